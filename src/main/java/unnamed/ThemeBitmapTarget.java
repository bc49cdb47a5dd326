/*
 * A Glide target that, once a drawable loads, passes its bitmap and the activity's root view to
 * CollectionUtils.applyBitmap; other drawable types are ignored.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welrovan.theme.store.ThemeDownloadActivity;

public final class ThemeBitmapTarget extends CustomTarget {
   public final ThemeDownloadActivity activity;

   public ThemeBitmapTarget(ThemeDownloadActivity activity) {
      super();
      this.activity = activity;
   }

   /**
    * Nothing to release here, because the target keeps no reference to the loaded drawable.
    */
   @Override
   public final void onLoadCleared(Drawable drawable) {
   }

   @Override
   public final void onResourceReady(Object resource, Transition transition) {
      Drawable drawable = (Drawable)resource;
      // Only a BitmapDrawable exposes a bitmap to pass on; any other drawable type is skipped
      // silently.
      if (drawable instanceof BitmapDrawable) {
         CollectionUtils.applyBitmap(((BitmapDrawable)drawable).getBitmap(), this.activity.rootView);
      }

   }
}
