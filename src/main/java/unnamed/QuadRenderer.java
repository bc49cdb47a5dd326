/*
 * Draws one textured quad as a four-vertex triangle strip. Callers first set the fields, then set
 * each unit's texture coordinates with d(unit, uv) and bind textures with b. The c method then
 * writes the positions into a and uploads the whole array.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Disposable;

/**
 * The wave wallpaper's quad: vertices a (per corner x, y and two texture coordinate pairs), mesh b,
 * shader c and projection d. Textures go to units 0 and 1 (uniforms u_texture0, u_texture1).
 */
public final class QuadRenderer implements Disposable {
    /** The corners in vertex order: (0,0), (0,1), (1,1), (1,0). */
    private static final int[] CORNERS = {0, 0, 0, 1, 1, 1, 1, 0};
    /**
     * Index corner * 6 holds x and +1 holds y; +2 and +3 hold unit 0's u and v, and +4 and +5 hold
     * unit 1's, making 24 floats for four corners.
     */
    public float[] a;
    public Mesh b;
    public ShaderProgram c;
    public Matrix4 d;

    /** Texture coordinate pair unit of the corners: the rectangle of uv, or the whole texture when uv is null. */
    public final void d(int unit, CoverUv uv) {
        // The four values are read as u0, v0, u1, v1, where the first pair is the start of the
        // rectangle and the second pair is its end.
        float[] rect = uv == null ? new float[] {0f, 0f, 1f, 1f} : uv.c;
        for (int corner = 0; corner < 4; corner++) {
            // A rectangle of (0.25, 0, 0.75, 1) gives u 0.25 at corners 0 and 1 and u 0.75 at
            // corners 2 and 3.
            a[corner * 6 + 2 + unit * 2] = rect[0] + CORNERS[corner * 2] * (rect[2] - rect[0]);
            a[corner * 6 + 3 + unit * 2] = rect[1] + CORNERS[corner * 2 + 1] * (rect[3] - rect[1]);
        }
    }

    public final void b(int unit, Texture texture) {
        texture.bind(unit);
        // Tells the shader which unit holds this texture.
        c.setUniformi("u_texture" + unit, unit);
        // Texture.bind(unit) leaves that unit active, so it is reset to unit 0 and later binds
        // elsewhere do not land on unit 1.
        Gdx.gl.glActiveTexture(GL20.GL_TEXTURE0);
    }

    /** Draws the quad over x, y, width, height with shader c and projection d. */
    public final void c(float x, float y, float width, float height) {
        for (int corner = 0; corner < 4; corner++) {
            // A quad at (10, 20) sized 100 by 50 gets corners (10, 20), (10, 70), (110, 70) and
            // (110, 20), in that order.
            a[corner * 6] = x + CORNERS[corner * 2] * width;
            a[corner * 6 + 1] = y + CORNERS[corner * 2 + 1] * height;
        }
        // All 24 floats are uploaded on every draw, texture coordinates included, so earlier d
        // calls take effect here.
        b.setVertices(a);
        // Here d is the projection field, not the method of the same name.
        c.setUniformMatrix("u_projTrans", d);
        b.render(c, GL20.GL_TRIANGLE_STRIP);
    }

    @Override
    public final void dispose() {
        // Only the mesh is disposed here; shader c is not.
        b.dispose();
    }
}
