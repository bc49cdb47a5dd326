/*
 * Groups trusted certificates by subject name so that, given a certificate, the entries whose
 * subject equals its issuer can be fetched and tried as signers. The constructor builds the map
 * once. findByIssuerAndSignature looks up the issuer's set and returns the first candidate whose
 * public key verifies the certificate's signature, or null. Equality and hash code depend only on
 * that map.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;
import kotlin.jvm.internal.Intrinsics;

/**
 * Index of certificates by subject name, used to look up a certificate's issuer.
 */
public final class CertificateIndex implements okhttp3.internal.tls.TrustRootIndex {
    /**
     * Maps each subject X500Principal to a LinkedHashSet of certificates, so candidates are tried
     * in the order they were passed in and equal certificates collapse into one entry.
     */
    public final LinkedHashMap issuerIndex;

    /**
     * Builds an index for {@code trustedCerts}.
     */
    public CertificateIndex(X509Certificate... trustedCerts) {
        LinkedHashMap result = new LinkedHashMap();
        for (X509Certificate cert : trustedCerts) {
            X500Principal subject = cert.getSubjectX500Principal();
            Set subjectCerts = (Set) result.get(subject);
            // A set is created the first time a subject appears; later certificates with the same
            // subject join it.
            if (subjectCerts == null) {
                subjectCerts = new LinkedHashSet();
                result.put(subject, subjectCerts);
            }
            subjectCerts.add(cert);
        }
        this.issuerIndex = result;
    }

    @Override 
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X509Certificate result = null;
        X500Principal issuer = cert.getIssuerX500Principal();
        Set set = (Set) this.issuerIndex.get(issuer);
        // No trusted certificate has this issuer as its subject.
        if (set == null) {
            return null;
        }
        for (Object candidate : set) {
            X509Certificate next = (X509Certificate) candidate;
            // verify throws when the signature does not match this key, so a failing candidate
            // falls through to the next one.
            try {
                cert.verify(next.getPublicKey());
                result = next;
            } catch (Exception e) {
                continue;
            }
            // Reached only after a successful verify, so the first matching candidate wins.
            break;
        }
        return result;
    }

    @Override 
    public boolean equals(Object other) {
        return other == this || ((other instanceof CertificateIndex) && Intrinsics.areEqual(((CertificateIndex) other).issuerIndex, this.issuerIndex));
    }

    @Override 
    public int hashCode() {
        return this.issuerIndex.hashCode();
    }
}
