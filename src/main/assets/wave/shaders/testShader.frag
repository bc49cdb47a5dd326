// Seeds a ripple buffer: height 0 (red), the mask's water area (green) where ripples may run.
#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D u_texture0;
varying vec2 v_texCoord0;

void main() {
    gl_FragColor = vec4(0.0, texture2D(u_texture0, v_texCoord0).r, 0.0, 1.0);
}
