/*
 * Keeps three framebuffers of the same size, all built from one builder with a floating-point RGBA
 * color texture. Each buffer is cleared to opaque green once, during construction. dispose
 * releases all three buffers.
 */
package unnamed;

import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.GLFrameBuffer;
import com.badlogic.gdx.utils.Disposable;

public final class TripleFrameBuffer implements Disposable {

    public int index;
    public final FrameBuffer[] buffers;
    public final GLFrameBuffer.FrameBufferBuilder builder;

    public TripleFrameBuffer(int rWidth, int rHeight) {
        this.index = 0;
        this.buffers = new FrameBuffer[3];

        GLFrameBuffer.FrameBufferBuilder frameBufferBuilder = new GLFrameBuffer.FrameBufferBuilder(rWidth, rHeight);
        builder = frameBufferBuilder;

        // Half-float RGBA color attachment
        // The internal format is a raw GL constant paired with RGBA and GL_FLOAT for a
        // floating-point color texture.
        builder.addColorTextureAttachment(34842, GLES20.GL_RGBA, GLES20.GL_FLOAT);

        // Each buffer is bound with begin before the clear and unbound with end afterwards, so
        // each clear fills only that one buffer.
        for(int i = 0; i < 3; i++) {
            buffers[i] = builder.build();
            buffers[i].begin();

            // Reading Gdx.gl throws NullPointerException when no GL context has been set up, and
            // it does so before the raw GLES20 call.
            Gdx.gl.getClass();
            GLES20.glClearColor(0, 1, 0, 1);
            Gdx.gl.getClass();
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            buffers[i].end();
        }
    }

    @Override
    public final void dispose() {
        // All three slots are filled in the constructor, so every slot is disposed here.
        for(FrameBuffer b: buffers) {
            b.dispose();
        }
    }
}
