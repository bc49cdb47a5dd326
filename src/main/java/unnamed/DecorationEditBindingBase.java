/*
 * Abstract data-binding base that holds eight views of a layout; each field stores the constructor
 * argument at the same position and is never reassigned.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galnerel.edit.studio.views.SeekbarContainerView;

public abstract class DecorationEditBindingBase extends ViewDataBinding {
   public static final int NO_FLAGS = 0;
   public final TextView compatSwitch;
   public final SwitchMaterial angleSeekbar;
   public final SeekbarContainerView colorTextView;
   public final SwitchMaterial enableSwitch;
   public final SeekbarContainerView scaleSeekbar;
   public final SeekbarContainerView opacitySeekbar;
   public final LinearLayout relationLayout;
   public final SeekbarContainerView offsetYSeekbar;

   public DecorationEditBindingBase(DataBindingComponent component, View root, TextView compatSwitch, SwitchMaterial angleSeekbar, SeekbarContainerView colorTextView, SwitchMaterial enableSwitch, SeekbarContainerView scaleSeekbar, SeekbarContainerView opacitySeekbar, LinearLayout relationLayout, SeekbarContainerView offsetYSeekbar) {
      // The third argument 0 declares no observable fields, so no data changes are tracked by this
      // base.
      super(component, root, 0);
      this.compatSwitch = compatSwitch;
      this.angleSeekbar = angleSeekbar;
      this.colorTextView = colorTextView;
      this.enableSwitch = enableSwitch;
      this.scaleSeekbar = scaleSeekbar;
      this.opacitySeekbar = opacitySeekbar;
      this.relationLayout = relationLayout;
      this.offsetYSeekbar = offsetYSeekbar;
   }
}
