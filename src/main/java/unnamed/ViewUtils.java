package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewUtils {
   public static final PlatformAdjuster helper = new PlatformAdjuster();
   public static final RectAdjuster loader;

   // Optional implementation; stays null when it cannot be instantiated.
   static {
      RectAdjuster adjuster = null;
      try {
         adjuster = (RectAdjuster)SupportAdjuster.class.getDeclaredConstructor().newInstance();
      } catch (Exception e) {
      }

      loader = adjuster;
   }

   /**
    * Applies one visibility to every view in list order. A null list throws NullPointerException.
    */
   public static final void setViewsVisibility(int visibility, ArrayList views) {
      views.getClass();
      Iterator iterator = views.iterator();

      while(iterator.hasNext()) {
         ((View)iterator.next()).setVisibility(visibility);
      }

   }
}
