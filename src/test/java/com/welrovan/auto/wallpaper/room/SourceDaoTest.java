/*
 * Runs SourceDao against an in-memory Room MuzeiDatabase built fresh before each test and closed
 * after it. Rows are inserted, read back by component name, updated and deleted, and the plain
 * queries are checked against the LiveData ones. LiveData values are read through current, which
 * idles the main looper first. Each LiveData under test has a forever observer so that Room keeps
 * its query active.
 */
package com.welrovan.auto.wallpaper.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SourceDaoTest {
    /**
     * getShortClassName keeps b.GallerySource whole because the class does not start with the
     * package name, and that string is what the round trip reads back.
     */
    private static final ComponentName FEATURED = new ComponentName("com.welrovan.oreo", "a.FeaturedArtSource");
    private static final ComponentName GALLERY = new ComponentName("com.welrovan.oreo", "b.GallerySource");

    private MuzeiDatabase database;
    private SourceDao dao;

    @Before
    public void open() {
        // allowMainThreadQueries and a direct query executor let DAO calls and LiveData refreshes
        // run on the test thread, so idling the main looper is enough to see new values.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MuzeiDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
        dao = database.sourceDao();
    }

    @After
    public void close() {
        database.close();
    }

    /**
     * Builds a row with fixed values in every field but i, which the round trip expects back as
     * null. Only the wantsNetwork argument differs between rows.
     */
    private static Source source(ComponentName name, boolean wantsNetwork) {
        Source source = new Source(name);
        source.c = name.getShortClassName();
        source.f = 0xff336699;
        source.h = new ComponentName("com.welrovan.oreo", "Settings");
        source.j = wantsNetwork;
        source.l = Arrays.asList("Next", "Share");
        return source;
    }

    /**
     * LiveData delivers its values on the main looper, so pending tasks are run before the current
     * value is read.
     */
    private static <T> T current(LiveData<T> liveData) {
        shadowOf(Looper.getMainLooper()).idle();
        return liveData.getValue();
    }

    @Test
    public void sourcesRoundTripThroughTheDatabase() {
        dao.insert(source(FEATURED, true));
        dao.insert(source(GALLERY, false));
        LiveData<Source> selectedLiveData = dao.getSelectedLiveData();
        // Without an active observer the LiveData would not run its query, and getValue would stay
        // null whatever the table held.
        selectedLiveData.observeForever(source -> { });
        assertNull(current(selectedLiveData));

        // The stored values come back as written, including the ComponentName and the list. An
        // unknown component name gives null rather than an error.
        Source gallery = dao.findByComponentName(GALLERY);
        assertEquals("b.GallerySource", gallery.c);
        assertEquals(0xff336699, gallery.f);
        assertEquals(new ComponentName("com.welrovan.oreo", "Settings"), gallery.h);
        assertNull(gallery.i);
        assertEquals(Arrays.asList("Next", "Share"), gallery.l);
        assertNull(dao.findByComponentName(new ComponentName("com.welrovan.oreo", "Missing")));

        // After update, both getSelected and the observed LiveData return the gallery row with its
        // changed text.
        gallery.b = true;
        gallery.e = "Your photos";
        dao.update(gallery);
        assertEquals(GALLERY, dao.getSelected().a);
        assertEquals("Your photos", dao.getSelected().e);
        assertEquals(GALLERY, current(selectedLiveData).a);

        // Deleting by an array of names removes that row, and both selected queries drop to null.
        // Only FEATURED remains, still with the j value it was built with.
        dao.deleteByComponentNames(new ComponentName[] {GALLERY});
        assertNull(dao.getSelected());
        assertNull(current(selectedLiveData));
        assertEquals(Arrays.asList(FEATURED), dao.getAllComponentNames());
        List<Source> all = dao.getAll();
        assertEquals(1, all.size());
        assertTrue(all.get(0).j);
        // delete takes the entity itself and leaves the table empty.
        dao.delete(all.get(0));
        assertTrue(dao.getAll().isEmpty());
    }

    @Test
    public void liveListsFollowTableChanges() {
        // Both lists are observed before any insert, so the check below sees the empty table
        // first.
        LiveData<List<Source>> all = dao.getAllLiveData();
        LiveData<List<Source>> selectedWithNetwork = dao.getSelectedWithNetworkLiveData();
        all.observeForever(list -> { });
        selectedWithNetwork.observeForever(list -> { });
        assertTrue(current(all).isEmpty());

        // Both rows get b set and differ only in the network argument. Only FEATURED, built with
        // true, appears in the filtered list.
        Source featured = source(FEATURED, true);
        featured.b = true;
        dao.insert(featured);
        Source gallery = source(GALLERY, false);
        gallery.b = true;
        dao.insert(gallery);
        assertEquals(2, current(all).size());
        assertEquals(1, current(selectedWithNetwork).size());
        assertEquals(FEATURED, current(selectedWithNetwork).get(0).a);

        // Clearing b on FEATURED and updating it empties the filtered list, so that LiveData
        // follows updates as well as inserts.
        featured.b = false;
        dao.update(featured);
        assertTrue(current(selectedWithNetwork).isEmpty());
    }
}
