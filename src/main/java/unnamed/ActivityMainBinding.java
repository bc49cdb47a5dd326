/*
 * A view binding for the icon editor layout. A static table maps each view id to a slot, the views
 * are found once under the root, and no variables are bound later.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welrovan.oreo.R;

/**
 * Binding of activity_main, the icon editor: the preview, the icons, the Logo / Background /
 * Global tabs over their pager and the toolbar and action buttons. It has no variables.
 */
public final class ActivityMainBinding extends ViewDataBinding {
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. The constructor
     * reads views back from these same slot numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button navigationButton;
    public final Button toolbarAction;
    public final Button toolbarMenu;
    public final FrameLayout previewContainer;
    public final ImageView previewImage;
    public final RecyclerView iconContainer;
    public final ProgressBar loadingView;
    public final Button optionsButton;
    public final Button extraOptionsButton;
    public final Button actionButton;
    public final Button secondaryActionButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final Button bottomActionButton;

    static {
        // Slots 1 to 14 line up one-to-one with the fields cast in the private constructor, so
        // changing a number here also means changing the matching cast.
        sViewsWithIds.put(R.id.navigation_button, 1);
        sViewsWithIds.put(R.id.toolbar_action, 2);
        sViewsWithIds.put(R.id.toolbar_menu, 3);
        sViewsWithIds.put(R.id.preview_container, 4);
        sViewsWithIds.put(R.id.preview_image, 5);
        sViewsWithIds.put(R.id.icon_container, 6);
        sViewsWithIds.put(R.id.loading_view, 7);
        sViewsWithIds.put(R.id.options_button, 8);
        sViewsWithIds.put(R.id.extra_options_button, 9);
        sViewsWithIds.put(R.id.action_button, 10);
        sViewsWithIds.put(R.id.secondary_action_button, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
        sViewsWithIds.put(R.id.bottom_action_button, 14);
    }

    /**
     * mapBindings walks the view tree under the root and fills an array of 15 slots by id. Slot 0
     * is never read here.
     */
    public ActivityMainBinding(View root) {
        this(root, mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private ActivityMainBinding(View root, Object[] bindings) {
        // There is no binding component and there are 0 observed local fields, because the layout
        // declares no variables.
        super(null, root, 0);
        this.navigationButton = (Button) bindings[1];
        this.toolbarAction = (Button) bindings[2];
        this.toolbarMenu = (Button) bindings[3];
        this.previewContainer = (FrameLayout) bindings[4];
        this.previewImage = (ImageView) bindings[5];
        this.iconContainer = (RecyclerView) bindings[6];
        this.loadingView = (ProgressBar) bindings[7];
        this.optionsButton = (Button) bindings[8];
        this.extraOptionsButton = (Button) bindings[9];
        this.actionButton = (Button) bindings[10];
        this.secondaryActionButton = (Button) bindings[11];
        this.tabLayout = (TabLayout) bindings[12];
        this.viewPager = (ViewPager2) bindings[13];
        this.bottomActionButton = (Button) bindings[14];
        // Tags the root view with this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
    }

    /**
     * With no variables there is nothing to push into the views, so this method is empty and
     * pending bindings always report false.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
