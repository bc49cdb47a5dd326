/*
 * Holds the platform fragment transition implementation and an optional support-library
 * implementation. It also sets one visibility value on every view in a list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.transition.FragmentTransitionSupport;

public abstract class ViewUtils {
   public static final FragmentTransitionImpl helper = FragmentTransition.PLATFORM_IMPL;
   public static final FragmentTransitionImpl loader;

   // Optional implementation; stays null when it cannot be instantiated.
   static {
      FragmentTransitionImpl adjuster = null;
      try {
         // Any Exception from reflective construction is swallowed; an Error still propagates out
         // of class initialisation.
         adjuster = (FragmentTransitionImpl)FragmentTransitionSupport.class.getDeclaredConstructor().newInstance();
      } catch (Exception e) {
      }

      loader = adjuster;
   }

   public static final void setViewsVisibility(int visibility, ArrayList views) {
      // getClass() makes a null list throw NullPointerException before iteration; an empty list
      // changes nothing.
      views.getClass();
      Iterator iterator = views.iterator();

      while(iterator.hasNext()) {
         ((View)iterator.next()).setVisibility(visibility);
      }

   }
}
