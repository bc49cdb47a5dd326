/*
 * Glide cache key built from a source key and a signature key. Both feed the disk cache digest,
 * source first, and equality and hashing use both parts, so entries differ whenever either part
 * differs.
 */
package unnamed;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;

public final class DataCacheKey implements Key {
    public final Key signature;
    public final Key sourceKey;

    public DataCacheKey(Key digestUpdater, Key digestUpdater2) {
        this.sourceKey = digestUpdater;
        this.signature = digestUpdater2;
    }

    @Override // unnamed.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Order matters: the same two keys fed the other way round produce a different digest.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DataCacheKey) {
            DataCacheKey dataCacheKey = (DataCacheKey) obj;
            if (this.sourceKey.equals(dataCacheKey.sourceKey) && this.signature.equals(dataCacheKey.signature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Usual 31-multiplier mix; e.g. source hash 2 and signature hash 5 give 2*31+5 = 67.
        return this.signature.hashCode() + (this.sourceKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
