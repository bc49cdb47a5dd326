package unnamed;

/** The app's one WallpaperSupport, made on first use. */
public final class WallpaperProviders {
    private static WallpaperSupport instance;

    public static synchronized WallpaperSupport getDefault() {
        if (instance == null) {
            instance = new WallpaperSupport();
        }
        return instance;
    }
}
