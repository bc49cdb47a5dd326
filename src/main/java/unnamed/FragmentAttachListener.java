package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Forwards every attach event to the host fragment.
 */
public final class FragmentAttachListener implements FragmentAttachCallback {
    public final Fragment host;

    public FragmentAttachListener(Fragment host) {
        this.host = host;
    }

   @Override
   public final void onFragmentAttached(Fragment fragment) {
      host.onAttachFragment(fragment);
   }
}
