/*
 * Turns a pending GL error into an exception right after a GL call.
 */
package unnamed;

import android.opengl.GLES20;

/** GL error checks. */
public final class GlErrors {

    /** Throws when the last GL call left an error. */
    public static void check() {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            // The code prints in hex, so an error code of 1280 shows as 0x500.
            throw new RuntimeException("GL error 0x" + Integer.toHexString(error));
        }
    }
}
