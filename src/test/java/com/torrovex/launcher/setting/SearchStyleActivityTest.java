/*
 * Robolectric tests for the search-bar style screen. Each test seeds LauncherPrefs with a
 * background shape index and a logo index before building the activity, because those values
 * decide which radio buttons start checked and which preview shows. Clicks then change the checked
 * buttons, the preview and the width of the g preview. The choices are read back from
 * LauncherPrefs after the activity is paused, stopped and destroyed.
 */
package com.torrovex.launcher.setting;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import com.torrovex.launcher.Utilities;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchStyleActivityTest {
    /**
     * Keys for the stored shape and logo indices. Both tests write them before setup so the screen
     * opens on known values.
     */
    private static final String SHAPE = "ui_desktop_search_bar_background";
    private static final String LOGO = "ui_desktop_search_bar_logo";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheSavedStyleAndSavesTheNewOneOnLeaving() {
        // Shape 3 with logo 1 is expected to open with the rectangle-g background and the g logo
        // checked, and with the g preview shown in place of the plain one.
        LauncherPrefs.putInt(context, 3, SHAPE);
        LauncherPrefs.putInt(context, 1, LOGO);
        ActivityController<SearchStyleActivity> controller =
                Robolectric.buildActivity(SearchStyleActivity.class).setup();
        SearchStyleActivity activity = controller.get();
        assertChecked(activity, R.id.search_rectangle_g_bg, R.id.search_g_logo);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.preview_search_g).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.preview_search).getVisibility());

        // Picking the round background with the google logo swaps the previews: the plain one
        // shows and the g one hides.
        activity.findViewById(R.id.search_round_bg).performClick();
        activity.findViewById(R.id.search_google_logo).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.preview_search).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.preview_search_g).getVisibility());

        // After teardown the new picks are expected in the preferences: the round background
        // stored as 1 and the google logo as 3, the reverse of the seeded pair.
        controller.pause().stop().destroy();
        assertEquals(1, LauncherPrefs.getInt(context, -1, SHAPE));
        assertEquals(3, LauncherPrefs.getInt(context, -1, LOGO));
        // A fresh activity reads those stored values back and checks the same two buttons, so
        // saving and loading agree.
        SearchStyleActivity reopened = Robolectric.buildActivity(SearchStyleActivity.class).setup().get();
        assertChecked(reopened, R.id.search_round_bg, R.id.search_google_logo);
    }

    @Test
    public void logoPastTheArrayKeepsTheDefaultAndWordLogosWidenOnlyTheRectangleG() {
        // Logo 7 maps to no button, so the logo group starts with nothing checked (id 0) and the g
        // preview keeps its 80dp width.
        LauncherPrefs.putInt(context, 3, SHAPE);
        LauncherPrefs.putInt(context, 7, LOGO);
        SearchStyleActivity activity = Robolectric.buildActivity(SearchStyleActivity.class).setup().get();
        View gPreview = activity.findViewById(R.id.preview_g_color);
        assertEquals(0, ((RadioGroup) activity.findViewById(R.id.search_logo_group)).getCheckedRadioButtonId());
        assertEquals(dp(activity, 80), gPreview.getLayoutParams().width);

        // On the rectangle-g shape the google logo widens the g preview to 100dp. Switching to
        // round-g brings it back to 80dp, and rectangle-g with the plain logo also stays at 80dp.
        activity.findViewById(R.id.search_google_logo).performClick();
        assertEquals(dp(activity, 100), gPreview.getLayoutParams().width);
        activity.findViewById(R.id.search_round_g_bg).performClick();
        assertEquals(dp(activity, 80), gPreview.getLayoutParams().width);
        activity.findViewById(R.id.search_rectangle_g_bg).performClick();
        activity.findViewById(R.id.search_logo).performClick();
        assertEquals(dp(activity, 80), gPreview.getLayoutParams().width);
    }

    /**
     * Compares the checked id of the shape group and of the logo group with the expected button
     * ids.
     */
    private static void assertChecked(SearchStyleActivity activity, int shapeId, int logoId) {
        assertEquals(shapeId, ((RadioGroup) activity.findViewById(R.id.search_bg_group)).getCheckedRadioButtonId());
        assertEquals(logoId, ((RadioGroup) activity.findViewById(R.id.search_logo_group)).getCheckedRadioButtonId());
    }

    /**
     * Converts dp with the activity's own display metrics, so the expected widths match whatever
     * density Robolectric runs at.
     */
    private static int dp(SearchStyleActivity activity, float dp) {
        return Utilities.pxFromDp(dp, activity.getResources().getDisplayMetrics());
    }
}
