/*
 * Checks that turning off "shape all icons" on the icon-shape screen both saves the setting and
 * changes the preview. With "circle" saved under theme_icon_shape, the first preview starts out as
 * a shaped bitmap, not the raw one held in iconBitmaps. After the switch row is clicked, the
 * switch is unchecked, use_icon_shape is stored as false, and the preview holds that raw bitmap
 * object itself. The previews load off the main thread, so each check waits through
 * StubServer.idleUntil instead of a single looper idle.
 */
package com.extra.iconshape.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.torrovex.launcher.StubServer;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class IconShapeSettingActivityTest {

    /** With a shape saved, turning "Shape all icons" off stores the flag and the preview shows the icon unshaped. */
    @Test
    public void switchOffStoresFlagAndPreviewShowsIconsUnshaped() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String prefs = PreferenceUtils.getPrefsName(app);
        PreferenceUtils.get(app).putString(prefs, "theme_icon_shape", "circle");
        IconShapeSettingActivity activity = Robolectric.buildActivity(IconShapeSettingActivity.class).setup().get();
        ImageView preview = (ImageView) activity.binding.previewRow.getChildAt(0);
        // Waits for a drawn preview and for previewsLoading to clear, so the first comparison is
        // made against the finished shaped preview and not an interim one.
        StubServer.idleUntil(() -> shown(preview) != null && !activity.previewsLoading);
        assertNotSame(activity.iconBitmaps.get(0), shown(preview));

        activity.findViewById(R.id.icon_shape_switch_row).performClick();
        StubServer.idleUntil(() -> shown(preview) == activity.iconBitmaps.get(0));

        assertFalse(activity.binding.switchView.isChecked());
        // The read defaults to true, so only a stored false passes; a missing key would fail.
        assertFalse(PreferenceUtils.get(activity).getBoolean(prefs, "use_icon_shape", true));
        // assertSame compares identity: the preview must show the very bitmap object in
        // iconBitmaps, not an equal copy.
        assertSame(activity.iconBitmaps.get(0), shown(preview));
    }

    /**
     * Returns null while no drawable is set. Any drawable that is set is cast to BitmapDrawable,
     * so another drawable type would throw here.
     */
    private static Bitmap shown(ImageView view) {
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
