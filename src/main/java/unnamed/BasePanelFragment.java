package unnamed;

import androidx.fragment.app.Fragment;

/** Base of the launcher's panel fragments. */
public abstract class BasePanelFragment extends Fragment {
}
