/*
 * A Runnable that carries only a kind number, which is fixed at construction and public to read.
 */
package unnamed;

/**
 * Kind 6 runs when the chosen icon shapes are applied (the launcher reads them itself); kind 10 is
 * the injector's default-wallpaper status checker.
 */
public final class StatusChecker implements Runnable {
    public final int kind;

    public StatusChecker(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
