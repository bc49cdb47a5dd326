/*
 * Chooses an EGL configuration for a GLSurfaceView that matches requested red, green and blue
 * sizes with at least the requested depth, and prefers no alpha. The constructor builds the
 * attribute list once. chooseConfig asks EGL for every match, scores each by its distance from the
 * requested sizes and returns the lowest score, reading attributes through getConfigAttrib.
 */
package unnamed;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class RgbaConfigChooser implements GLSurfaceView.EGLConfigChooser {
    public final int depthSize;
    public int blueSize;
    public int greenSize;
    public final int[] configSpec;
    public final int[] valueBuffer;
    public int redSize;

    public RgbaConfigChooser(int r, int g, int b, int depth, int version) {
        // The attribute list is made of key and value pairs, closed by one lone key.
        int[] eglConfigSpec = new int[]{
                12324, r,
                12323, g,
                12322, b,
                12321, 0,
                12325, depth,
                12326, 0,
                12344
        };
        // For version 2 the closing key is left out of the copy, one more pair is written, and the
        // closing key goes back at the end, so the array grows by two.
        if (version == 2) {
            int[] trueConfigSpec = new int[eglConfigSpec.length + 2];
            System.arraycopy(eglConfigSpec, 0, trueConfigSpec, 0, eglConfigSpec.length - 1);
            trueConfigSpec[trueConfigSpec.length - 3] = 12352;
            trueConfigSpec[trueConfigSpec.length - 2] = 4;
            trueConfigSpec[trueConfigSpec.length - 1] = 12344;
            eglConfigSpec = trueConfigSpec;
        }
        this.configSpec = eglConfigSpec;
        this.valueBuffer = new int[1];
        this.redSize = r;
        this.greenSize = g;
        this.blueSize = b;
        this.depthSize = depth;
    }

    @Override
    public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        // The query runs twice: first with no array to learn how many configs match, then with an
        // array of that size to fetch them.
        int[] num_config = new int[1];
        if (!egl.eglChooseConfig(display, this.configSpec, null, 0, num_config)) {
            // Each failure goes to CompatFactory.throwIllegalArgumentMessage, and null is returned
            // only if that call comes back.
            CompatFactory.throwIllegalArgumentMessage("eglChooseConfig failed");
            return null;
        }
        int numConfigs = num_config[0];
        if (numConfigs <= 0) {
            CompatFactory.throwIllegalArgumentMessage("No configs match configSpec");
            return null;
        }
        EGLConfig[] configs = new EGLConfig[numConfigs];
        if (!egl.eglChooseConfig(display, this.configSpec, configs, numConfigs, num_config)) {
            CompatFactory.throwIllegalArgumentMessage("eglChooseConfig#2 failed");
            return null;
        }
        EGLConfig config = null;
        // Any score below 1000 can win, and only a strictly lower score replaces the pick, so ties
        // keep the earlier config. Asking for 8,8,8, a config with 8,8,8 and alpha 8 and a config
        // with 5,6,5 and alpha 0 both score 8.
        int bestResidual = 1000;
        // Pick the config closest to the requested RGB sizes with no alpha
        for (int index = 0; index < numConfigs; index++) {
            EGLConfig candidateConfig = configs[index];
            int candidateConfigD = this.getConfigAttrib(egl, display, candidateConfig, 12325);
            int candidateConfigS = this.getConfigAttrib(egl, display, candidateConfig, 12326);
            // Configs below the requested depth are skipped before scoring.
            if (candidateConfigD >= this.depthSize && candidateConfigS >= 0) {
                int actualR = this.getConfigAttrib(egl, display, candidateConfig, 12324);
                int actualG = this.getConfigAttrib(egl, display, candidateConfig, 12323);
                int actualB = this.getConfigAttrib(egl, display, candidateConfig, 12322);
                int alpha = this.getConfigAttrib(egl, display, candidateConfig, 12321);
                int resiR = Math.abs(actualR - this.redSize);
                int resiG = Math.abs(actualG - this.greenSize);
                int resiB = Math.abs(actualB - this.blueSize);
                int resiAlpha = Math.abs(0 - alpha);
                int residual = resiR + resiG + resiB + resiAlpha;
                if (residual < bestResidual) {
                    bestResidual = residual;
                    config = candidateConfig;
                }
            }
        }
        if (config != null) {
            return config;
        }
        CompatFactory.throwIllegalArgumentMessage("No config chosen");
        return null;
    }

    /**
     * Reads one attribute into the shared valueBuffer and returns 0 when the query fails.
     */
    public final int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attrib) {
        return egl.eglGetConfigAttrib(display, config, attrib, this.valueBuffer) ? this.valueBuffer[0] : 0;
    }

}
