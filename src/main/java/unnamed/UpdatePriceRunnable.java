/*
 * Holds a price string and a target screen until run, then writes the price into the prime
 * screen's yearly subtitle.
 */
package unnamed;

import com.torrovex.ad.billing.PrimeActivity;

/** Shows a fetched price on the UI thread; kind 11 is the prime screen's yearly plan. */
public final class UpdatePriceRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final String price;
    public final boolean flag;

    public UpdatePriceRunnable(Object target, int kind, String price, boolean flag) {
        this.target = target;
        this.kind = kind;
        this.price = price;
        this.flag = flag;
    }

    /**
     * A price of "$9.99" gives the text "Yearly plan: $9.99/year"; kind and flag are not read
     * here.
     */
    @Override
    public void run() {
        ((PrimeActivity) target).yearSubTextView.setText("Yearly plan: " + price + "/year");
    }
}
