/*
 * Opens SearchActivity in two settings. Against the local stub server, the fetched hot words and
 * top sites fill their two layouts. With the oreo.server property aimed at port 1 on the loopback
 * address, only the hot words written to HotWord.txt beforehand appear, and the top-sites section
 * stays hidden. The server started by the first test is stopped after each test.
 */
package com.example.search;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.torrovex.launcher.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private HttpServer server;

    @After
    public void tearDown() {
        StubServer.stop(server);
    }

    @Test
    public void opensWithTheServersHotWordsAndTopSites() throws Exception {
        server = StubServer.start();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The wait is on the top-sites list, and the hot-word asserts below expect their layout to
        // be filled by then too.
        StubServer.idleUntil(() -> activity.siteAdapter.getItemCount() > 0);
        // stubs/server/search/HotWord.txt: four words; TopSites.txt: three sites.
        assertEquals(View.VISIBLE, activity.hotWordBinding.hotWordLayout.getVisibility());
        assertEquals(4, activity.hotWordBinding.hotWordLayout.getChildCount());
        assertEquals("weather today", ((TextView) activity.hotWordBinding.hotWordLayout.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, activity.topSitesBinding.topSitesLayout.getVisibility());
        assertEquals("Wikipedia", activity.topSites.get(0).title);
        assertEquals(3, activity.siteAdapter.getItemCount());
    }

    @Test
    public void withoutTheServerTheKeptHotWordsShowAndMissingTopSitesStayHidden() throws Exception {
        // Port 1 on the loopback address makes the fetch fail, so the activity takes its fallback
        // path.
        System.setProperty("oreo.server", "http://127.0.0.1:1/");
        // The hot-word file is written before the activity starts, so it is already there when the
        // failed fetch falls back to it.
        FileUtils.writeToFile(RuntimeEnvironment.getApplication(), "kept word\n", "HotWord.txt");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        StubServer.idleUntil(() -> activity.hotWordBinding.hotWordLayout.getChildCount() > 0);
        assertEquals(View.VISIBLE, activity.hotWordBinding.hotWordLayout.getVisibility());
        assertEquals("kept word", ((TextView) activity.hotWordBinding.hotWordLayout.getChildAt(0)).getText().toString());
        // With no stored top sites to fall back on, the section is set to GONE instead of showing
        // empty.
        assertEquals(View.GONE, activity.topSitesBinding.topSitesLayout.getVisibility());
    }
}
