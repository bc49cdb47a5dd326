/*
 * Concrete Prime screen: PrimeActivity.onCreate builds its UI only for this subclass and stores
 * the inflated binding here. It also supplies the feature icons and titles.
 */
package com.torrovex.ad.billing;

import com.welrovan.oreo.R;
import com.torrovex.launcher.databinding.ActivityPrimeS20Binding;
import kotlin.jvm.internal.Intrinsics;

public final class PrimeActivityNew extends PrimeActivity {
    public static final int defaultFlag2;
    /**
     * Parallel to featureTitles: index i pairs an icon with its title, so both arrays must keep
     * their seven entries in the same order.
     */
    public final Integer[] featureIcons;
    public final String[] featureTitles;
    public ActivityPrimeS20Binding binding;

    static {
        defaultFlag2 = 0;

    }

    public PrimeActivityNew() {
        this.featureIcons = new Integer[] {R.drawable.prime_feature_1, R.drawable.prime_feature_2, R.drawable.prime_feature_3, R.drawable.prime_feature_4, R.drawable.prime_feature_5, R.drawable.prime_feature_6, R.drawable.prime_feature_7};
        String[] stringArray = new String[]{"Ad-Free", "Amazing theme", "Security & privacy", "Handy gestures", "Unread counter", "Color mode", "Dock background"};
        this.featureTitles = stringArray;
    }

    /**
     * Throws through Intrinsics if read before PrimeActivity.onCreate assigns binding.
     */
    public final ActivityPrimeS20Binding getBinding() {
        final ActivityPrimeS20Binding activityPrimeS20Binding = this.binding;
        if (activityPrimeS20Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return activityPrimeS20Binding;
    }

}
