package unnamed;

import androidx.fragment.app.Fragment;

import com.galnerel.edit.studio.bean.Texture;

/** An icon editor page editing one layer; its fill opens in a ColorEditFragment (ClickDispatcher kind 12). */
public class IconEditFragment extends Fragment {
    public Texture editInfo;

    public Texture getEditInfo() {
        return editInfo;
    }
}
