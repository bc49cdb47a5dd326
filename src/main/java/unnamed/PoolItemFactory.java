/*
 * Supplies a new SHA-256 digest holder whenever a FactoryPools pool has none to hand out.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Makes the items of a pool; kind 14 makes SHA-256 digest holders. */
public final class PoolItemFactory implements FactoryPools.Factory<DigestHolder> {
    public final int kind;

    public PoolItemFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public DigestHolder create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, and the checked exception is rethrown
            // unchecked to fit the Factory signature.
            throw new RuntimeException(e);
        }
    }
}
