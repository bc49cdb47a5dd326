/*
 * Runs one of two static methods on the same target type, picked by caseId: 0 calls f, and any
 * other value, negative ones included, calls g.
 */
package unnamed;

public final class IronSourceTaskRunnable implements Runnable {
    public final int caseId;
    public final com.ironsource.jj target;

    public IronSourceTaskRunnable(com.ironsource.jj target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                com.ironsource.jj first = this.target;
                com.ironsource.jj.f(first);
                return;
            }
            default: {
                com.ironsource.jj second = this.target;
                com.ironsource.jj.g(second);
                return;
            }
        }
    }
}
