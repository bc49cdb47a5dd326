package unnamed;

import com.welrovan.oreo.R;

/** The theme store's attribute arrays. */
public final class StoreStyleable {
    /**
     * DownLoadButton's attributes: complete background (index 0), download fill (1), normal
     * background (2), label colour (3).
     */
    public static final int[] DOWNLOAD_BUTTON = R.styleable.DownLoadButton;
}
