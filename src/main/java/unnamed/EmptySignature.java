package unnamed;

import java.security.MessageDigest;

/**
 * Signature that adds no bytes to a digest, so it never changes a key.
 */
public final class EmptySignature implements DigestUpdater {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
