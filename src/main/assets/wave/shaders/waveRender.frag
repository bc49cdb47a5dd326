// Draws the picture (u_texture1), shifted by the slope of the ripple heights (u_texture0, red).
#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D u_texture0;
uniform sampler2D u_texture1;
uniform vec2 size;
varying vec2 v_texCoord0;
varying vec2 v_texCoord1;

void main() {
    vec2 texel = 1.0 / size;
    vec2 slope = vec2(texture2D(u_texture0, v_texCoord0 + vec2(texel.x, 0.0)).r
            - texture2D(u_texture0, v_texCoord0 - vec2(texel.x, 0.0)).r,
            texture2D(u_texture0, v_texCoord0 + vec2(0.0, texel.y)).r
            - texture2D(u_texture0, v_texCoord0 - vec2(0.0, texel.y)).r);
    gl_FragColor = texture2D(u_texture1, v_texCoord1 + slope * 0.01);
}
