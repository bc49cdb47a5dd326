/*
 * Maps a layout resource id to a new binding object for an inflated root view. Most layouts get
 * their own binding class. The shadow, layer, blur and icon-edit panels instead get an inline
 * subclass that is handed its views by id and has no bound variables.
 */
package androidx.databinding;

import android.view.View;


import com.welrovan.oreo.R;

import unnamed.ActivityMainBinding;
import unnamed.DecorationEditBinding;
import unnamed.HomeBinding;
import unnamed.RecyclerViewHelper;
import unnamed.SeekbarControlsBase;
import unnamed.SeekbarSwitchHolder;
import unnamed.ShapeEditPanelBinding;
import unnamed.TextureConfigBinding;

/**
 * The app's data-binding layouts and their binding classes (what the data-binding compiler
 * generates under this name).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Compares layoutId against each known layout in turn and builds the matching binding around
     * root. The bindingComponent is passed only to the inline subclasses.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root, int layoutId) {
        if (layoutId == R.layout.lib_home_activity_layout) {
            return new HomeBinding(root);
        } else if (layoutId == R.layout.activity_main) {
            return new ActivityMainBinding(root);
        } else if (layoutId == R.layout.lib_texture_config_bottom_container) {
            return new TextureConfigBinding(root);
        } else if (layoutId == R.layout.lib_shape_edit_panel) {
            return new ShapeEditPanelBinding(root);
        } else if (layoutId == R.layout.lib_decoration_edit_panel) {
            return new DecorationEditBinding(root);
        } else if (layoutId == R.layout.lib_shadow_edit_panel || layoutId == R.layout.lib_layer_edit_panel) {
            return new SeekbarControlsBase(bindingComponent, root, root.findViewById(R.id.size_slider),
                    root.findViewById(R.id.enable_switch), root.findViewById(R.id.opacity_slider),
                    root.findViewById(R.id.shadow_slider)) {
                {
                    // Runs in the instance initializer, so the binding is attached to root as its
                    // tag before it is returned.
                    setRootTag(root);
                }

                // Left empty because these bindings have no variables to push into their views.
                @Override
                protected void executeBindings() {
                }

                @Override
                public boolean hasPendingBindings() {
                    // Always false, so executing pending bindings on these objects never does any
                    // work.
                    return false;
                }
            };
        } else if (layoutId == R.layout.lib_blur_edit_panel) {
            // For the blur panel, offset_x fills the third view slot and null fills the fourth,
            // with offset_y last.
            return new SeekbarSwitchHolder(bindingComponent, root, root.findViewById(R.id.size_slider),
                    root.findViewById(R.id.enable_switch), root.findViewById(R.id.offset_x), null,
                    root.findViewById(R.id.offset_y)) {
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
        } else if (layoutId == R.layout.lib_icon_edit_fragment_container) {
            // The icon edit container only exposes its recycler view, found by the id rv.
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
        // Any layout id not listed above gets no binding.
        return null;
    }
}
