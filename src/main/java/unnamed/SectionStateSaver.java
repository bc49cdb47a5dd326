/*
 * Hands one shared bundle to each section's onSaveInstanceState; kind is ignored, and an element
 * that is not a section throws on the cast.
 */
package unnamed;

import android.os.Bundle;

import java.util.function.Consumer;

/** Lets each section write its state into the host's bundle. */
public final class SectionStateSaver implements Consumer {
    public final Bundle bundle;
    public final int kind;

    public SectionStateSaver(Bundle bundle, int kind) {
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void accept(Object section) {
        ((SectionController) section).onSaveInstanceState(bundle);
    }
}
