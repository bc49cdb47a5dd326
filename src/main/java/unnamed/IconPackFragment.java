package unnamed;

import androidx.fragment.app.Fragment;

/** The icon editor's icon-pack page; its button opens an IconPackSelectDialog (ClickActionListener kind 11). */
public class IconPackFragment extends Fragment {
}
