/*
 * Forwards each fragment attached through the FragmentManager it is registered on to the host
 * fragment's onAttachFragment, passing the attached fragment but not the manager.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

public final class FragmentAttachListener implements FragmentOnAttachListener {
    public final Fragment host;

    public FragmentAttachListener(Fragment host) {
        this.host = host;
    }

   @Override
   public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
      host.onAttachFragment(fragment);
   }
}
