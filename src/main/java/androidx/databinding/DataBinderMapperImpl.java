package androidx.databinding;

import android.view.View;


import com.welrovan.oreo.R;

import unnamed.ActivityMainBinding;
import unnamed.HomeBinding;
import unnamed.RecyclerViewHelper;
import unnamed.TextureConfigBinding;

/**
 * The app's data-binding layouts and their binding classes (what the data-binding compiler
 * generates under this name).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root, int layoutId) {
        if (layoutId == R.layout.lib_home_activity_layout) {
            return new HomeBinding(root);
        } else if (layoutId == R.layout.activity_main) {
            return new ActivityMainBinding(root);
        } else if (layoutId == R.layout.lib_texture_config_bottom_container) {
            return new TextureConfigBinding(root);
        } else if (layoutId == R.layout.lib_icon_edit_fragment_container) {
            return new RecyclerViewHelper(bindingComponent, root, root.findViewById(R.id.rv)) {
                {
                    setRootTag(root);
                }

                @Override
                protected void executeBindings() {
                }

                @Override
                public boolean hasPendingBindings() {
                    return false;
                }
            };
        }
        return null;
    }
}
