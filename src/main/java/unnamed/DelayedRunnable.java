/*
 * When run, sets a feature adapter on the prime screen's recycler view.
 */
package unnamed;

import com.torrovex.ad.billing.PrimeActivityNew;

/** Work posted to run shortly after a screen is laid out; kind 21 fills the prime screen's feature carousel. */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // target must be a PrimeActivityNew; any other object makes this cast throw
        // ClassCastException.
        PrimeActivityNew prime = (PrimeActivityNew) target;
        prime.getBinding().recyclerView.setAdapter(new PrimeFeatureAdapter(prime.featureIcons, prime.featureTitles));
    }
}
