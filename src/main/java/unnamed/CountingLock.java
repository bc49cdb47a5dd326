/*
 * Bundles a public mutable int counter with a ReentrantLock in one shared object.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class CountingLock {

    public int count;
    public final ReentrantLock lock = new ReentrantLock();
}
