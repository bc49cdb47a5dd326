/*
 * Callback that receives a changed free-style item's position and bean.
 */
package unnamed;

import com.liblauncher.freestyle.bean.FreeStyleItemBean;

public interface FreeStyleItemListener {
    void onItemChanged(int position, FreeStyleItemBean bean);
}
