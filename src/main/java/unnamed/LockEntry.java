/*
 * Plain fields with no logic: a reentrant lock, a count of waiting threads starting at 0, and
 * owner and released for when the entry serves as an owner lock.
 */
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A write lock of the disk cache for one key (TypedHolder hands them out per key, TypedWrapper
 * pools them), as Glide's DiskCacheWriteLocker keeps them: the lock and how many threads wait on it.
 */
public final class LockEntry {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
    /** As an owner lock (MultiplexedWrapper.tryAcquire/releaseOwner): the entry holding it, and whether an entry gave it up. */
    public LockEntry owner;
    public boolean released;
}
