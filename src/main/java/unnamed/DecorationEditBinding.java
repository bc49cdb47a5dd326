/*
 * Binds a decoration editor layout. The static table maps each view id to a slot, and the
 * constructor looks up 22 slots from the root, passes sixteen views to the superclass and requests
 * one rebind. mDirtyFlags drives the binding cycle: nonzero means bindings are pending, and
 * executeBindings clears it without setting any values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galnerel.edit.studio.views.SeekbarContainerView;
import com.welrovan.oreo.R;

public final class DecorationEditBinding extends DecorationSheetBinding {
   /**
    * Slot 0 is left for the root view; the ids map to slots 1 through 21, the indexes read in the
    * private constructor.
    */
   public static final SparseIntArray sViewIds;
   /**
    * Starts with every bit set so the binding counts as pending before the constructor resets it.
    */
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      ids.put(R.id.decoration_top, 1);
      sViewIds.put(R.id.random_decoration, 2);
      sViewIds.put(R.id.decoration_rv, 3);
      sViewIds.put(R.id.top_container, 4);
      sViewIds.put(R.id.overwrite_background, 5);
      sViewIds.put(R.id.overwrite_logo, 6);
      sViewIds.put(R.id.enable_switch, 7);
      sViewIds.put(R.id.color_container, 8);
      sViewIds.put(R.id.color_filter, 9);
      sViewIds.put(R.id.color, 10);
      sViewIds.put(R.id.rv_parent, 11);
      sViewIds.put(R.id.rv_tv, 12);
      sViewIds.put(R.id.select_dec, 13);
      sViewIds.put(R.id.rv, 14);
      sViewIds.put(R.id.relation, 15);
      sViewIds.put(R.id.adapter_place, 16);
      sViewIds.put(R.id.angle, 17);
      sViewIds.put(R.id.scale, 18);
      sViewIds.put(R.id.opacity, 19);
      sViewIds.put(R.id.offset_x, 20);
      sViewIds.put(R.id.offset_y, 21);
   }

   public DecorationEditBinding(View root) {
      // The size 22 covers slot 0 plus the 21 mapped ids.
      this(root, mapBindings(null, root, 22, null, sViewIds));
   }

   private DecorationEditBinding(View root, Object[] bindings) {
      // These casts must follow the superclass parameter order; a view whose layout type differs
      // from its cast fails here with ClassCastException.
      super(null, root, (SwitchCompat)bindings[16], (SeekbarContainerView)bindings[17], (TextView)bindings[10], (CheckBox)bindings[9], (RecyclerView)bindings[3], (SeekbarContainerView)bindings[20], (SeekbarContainerView)bindings[21], (SeekbarContainerView)bindings[19], (SwitchMaterial)bindings[5], (SwitchMaterial)bindings[6], (SwitchMaterial)bindings[2], (RecyclerView)bindings[14], (SeekbarContainerView)bindings[18], (AppCompatButton)bindings[13]);
      LinearLayout colorContainer = (LinearLayout)bindings[8];
      LinearLayout decorationTop = (LinearLayout)bindings[1];
      SwitchMaterial enableSwitch = (SwitchMaterial)bindings[7];
      LinearLayout relation = (LinearLayout)bindings[15];
      LinearLayout rvParent = (LinearLayout)bindings[11];
      TextView rvText = (TextView)bindings[12];
      LinearLayout topContainer = (LinearLayout)bindings[4];
      // Slot 0 holds the root layout, which must be a CoordinatorLayout; its tag is cleared before
      // this binding records itself on root.
      CoordinatorLayout rootLayout = (CoordinatorLayout)bindings[0];
      rootLayout.setTag(null);
      this.setRootTag(root);
      // Marks one pending change under the same lock that hasPendingBindings and executeBindings
      // take, then asks for a rebind.
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // No expressions are bound, so a rebind only clears the pending flags.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

}
