/*
 * Checks that ChoseAppsActivity returns the components it was opened with as selected even when
 * the user taps nothing. Two launchable activities are registered with the shadow LauncherApps,
 * and a first opening is cancelled once its list has loaded. A second opening, carrying
 * extra_selected_components, is confirmed with OK, and its result must hold exactly that component
 * under intent_key_apps.
 */
package com.welrovan.select.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.os.Process;

import com.galnerel.edit.studio.HomeActivity;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.StubServer;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ChoseAppsActivityTest {

    /** An app given as selected, in an opening after the list was first loaded, comes back from OK without a tap. */
    @Test
    public void preselectedAppIsReturnedUntouched() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (Class<?> cls : new Class<?>[] {Launcher.class, HomeActivity.class}) {
            // LauncherActivityInfo has no public constructor, so each entry is built from its
            // internal form through a reflected constructor and then added for the current user.
            LauncherActivityInfoInternal entry = new LauncherActivityInfoInternal(app.getPackageManager()
                    .getActivityInfo(new ComponentName(app, cls), 0), new IncrementalStatesInfo(false, 1, 0), Process.myUserHandle());
            shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(),
                    ReflectionHelpers.callConstructor(LauncherActivityInfo.class, ClassParameter.from(Context.class, app),
                            ClassParameter.from(LauncherActivityInfoInternal.class, entry)));
        }
        ChoseAppsActivity first = Robolectric.buildActivity(ChoseAppsActivity.class).setup().get();
        // The adapter is set asynchronously. idleUntil keeps idling until it exists, so Cancel
        // acts on a list that has already loaded once.
        StubServer.idleUntil(() -> first.recyclerView.getAdapter() != null);
        first.findViewById(R.id.select_apps_cancel).performClick();

        ComponentName launcher = new ComponentName(app, Launcher.class);
        // The preselection goes in as a Parcelable ArrayList of ComponentName, the same form the
        // result is read back in.
        Intent intent = new Intent().putParcelableArrayListExtra("extra_selected_components", new ArrayList<>(Collections.singletonList(launcher)));
        ChoseAppsActivity second = Robolectric.buildActivity(ChoseAppsActivity.class, intent).setup().get();
        StubServer.idleUntil(() -> second.recyclerView.getAdapter() != null);
        // OK is clicked without touching any row, so only the preselection can put launcher into
        // the result.
        second.findViewById(R.id.select_apps_ok).performClick();

        assertEquals(Collections.singletonList(launcher),
                shadowOf(second).getResultIntent().getParcelableArrayListExtra("intent_key_apps"));
    }
}
