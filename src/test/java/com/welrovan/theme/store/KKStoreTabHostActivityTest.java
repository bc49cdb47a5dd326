package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.torrovex.launcher.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThemeData;
import unnamed.ThemeStoreFragment;

/** The store, opened through its splash, shows THEME: its Latest grid and its Categories page come from the server's config. */
@RunWith(RobolectricTestRunner.class)
public class KKStoreTabHostActivityTest {
    private HttpServer server;

    @After
    public void tearDown() {
        StubServer.stop(server);
    }

    @Test
    public void theThemePageListsTheLatestThemesAndTheCategoriesOfTheServer() throws Exception {
        server = StubServer.start();
        ThemeStoreSplashActivity splash = Robolectric.buildActivity(ThemeStoreSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(KKStoreTabHostActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class, next).setup().get();
        ThemeStoreFragment page = (ThemeStoreFragment) store.getSupportFragmentManager().findFragmentByTag("f0");
        StubServer.idleUntil(() -> page.latestView != null && page.latestView.themeList.size() >= 2);

        List<String> latest = new ArrayList<>();
        for (Object theme : page.latestView.themeList) {
            latest.add(((ThemeData) theme).themeName);
        }
        // Neon (theme_version 3) is skipped; Forest and Layers are in "Nature", which the Categories page lists.
        assertEquals("[Aurora, Blue Sky]", latest.toString());
        page.categoryView.update();
        assertEquals("[Nature]", page.categoryView.categories.toString());
    }
}
