/*
 * Static string helpers that build the editor's folder paths from the app's external files dir or
 * its config dir; nothing is created on disk.
 */
package unnamed;

import android.content.Context;

import com.galnerel.edit.studio.util.ConfigUtil;

/**
 * Folders of the icon editor under the external files dir, and plain path joining.
 */
public final class PathUtils {
    private PathUtils() {
    }

    /** The parts joined in order, e.g. folder, separator, name, separator, file. */
    public static String joinPath(String first, String second, String third, String fourth, String fifth) {
        // Plain concatenation: separators must be passed in, and a null part becomes the text
        // null.
        return first + second + third + fourth + fifth;
    }

    /** The folder of an installed icon pack whose icons a design starts from. */
    public static String getIconPackPath(Context context, String iconPack) {
        // The pack name is appended as given, with no separator handling.
        return context.getExternalFilesDir(null) + "/icon_studio/iconpack/" + iconPack;
    }

    /** The folder that a pack titled title is exported to: its own config folder. */
    public static String getExportPath(Context context, String title) {
        return ConfigUtil.getConfigDir(context) + "/" + title;
    }
}
