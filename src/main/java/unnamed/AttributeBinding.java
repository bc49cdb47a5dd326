/*
 * Finds the named attribute's location in GL program i, then checks for GL errors.
 */
package unnamed;

import android.opengl.GLES20;

public final class AttributeBinding extends ShaderVariable {
	public AttributeBinding(String s) {
		super(s);
	}

	@Override
	public final void bindLocation(int i) {
		location = GLES20.glGetAttribLocation(i, name);
		GlErrors.check();
	}
}
