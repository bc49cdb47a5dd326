/*
 * A single-method interface, so a lambda can implement it; the position comes first, then the
 * bean.
 */
package unnamed;

import com.liblauncher.freestyle.bean.FreeStyleItemBean;

/** Told which free-style item the user picked, and where it is in the list. */
public interface ItemSelectListener {
    void onItemSelected(int position, FreeStyleItemBean item);
}
