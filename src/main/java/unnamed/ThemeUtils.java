/*
 * Picks the dialog theme: 0 when the current theme defines materialAlertDialogTheme, otherwise the
 * fallback DayNight dialog style.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import com.google.android.material.R;

public abstract class ThemeUtils {
   public static int getDialogThemeRes(Context context) {
      int[] attrs = new int[]{R.attr.materialAlertDialogTheme};
      TypedArray array = context.getTheme().obtainStyledAttributes(attrs);
      boolean hasValue;
      try {
         hasValue = array.hasValue(0);
      } catch (Exception e) {
         hasValue = false;
      } finally {
         // Recycling in finally releases the array even when hasValue throws.
         array.recycle();
      }

      if (hasValue) {
         return 0;
      }

      return com.welrovan.oreo.R.style.Lib_M3_DayNight_Dialog;
   }
}
