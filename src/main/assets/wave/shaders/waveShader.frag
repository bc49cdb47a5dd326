// One ripple step: the new height (red) from the current buffer's neighbours less the previous height,
// damped, kept to the water area (green); a touch at point (buffer pixels, z 1) drops a ring.
#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D u_texture0;
uniform sampler2D u_texture1;
uniform vec2 size;
uniform float time;
uniform vec3 point;
varying vec2 v_texCoord0;
varying vec2 v_texCoord1;

void main() {
    vec2 texel = 1.0 / size;
    vec4 current = texture2D(u_texture1, v_texCoord1);
    float neighbours = texture2D(u_texture1, v_texCoord1 + vec2(texel.x, 0.0)).r
            + texture2D(u_texture1, v_texCoord1 - vec2(texel.x, 0.0)).r
            + texture2D(u_texture1, v_texCoord1 + vec2(0.0, texel.y)).r
            + texture2D(u_texture1, v_texCoord1 - vec2(0.0, texel.y)).r;
    float height = (neighbours * 0.5 - texture2D(u_texture0, v_texCoord0).r) * 0.98;
    if (point.z > 0.0 && distance(v_texCoord1 * size, point.xy) < 8.0) {
        height += 1.0 + 0.1 * sin(time);
    }
    gl_FragColor = vec4(height * current.g, current.g, 0.0, 1.0);
}
