package unnamed;

import androidx.fragment.app.Fragment;

/** The icon editor's icon-pack page; its button opens an IconPackSelectDialog (ClickActionListener kind 11). */
public class IconPackFragment extends Fragment {
    /** The pack's logo layer that the page's sliders move, turn and scale (MultiplexedWrapper kind 27). */
    public com.galnerel.edit.studio.bean.Logo logo;

    public com.galnerel.edit.studio.bean.Logo getLogo() {
        return logo;
    }
}
