/*
 * Lets Glide's FactoryPools reuse a MessageDigest: the digest is fixed at construction, and
 * getVerifier always returns the same per-instance StateVerifier, which the pool uses for recycle
 * checks.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

/** A pooled SHA-256 digest for disk-cache key hashing (TaskHolder kind 17). */
public final class DigestHolder implements FactoryPools.Poolable {
    public final MessageDigest messageDigest;
    private final StateVerifier verifier = StateVerifier.newInstance();

    public DigestHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override
    public StateVerifier getVerifier() {
        return verifier;
    }
}
