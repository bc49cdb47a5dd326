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

    private static void assertColors(WallpaperInfo info) {
        assertEquals(0xFF112233, info.colorInfo.colorWrap.primaryColor);
        assertEquals(0xFF445566, info.colorInfo.colorWrap.secondaryColor);
        assertEquals(0xFF778899, info.colorInfo.colorWrap.tertiaryColor);
        assertEquals(2, info.colorInfo.colorIndex);
    }

    private static <T extends WallpaperInfo> T withColors(T info) {
        info.colorInfo = new ColorInfo(new WallpaperColorWrap(0xFF112233, 0xFF445566, 0xFF778899), 2);
        return info;
    }

    /** A parcel as the model writes it: colours and index first, then whatever the kind adds. */
    private static Parcel colorsParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new WallpaperColorWrap(0xFF112233, 0xFF445566, 0xFF778899), 0);
        parcel.writeInt(2);
        return parcel;
    }

    @Test
    public void bundledWallpaperKeepsAssetColourAndVariant() {
        Parcel parcel = colorsParcel();
        parcel.writeString("wallpaper_02");
        parcel.writeInt(4);
        parcel.writeInt(1);
        parcel.setDataPosition(0);
        AppResourceWallpaperInfo info = AppResourceWallpaperInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        AppResourceWallpaperInfo copy = roundTrip(info, AppResourceWallpaperInfo.CREATOR);
        assertEquals("wallpaper_02", copy.mAssetName);
        assertEquals(4, copy.mColorIndex);
        assertEquals(1, copy.mVariantIndex);
        assertEquals(info, copy);
        assertColors(copy);
    }

    @Test
    public void defaultWallpaperKeepsItsColours() {
        Parcel parcel = colorsParcel();
        parcel.setDataPosition(0);
        DefaultWallpaperInfo info = DefaultWallpaperInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        DefaultWallpaperInfo copy = roundTrip(info, DefaultWallpaperInfo.CREATOR);
        assertColors(copy);
        assertEquals("built-in-wallpaper", copy.getWallpaperId());
    }

    @Test
    public void currentWallpaperKeepsItsDescription() {
        Parcel parcel = colorsParcel();
        parcel.setDataPosition(0);
        CurrentWallpaperInfoVN info = withColors(CurrentWallpaperInfoVN.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        info.titles = new ArrayList(Arrays.asList("Beach", "by someone"));
        info.sortOrder = 3;
        info.summary = "summary";
        info.collectionId = "collection";
        info.titleResId = 7;
        info.iconResId = 9;

        CurrentWallpaperInfoVN copy = roundTrip(info, CurrentWallpaperInfoVN.CREATOR);
        assertEquals(Arrays.asList("Beach", "by someone"), copy.titles);
        assertEquals(3, copy.sortOrder);
        assertEquals("summary", copy.summary);
        assertEquals("collection", copy.collectionId);
        assertEquals(7, copy.titleResId);
        assertEquals(9, copy.iconResId);
        assertColors(copy);
    }

    @Test
    public void pickedAndNetworkImagesKeepTheirUri() {
        ImageWallpaperInfo picked = withColors(new ImageWallpaperInfo());
        picked.uri = Uri.parse("content://media/external/images/media/12");
        ImageWallpaperInfo pickedCopy = roundTrip(picked, ImageWallpaperInfo.CREATOR);
        assertEquals(picked.uri, pickedCopy.uri);
        assertColors(pickedCopy);

        NetworkWallpaperInfo remote = new NetworkWallpaperInfo(Uri.parse("https://example.com/w/1.jpg"));
        remote.colorInfo = new ColorInfo(null, 0);
        NetworkWallpaperInfo remoteCopy = roundTrip(remote, NetworkWallpaperInfo.CREATOR);
        assertEquals(remote.uri, remoteCopy.uri);
        assertNull(remoteCopy.colorInfo.colorWrap);
    }
}
