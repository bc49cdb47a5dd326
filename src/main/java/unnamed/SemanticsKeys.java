/*
 * Gathers Compose semantics property keys into static fields so Java code can name them directly.
 * Each getter runs once, when the class is first loaded, and the same key objects are shared by
 * all readers.
 */
package unnamed;

import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Compose's semantics property keys, as the copies read them: Kotlin object properties, which Java reaches
 * only through their getters.
 */
public final class SemanticsKeys {
   /**
    * Each key is read through SemanticsProperties.INSTANCE, the Kotlin object's singleton, since
    * Java can't reach the properties by name.
    */
   public static final SemanticsPropertyKey isTraversalGroup = SemanticsProperties.INSTANCE.getIsTraversalGroup();
   public static final SemanticsPropertyKey indexForKey = SemanticsProperties.INSTANCE.getIndexForKey();
   public static final SemanticsPropertyKey verticalScrollAxisRange = SemanticsProperties.INSTANCE.getVerticalScrollAxisRange();
   public static final SemanticsPropertyKey horizontalScrollAxisRange = SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange();
   public static final SemanticsPropertyKey collectionInfo = SemanticsProperties.INSTANCE.getCollectionInfo();
   /** The magnifier's position in the root (Compose's MagnifierPositionInRoot). */
   public static final SemanticsPropertyKey APPLY_KEY = Magnifier_androidKt.getMagnifierPositionInRoot();

   /**
    * No instances; only the static keys are used.
    */
   private SemanticsKeys() {}
}
