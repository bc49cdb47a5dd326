/*
 * Applies the controller's color to the holding list when run. It marks the controller's applied
 * state, then refreshes the previously selected list. For a shared option it also refreshes every
 * other registered list. Finally it clears the static pending option.
 */
package unnamed;

import android.util.Log;

import com.android.customization.model.color.ColorSectionController;

import java.util.HashSet;

public final class ColorApplyRunnable implements Runnable {
   public final boolean checked;
   public final OptionList holder;
   public final OptionList previousHolder;
   public final WorkRequestBuilder target;

   public ColorApplyRunnable(WorkRequestBuilder target, boolean checked, OptionList holder, OptionList previousHolder) {
      this.target = target;
      this.checked = checked;
      this.holder = holder;
      this.previousHolder = previousHolder;
   }

   @Override
   public final void run() {
      OptionList holder = this.holder;
      ColorSectionController controller = (ColorSectionController)this.target.spec;
      // The applied state is set before apply, so it is updated even when apply throws.
      controller.applied.state().setValue(this.checked);
      try {
         holder.apply(controller.color);
         OptionList previousHolder = this.previousHolder;
         // Skips the refresh when there was no previous list or when it is the list just applied.
         if (previousHolder != null && previousHolder != holder) {
            previousHolder.listAdapter.notifyDataSetChanged();
         }

         if (ColorSectionController.pendingOption instanceof SharedColorOption) {
            for (OptionList option : (HashSet<OptionList>)controller.holders) {
               // previousHolder was already refreshed above, and activeList is left out as well.
               if (option != previousHolder && option != controller.activeList) {
                  option.listAdapter.notifyDataSetChanged();
               }
            }
         }
      } catch (IllegalArgumentException e) {
         // An IllegalArgumentException from apply or a refresh is logged and skips the remaining
         // refreshes; the pending option is still cleared below.
         Log.e("测试", "onSuccess: ", e);
      }

      // Reached both on success and after a caught IllegalArgumentException, so the pending option
      // is reset in either case.
      ColorSectionController.pendingOption = null;
   }
}
