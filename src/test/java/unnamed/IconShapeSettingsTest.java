package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.android.customization.model.shape.IconShapeOption;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An icon shape picked in the picker reaches the launcher's preferences and its grid-control provider; a preview stays apart. */
@RunWith(RobolectricTestRunner.class)
public class IconShapeSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private String stored(String path) {
        Uri uri = new GridControlProvider(context).buildUri(path);
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Test
    public void aChosenShapeIsStoredAndAPreviewDoesNotReplaceIt() {
        IconShapeSettings settings = new IconShapeSettings(context);
        settings.apply(Arrays.asList(new IconShapeOption("Square", 0, "square"), new IconShapeOption("Circle", 0, "circle")), null);
        assertEquals("square,circle", stored("icon_shape_name"));
        assertEquals("square,circle", context.getSharedPreferences(context.getPackageName() + ".prefs", 0).getString("theme_icon_shape", ""));

        settings.previewMode = true;
        settings.apply(Arrays.asList(new IconShapeOption("Teardrop", 0, "teardrop")), null);
        assertEquals("teardrop", stored("icon_shape_name_preview"));
        assertEquals("square,circle", stored("icon_shape_name"));
        assertEquals("square,circle", context.getSharedPreferences(context.getPackageName() + ".prefs", 0).getString("theme_icon_shape", ""));
    }
}
