/*
 * Forwards each toolbar menu item click to the window callback of menuOwner as feature 0, the
 * options panel, and reports that callback's result as whether the click was handled.
 */
package unnamed;

import android.view.MenuItem;
import androidx.appcompat.widget.Toolbar;

public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
   public final MenuPanelHolder menuOwner;

   public MenuItemClickListener(MenuPanelHolder menuOwner) {
      this.menuOwner = menuOwner;
   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      return this.menuOwner.windowCallback.onMenuItemSelected(0, item);
   }
}
