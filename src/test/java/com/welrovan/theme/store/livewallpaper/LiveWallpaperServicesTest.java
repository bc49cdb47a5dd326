package com.welrovan.theme.store.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;

import com.welrovan.theme.store.livewallpaper.bezierclock.BezierWallpaperService;
import com.welrovan.theme.store.livewallpaper.gradient.GradientWallpaperService;
import com.welrovan.theme.store.livewallpaper.hypnoclock.Clock2WallpaperService;
import com.welrovan.theme.store.livewallpaper.particle.ParticleWallpaperServices;
import com.welrovan.theme.store.livewallpaper.space.SpaceWallpaperServices;
import com.welrovan.theme.store.livewallpaper.wavez.XperiaZ01WallpaperServices;
import com.welrovan.theme.store.livewallpaper.wavez.XperiaZ02WallpaperServices;
import com.welrovan.theme.store.livewallpaper.wavez.XperiaZ03WallpaperServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperServicesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static int drawn(PictureWallpaperService service) {
        WallpaperService.Engine engine = service.onCreateEngine();
        Bitmap screen = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888);
        ((PictureWallpaperService.PictureEngine) engine).drawPicture(new Canvas(screen));
        return screen.getPixel(20, 40);
    }

    @Test
    public void eachServiceStartsItsEngineAndDrawsItsOwnColourWithoutASetting() {
        Class<?>[] services = {BezierWallpaperService.class, Clock2WallpaperService.class,
                GradientWallpaperService.class, ParticleWallpaperServices.class, SpaceWallpaperServices.class,
                XperiaZ01WallpaperServices.class, XperiaZ02WallpaperServices.class, XperiaZ03WallpaperServices.class};
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (Class<?> c : services) {
            PictureWallpaperService service =
                    (PictureWallpaperService) Robolectric.setupService((Class<? extends android.app.Service>) c);
            assertEquals(c.getSimpleName(), service.color, drawn(service));
            colours.add(service.color);
        }
        assertEquals(services.length, colours.size());
    }

    @Test
    public void thePictureOfTheSettingCoversTheScreenRelativeAbsoluteOrInAFolder() throws Exception {
        File dir = new File(context.getExternalFilesDir(null), ".ThemePlay/wallpaper/LiveWallpaper/sea");
        assertTrue(dir.mkdirs());
        Bitmap red = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        red.eraseColor(0xFFFF0000);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "background.jpg"))) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureWallpaperService.setPicture(context, ParticleWallpaperServices.PATH_KEY,
                ".ThemePlay/wallpaper/LiveWallpaper/sea/background.jpg");
        assertEquals(0xFFFF0000, drawn(Robolectric.setupService(ParticleWallpaperServices.class)));
        PictureWallpaperService.setPicture(context, BezierWallpaperService.PATH_KEY,
                new File(dir, "background.jpg").getPath());
        assertEquals(0xFFFF0000, drawn(Robolectric.setupService(BezierWallpaperService.class)));
        PictureWallpaperService.setPicture(context, SpaceWallpaperServices.PATH_KEY, dir.getPath());
        assertEquals(0xFFFF0000, drawn(Robolectric.setupService(SpaceWallpaperServices.class)));
        // A setting naming a missing file falls back to the service's colour.
        PictureWallpaperService.setPicture(context, XperiaZ01WallpaperServices.PATH_KEY, "missing.jpg");
        XperiaZ01WallpaperServices z01 = Robolectric.setupService(XperiaZ01WallpaperServices.class);
        assertEquals(z01.color, drawn(z01));
    }
}
