/*
 * The field starts null and is public and static, so every caller shares one array.
 */
package unnamed;

/** The scratch buffer ComposeValue.getSharedFloatArray hands out, made on first use. */
public final class MathCache {
    public static float[] floatBuffer;
}
