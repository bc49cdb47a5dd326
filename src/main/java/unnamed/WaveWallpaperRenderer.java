/*
 * Runs a touch-driven wave effect over a background image for a live wallpaper. create() compiles
 * three shaders, builds a unit quad and reads the background and mask paths from shared
 * preferences. When both files exist, it loads them and seeds three frame buffers through
 * updateRipples; resize() and a pending reload repeat that seeding. Each render() rotates the
 * buffers and runs waveShader on the two newest states to write the next, adding at most one touch
 * point every 500 ms. It then draws that result with the background to the screen through
 * renderShader.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.opengl.GLES20;
import android.os.Environment;
import android.util.Log;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.glutils.GLFrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.welrovan.theme.store.livewallpaper.wave.WaveLiveWallpaperService;

import java.io.File;

/** ApplicationListener handling rendering and touch input. */
public final class WaveWallpaperRenderer extends ApplicationAdapter implements AndroidWallpaperListener {
    /**
     * Root used for the existence checks of the stored paths: the app's external files dir, or the
     * external storage root when that is null.
     */
    public final String baseDir;
    /**
     * Size of every ripple buffer, set by quality; the screen size is kept in viewportWidth and
     * viewportHeight instead.
     */
    public final int width;
    public final int height;

    public ShaderProgram waveShader, renderShader, testShader;
    public QuadRenderer quad;
    /**
     * Three buffers indexed modulo 3. Null when create() returned early, found no files or failed
     * to build them; render() can still create it on a reload.
     */
    public TripleFrameBuffer ripplePair;
    public Texture maskTexture, backgroundTexture;
    public CoverUv backgroundUv;
    public CoverUv rippleUv;
    public int viewportWidth, viewportHeight;
    public String backgroundPath = "wave/background1.jpg";
    public String maskPath = "wave/mask1.png";
    /**
     * When set, the next render() with a quad tries one reload and clears the flag whether or not
     * the files exist.
     */
    public boolean reloadPending = false;

    public final WaveLiveWallpaperService service;

