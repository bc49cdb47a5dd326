/*
 * Base type for every colour option, carrying the prime flag.
 */
package com.android.customization.model.color;

import unnamed.OptionItem;

/** A colour option of the picker's colour section; a prime option is marked as such. */
public class ColorOption implements OptionItem {
    /**
     * False until setPrimeTag is called.
     */
    private boolean primeTag;

    public boolean isPrimeTag() {
        return primeTag;
    }

    public void setPrimeTag(boolean primeTag) {
        this.primeTag = primeTag;
    }
}
