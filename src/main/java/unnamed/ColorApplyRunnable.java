package unnamed;

import android.util.Log;

import com.android.customization.model.color.ColorPickerController;

import java.util.HashSet;

public final class ColorApplyRunnable implements Runnable {
   public final boolean checked;
   public final ColorOption2 holder;
   public final ColorOption2 previousHolder;
   public final WorkRequestBuilder target;

   public ColorApplyRunnable(WorkRequestBuilder target, boolean checked, ColorOption2 holder, ColorOption2 previousHolder) {
      this.target = target;
      this.checked = checked;
      this.holder = holder;
      this.previousHolder = previousHolder;
   }

   @Override
   public final void run() {
      ColorOption2 holder = this.holder;
      ColorPickerController controller = (ColorPickerController)this.target.state;
      // The selection state is set before applying, so it changes even when apply throws.
      controller.selection.getValueState().setValue(this.checked);
      try {
         holder.apply(controller.color);
         ColorOption2 previousHolder = this.previousHolder;
         // The previous holder is refreshed only when it differs from the one just applied.
         if (previousHolder != null && previousHolder != holder) {
            previousHolder.adapter.notifyDataSetChanged();
         }

         // A shared pending option refreshes every other holder except the previous and the
         // selected ones.
         if (ColorPickerController.pending instanceof SharedColorOption) {
            for (ColorOption2 option : (HashSet<ColorOption2>)controller.holders) {
               if (option != previousHolder && option != controller.selectedHolder) {
                  option.adapter.notifyDataSetChanged();
               }
            }
         }
      } catch (IllegalArgumentException e) {
         Log.e("测试", "onSuccess: ", e);
      }

      ColorPickerController.pending = null;
   }
}
