/*
 * Builds each wallpaper model kind, either from a hand-written parcel or directly, and sends it
 * through writeToParcel and the kind's CREATOR. It then checks the copy's own fields. The shared
 * helpers write or set the same three colours and colour index 2, so assertColors can check any
 * kind after the round trip. The hand-written parcels must follow the order each CREATOR reads:
 * the colour wrapper, then the index, then the kind's own fields.
 */
package com.android.wallpaper.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.wallpaper.util.WallpaperColorWrap;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ColorInfo;

/** Each kind of wallpaper model comes back from a parcel with its colours and its own fields. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperInfoParcelTest {
    /**
     * Writes into a pooled parcel and rewinds to position 0 so the creator reads from the start.
     * It recycles in finally, so the parcel goes back to the pool even when reading throws.
     */
    private static <T extends Parcelable> T roundTrip(Parcelable info, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            info.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * These values match those set by withColors and colorsParcel. A mismatch means the colour
     * wrapper or the index was dropped or misordered in the round trip.
     */
    private static void assertColors(WallpaperInfo info) {
        assertEquals(0xFF112233, info.colorInfo.colorWrap.primaryColor);
        assertEquals(0xFF445566, info.colorInfo.colorWrap.secondaryColor);
        assertEquals(0xFF778899, info.colorInfo.colorWrap.tertiaryColor);
        assertEquals(2, info.colorInfo.colorIndex);
    }

    /**
     * Being generic lets a freshly created model be filled in and returned with its own type in
     * one expression, as in the CurrentWallpaperInfoVN and ImageWallpaperInfo cases.
     */
    private static <T extends WallpaperInfo> T withColors(T info) {
        info.colorInfo = new ColorInfo(new WallpaperColorWrap(0xFF112233, 0xFF445566, 0xFF778899), 2);
        return info;
    }

    /** A parcel as the model writes it: colours and index first, then whatever the kind adds. */
    private static Parcel colorsParcel() {
        // The parcel is left positioned after the index. Callers append their kind's fields, call
        // setDataPosition(0) before reading and recycle it themselves.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new WallpaperColorWrap(0xFF112233, 0xFF445566, 0xFF778899), 0);
        parcel.writeInt(2);
        return parcel;
    }

    @Test
    public void eachKindComesBackWithItsColoursAndOwnFields() {
        Parcel parcel = colorsParcel();
        // AppResourceWallpaperInfo's fields follow the colours as asset name, colour index and
        // variant index. The 4 here is the model's own mColorIndex, separate from the index 2
        // inside colorInfo.
        parcel.writeString("wallpaper_02");
        parcel.writeInt(4);
        parcel.writeInt(1);
        parcel.setDataPosition(0);
        AppResourceWallpaperInfo bundled = AppResourceWallpaperInfo.CREATOR.createFromParcel(parcel);
        // The parcel is recycled before the round trip, and the assertions below show the model
        // still holds its values afterwards.
        parcel.recycle();
        AppResourceWallpaperInfo bundledCopy = roundTrip(bundled, AppResourceWallpaperInfo.CREATOR);
        assertEquals("wallpaper_02", bundledCopy.mAssetName);
        assertEquals(4, bundledCopy.mColorIndex);
        assertEquals(1, bundledCopy.mVariantIndex);
        // Equality is checked as well as each field, so AppResourceWallpaperInfo's equals must
        // agree with what the round trip keeps.
        assertEquals(bundled, bundledCopy);
        assertColors(bundledCopy);

        parcel = colorsParcel();
        parcel.setDataPosition(0);
        // DefaultWallpaperInfo reads only the colour prefix, and it still reports the fixed
        // built-in id afterwards.
        DefaultWallpaperInfo builtIn = roundTrip(DefaultWallpaperInfo.CREATOR.createFromParcel(parcel), DefaultWallpaperInfo.CREATOR);
        parcel.recycle();
        assertColors(builtIn);
        assertEquals("built-in-wallpaper", builtIn.getWallpaperId());

        parcel = colorsParcel();
        parcel.setDataPosition(0);
        // withColors overwrites the colorInfo read from the parcel with the same values, so
        // assertColors below checks what the second round trip wrote.
        CurrentWallpaperInfoVN current = withColors(CurrentWallpaperInfoVN.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        current.titles = new ArrayList(Arrays.asList("Beach", "by someone"));
        current.sortOrder = 3;
        current.summary = "summary";
        current.collectionId = "collection";
        current.titleResId = 7;
        current.iconResId = 9;
        CurrentWallpaperInfoVN currentCopy = roundTrip(current, CurrentWallpaperInfoVN.CREATOR);
        assertEquals(Arrays.asList("Beach", "by someone"), currentCopy.titles);
        assertEquals(3, currentCopy.sortOrder);
        assertEquals("summary", currentCopy.summary);
        assertEquals("collection", currentCopy.collectionId);
        assertEquals(7, currentCopy.titleResId);
        assertEquals(9, currentCopy.iconResId);
        assertColors(currentCopy);

        ImageWallpaperInfo picked = withColors(new ImageWallpaperInfo());
        picked.uri = Uri.parse("content://media/external/images/media/12");
        ImageWallpaperInfo pickedCopy = roundTrip(picked, ImageWallpaperInfo.CREATOR);
        assertEquals(picked.uri, pickedCopy.uri);
        assertColors(pickedCopy);

        NetworkWallpaperInfo remote = new NetworkWallpaperInfo(Uri.parse("https://example.com/w/1.jpg"));
        // A null colour wrapper with index 0 is the edge case: the round trip must bring the
        // wrapper back as null.
        remote.colorInfo = new ColorInfo(null, 0);
        NetworkWallpaperInfo remoteCopy = roundTrip(remote, NetworkWallpaperInfo.CREATOR);
        assertEquals(remote.uri, remoteCopy.uri);
        assertNull(remoteCopy.colorInfo.colorWrap);
    }
}
