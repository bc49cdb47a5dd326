package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.welrovan.theme.store.ThemeDownloadActivity;

public final class ThemeBitmapTarget extends ResourceTarget {
   public final ThemeDownloadActivity activity;

   public ThemeBitmapTarget(ThemeDownloadActivity activity) {
      // 0 is passed through to ResourceTarget as given.
      super(0);
      this.activity = activity;
   }

   @Override
   public final void onLoadCleared(Drawable drawable) {
   }

   @Override
   public final void onResourceReady(Object resource) {
      Drawable drawable = (Drawable)resource;
      // Only bitmap drawables are applied to the root view; other drawable types are ignored.
      if (drawable instanceof BitmapDrawable) {
         CollectionUtils.applyBitmap(((BitmapDrawable)drawable).getBitmap(), this.activity.rootView);
      }

   }
}