    public WaveWallpaperRenderer(WaveLiveWallpaperService service, int quality) {
        // Quality 0 gives 512x512, 2 gives 2048x1024, 3 gives 2048x2048, and any other value, 1
        // included, gives 1024x512.
        switch (quality) {
            case 0:
                width = 512;
                height = 512;
                break;
            case 2:
                width = 2048;
                height = 1024;
                break;
            case 3:
                width = 2048;
                height = 2048;
                break;
            default:
                width = 1024;
                height = 512;
                break;
        }
        this.service = service;
        File externalDir = service.getExternalFilesDir(null);
        if (externalDir != null) {
            baseDir = externalDir.getPath();
        } else {
            baseDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
    }

    @Override
    public final void create() {
        // Initialize shaders
        waveShader =
                new ShaderProgram(
                        Gdx.files.internal("wave/shaders/waveShader.vert"),
                        Gdx.files.internal("wave/shaders/waveShader.frag"));
        // A failed compile returns here, so the quad, the textures and the ripple buffers stay
        // unset and render() draws nothing.
        if (!waveShader.isCompiled()) {
            Log.e("WaveWallpaperRenderer", "Error compiling shader: " + waveShader.getLog());
            return;
        }
        renderShader =
                new ShaderProgram(
                        Gdx.files.internal("wave/shaders/waveShader.vert"),
                        Gdx.files.internal("wave/shaders/waveRender.frag"));
        if (!renderShader.isCompiled()) {
            Log.e("WaveWallpaperRenderer",
                    "Error compiling shader: " + renderShader.getLog());
            return;
        }
        testShader =
                new ShaderProgram(
                        Gdx.files.internal("wave/shaders/waveShader.vert"),
                        Gdx.files.internal("wave/shaders/testShader.frag"));
        if (!testShader.isCompiled()) {
            Log.e("WaveWallpaperRenderer",
                    "Error compiling shader: " + testShader.getLog());
            return;
        }

        QuadRenderer quad = new QuadRenderer();
        quad.d = new Matrix4();
        // Static mesh of up to 24 vertices and 4 indices; usage 1 is position and 16 is texture
        // coordinates, so each vertex holds six floats.
        quad.b =
                new Mesh(
                        true,
                        24,
                        4,
                        new VertexAttribute[] {
                            new VertexAttribute(1, 2, "a_position"),
                            new VertexAttribute(16, 2, "a_texCoord0"),
                            new VertexAttribute(16, 2, "a_texCoord1")
                        });
        // Four corners of the unit square, 6 floats each, with position and both texture
        // coordinates equal: (0,0), (0,1), (1,1), (1,0).
        quad.a =
                new float[] {
                    0f, 0f, 0f, 0f, 0f, 0f, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 0
                };
        // Index order 0, 1, 3, 2 gives (0,0), (0,1), (1,0), (1,1), which as a triangle strip
        // covers the square.
        short[] indices = new short[] {0, 1, 3, 2};
        quad.b.setIndices(indices, 0, 4);
        quad.d.setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        this.quad = quad;

        // Mode 4 is MODE_MULTI_PROCESS; the stored paths are joined to baseDir for the checks
        // below.
        backgroundPath =
                service.getApplicationContext()
                        .getSharedPreferences("live_wallpaper_shared_preferences", 4)
                        .getString("water_ripple_wallpaper_background_path", "");
        maskPath =
                service.getApplicationContext()
                        .getSharedPreferences("live_wallpaper_shared_preferences", 4)
                        .getString("water_ripple_wallpaper_mask_path", "");
        File background = new File(baseDir + File.separator + backgroundPath);
        File mask = new File(baseDir + File.separator + maskPath);

        // Directories are rejected, so a path naming a folder loads nothing and leaves the
        // textures null.
        if (background.exists()
                && mask.exists()
                && !background.isDirectory()
                && !mask.isDirectory()) {
            maskTexture = new Texture(Gdx.files.external(maskPath));
            backgroundTexture = new Texture(Gdx.files.external(backgroundPath));
            // If creating the ripple buffers fails, ripplePair stays null, which turns off both
            // drawing in render() and resizing in resize().
            try {
                ripplePair = new TripleFrameBuffer(width, height);
                updateRipples(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
            } catch (Exception e) {
                ripplePair = null;
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void resize(int width, int height) {
        // updateRipples dereferences both textures and the buffers, so it runs only once all three
        // exist; the parameters are the new screen size.
        if (maskTexture != null && backgroundTexture != null && ripplePair != null) {
            updateRipples(width, height);
        }
    }

    /**
     * Cover-fits texture into the viewport: it scales the image until both sides reach the
     * viewport, centres it and crops the overflow. E.g. 1000x500 into 1080x1920 gives scale 3.84,
     * a 3840x1920 scaled image, crop x 1380, u from 0.359375 to 0.640625 and v from 0 to 1.
     */
    public static CoverUv computeCoverUv(
            Texture texture, float viewportW, float viewportH, boolean flipY) {
        float imgW = texture.getWidth(), imgH = texture.getHeight();
        float scale = Math.max(viewportW / imgW, viewportH / imgH);
        int scaledW = Math.round(imgW * scale), scaledH = Math.round(imgH * scale);
        float cropX = (scaledW - viewportW) / 2f, cropY = (scaledH - viewportH) / 2f;

        // c receives the UV corners, d the crop in source pixels and e the scale for both axes; f
        // is spare room that updateRipples uses to park the scale.
        CoverUv uv = new CoverUv(2);
        uv.b = new int[4];
        float[] proj = new float[4];
        uv.c = proj;
        float[] ext = new float[4];
        uv.d = ext;
        float[] wh = new float[2];
        uv.e = wh;
        uv.f = new float[2];

        // An empty viewport falls back to the whole scaled image
        if (viewportW == 0f || viewportH == 0f) {
            viewportH = scaledH;
            viewportW = scaledW;
        }

        float u1 = cropX / scaledW, v1 = cropY / scaledH;
        float u2 = (cropX + viewportW) / scaledW, v2 = (cropY + viewportH) / scaledH;

        // flipY swaps the v ends, so the corners read u1, v2, u2, v1.
        float vTop = flipY ? v2 : v1;
        float vBottom = flipY ? v1 : v2;
        proj[0] = u1;
        proj[1] = vTop;
        proj[2] = u2;
        proj[3] = vBottom;

        // Crop and visible size in source pixels, e.g. 1380/3.84 = 359.375 and 1080/3.84 = 281.25
        // for the example above.
        ext[0] = cropX / scale;
        ext[1] = cropY / scale;
        ext[2] = viewportW / scale;
        ext[3] = viewportH / scale;

        wh[0] = (wh[1] = scale);

        return uv;
    }

    /**
     * The parameters shadow the fields: width and height here are the screen size, while
     * this.width and this.height remain the buffer size. The ripple texture is fitted unflipped
     * and the background flipped.
     */
    public final void updateRipples(int width, int height) {
        viewportWidth = width;
        viewportHeight = height;
        rippleUv =
                computeCoverUv(
                        (Texture)
                                (ripplePair.buffers[ripplePair.index].getTextureAttachments().first()),
                        viewportWidth,
                        viewportHeight,
                        false);
        backgroundUv = computeCoverUv(backgroundTexture, viewportWidth, viewportHeight, true);
        // Keep the real scale aside and compute the viewport at unit scale
        CoverUv uv = rippleUv;
        ((float[]) uv.f)[0] = ((float[]) uv.e)[0];
        ((float[]) uv.f)[1] = ((float[]) uv.e)[1];
        ((float[]) uv.e)[0] = 1.0f;
        ((float[]) uv.e)[1] = 1.0f;
        // i() is read while e is forced to 1, and the real scale is restored afterwards because
        // render() reads it for touch mapping and for the final draw size.
        int[] viewport = rippleUv.i();
        CoverUv restoredUv = rippleUv;
        ((float[]) restoredUv.e)[0] = ((float[]) restoredUv.f)[0];
        ((float[]) restoredUv.e)[1] = ((float[]) restoredUv.f)[1];
        // Every buffer is cleared to opaque black (16384 is GL_COLOR_BUFFER_BIT) and then receives
        // the same testShader pass with the mask and the rectangle from i(). All three therefore
        // start equal, whichever becomes current.
        for (int i = 0, len = ripplePair.buffers.length; i < len; i++) {
            GLFrameBuffer buffer = ripplePair.buffers[i];
            buffer.begin();
            Gdx.gl.getClass();
            GLES20.glClearColor(0, 0, 0, 1);
            Gdx.gl.getClass();
            GLES20.glClear(16384);
            quad.c = testShader;
            quad.d.setToOrtho2D(0, 0, (float) this.width, (float) this.height);
            quad.c.bind();
            quad.d(0, backgroundUv);
            quad.b(0, maskTexture);
            quad.c(viewport[0], viewport[1], viewport[2], viewport[3]);
            quad.c.getClass();
            buffer.end();
        }
    }

    public long lastTouchTime = 0;

    public final float[] touchPoint = new float[3];

    @Override
    public final void render() {
        // A reload needs quad, which exists only when all three shaders compiled.
        if (reloadPending && quad != null) {
            File background = new File(baseDir + File.separator + backgroundPath);
            File mask = new File(baseDir + File.separator + maskPath);
            if (background.exists() && mask.exists()) {
                if (maskTexture != null) maskTexture.dispose();
                if (backgroundTexture != null) backgroundTexture.dispose();
                maskTexture = new Texture(Gdx.files.external(maskPath));
                backgroundTexture = new Texture(Gdx.files.external(backgroundPath));
                // Buffers are created here when create() never made them; their size comes from
                // quality.
                if (ripplePair == null) {
                    ripplePair = new TripleFrameBuffer(width, height);
                }
                updateRipples(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
            }
            reloadPending = false;
        }
        if (maskTexture != null && backgroundTexture != null && ripplePair != null) {
            // The first drawn frame starts the 500 ms clock, so a touch right away is ignored.
            if (lastTouchTime == 0) {
                lastTouchTime = System.currentTimeMillis();
            }
            // Rotation by one: e.g. index 0 becomes 1, reading 0 as previous and 1 as current and
            // writing 2. The next frame, index 2 reads 1 and 2 and writes 0, so the newest state
            // becomes current.
            ripplePair.index = (ripplePair.index + 1) % 3;
            Texture previousRipple =
                    (Texture)
                            (ripplePair.buffers[(ripplePair.index + 2) % 3].getTextureAttachments().first());
            Texture currentRipple =
                    (Texture)
                            (ripplePair.buffers[ripplePair.index].getTextureAttachments().first());
            Texture writeTexture =
                    (Texture)
                            (ripplePair.buffers[(ripplePair.index + 1) % 3].getTextureAttachments().first());
            // Filters are set every frame because each texture changes role: the two inputs are
            // read with nearest texels, while the written one is sampled linearly when drawn to
            // the screen.
            previousRipple.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
            currentRipple.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
            writeTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

            ripplePair.buffers[(ripplePair.index + 1) % 3].begin();

            quad.d.setToOrtho2D(0, 0, (float) width, (float) height);
            quad.c = waveShader;
            quad.c.bind();
            quad.d(0, null);
            quad.d(1, null);
            quad.b(0, previousRipple);
            quad.b(1, currentRipple);
            waveShader.setUniformf("size", (float) width, (float) height);
            waveShader.setUniformf("time", 0f);
            long touchInterval = System.currentTimeMillis() - lastTouchTime;
            // Any pointer counts where the input has several, else pointer 0.
            boolean touched = Gdx.input.isTouched();
            // A held touch adds a point at most every 500 ms, with the third value set to 1;
            // otherwise all three values are 0.
            if (touched && touchInterval >= 500) {
                lastTouchTime = System.currentTimeMillis();
                float scaleX1 = ((float[]) rippleUv.e)[0];
                int[] vp = rippleUv.i();
                // Screen x plus the viewport offset from i(), divided by the scale; e.g. x 300,
                // offset 100 and scale 2 give 200.
                touchPoint[0] =
                        (Gdx.input.getX() + vp[0] - 0f)
                                / scaleX1;
                // Y is subtracted from the height to flip the axis before the viewport offset is
                // added. Both axes divide by the x scale, which equals the y scale.
                touchPoint[1] =
                        (Gdx.graphics.getHeight()
                                        - Gdx.input.getY()
                                        + vp[1] - 0f)
                                / scaleX1;
                touchPoint[2] = 1f;
            } else {
                touchPoint[0] = 0;
                touchPoint[1] = 0;
                touchPoint[2] = 0;
            }
            GL20 gl = Gdx.gl;
            waveShader.bind();
            // true makes libGDX throw if waveShader has no point uniform.
            int pointLocation = waveShader.fetchUniformLocation("point", true);
            gl.getClass();
            GLES20.glUniform3f(pointLocation, touchPoint[0], touchPoint[1], touchPoint[2]);
            quad.c(0, 0, (float) width, (float) height);
            quad.c.getClass();

            ripplePair.buffers[(ripplePair.index + 1) % 3].end();

            Gdx.gl.getClass();
            GLES20.glClearColor(1, 1, 1, 1);
            Gdx.gl.getClass();
            // 16640 is GL_COLOR_BUFFER_BIT with GL_DEPTH_BUFFER_BIT; the screen starts white.
            GLES20.glClear(16640);

            Gdx.gl.getClass();
            // From here on, drawing targets the screen at the size last given to updateRipples.
            GLES20.glViewport(0, 0, viewportWidth, viewportHeight);

            quad.d.setToOrtho2D(0, 0, (float) viewportWidth, (float) viewportHeight);
            quad.c = renderShader;
            quad.c.bind();
            renderShader.setUniformf("size", (float) width, (float) height);
            quad.d(0, rippleUv);
            quad.d(1, backgroundUv);
            quad.b(0, writeTexture);
            quad.b(1, backgroundTexture);

            // The visible source size times the scale rounds back to about the screen size. E.g. a
            // 1024x512 buffer on 1080x1920 gives scale 3.75, a 288 by 512 source and 1080 by 1920
            // drawn.
            quad.c(
                    0f, 0f, Math.round(((float[]) rippleUv.d)[2] * ((float[]) rippleUv.e)[0]),
                    Math.round(((float[]) rippleUv.d)[3] * ((float[]) rippleUv.e)[1]));
            quad.c.getClass();
        }
    }

    @Override
    public final void dispose() {
        // Each resource may be null because create() can return early or skip loading, hence the
        // checks.
        if (waveShader != null) {
            waveShader.dispose();
        }
        if (renderShader != null) {
            renderShader.dispose();
        }
        if (testShader != null) {
            testShader.dispose();
        }
        if (maskTexture != null) {
            maskTexture.dispose();
        }
        if (backgroundTexture != null) {
            backgroundTexture.dispose();
        }
        if (ripplePair != null) {
            ripplePair.dispose();
        }
        if (quad != null) {
            quad.dispose();
        }
        service.unregisterReceiver(unregisterReceiver);
    }

    public BroadcastReceiver unregisterReceiver;

    /**
     * Offset, preview and icon-drop events from the wallpaper host are ignored.
     */
    @Override
    public final void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {}

    @Override
    public final void previewStateChange(boolean isPreview) {}

    @Override
    public final void iconDropped(int x, int y) {}
}
