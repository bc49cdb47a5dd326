/*
 * A consumer of sections whose behaviour is chosen by the kind given at construction.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Kind 0 releases a section before the host drops it. Kind 1 is for a launch from settings with
 * fragment arguments: no section has a settings key to show, so nothing is done.
 */
public final class SectionAction implements Consumer {
    public final int kind;

    public SectionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object section) {
        // Only kind 0 acts, by calling release; any other kind does nothing, and for kind 0 an
        // input that is not a section throws on the cast.
        if (kind == 0) {
            ((SectionController) section).release();
        }
    }
}
