/*
 * Holds only a kind; run has an empty body for every kind, so running either one has no effect.
 */
package unnamed;

/**
 * Kind 0 runs when the chosen icon backs are applied; kind 1 is the injector's section
 * controller, kept once per process. The launcher reads the applied values itself, so neither has
 * more to do.
 */
public final class CustomizationCallback implements Runnable {
    public final int kind;

    public CustomizationCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
