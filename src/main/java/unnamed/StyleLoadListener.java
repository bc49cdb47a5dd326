/*
 * Two callbacks: one receives the full raw list of styles, the other a single changed item and its
 * position.
 */
package unnamed;

import com.liblauncher.freestyle.bean.FreeStyleItemBean;

import java.util.ArrayList;

/** Gets the free-style widget styles once loaded, and each style that changed. */
public interface StyleLoadListener {
    void refreshStyles(ArrayList styles);

    void notifyItemChanged(int position, FreeStyleItemBean item);
}
