/*
 * Finds a certificate's issuing CA among a fixed set given at construction. The constructor groups
 * the CA certificates by subject name. findIssuer looks up the certificate's issuer name in that
 * map and returns the first candidate whose public key verifies the certificate's signature, or
 * null if none does.
 */
package app.security.chain;

import kotlin.jvm.internal.Intrinsics;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;


public final class CaIssuerFinder implements IssuerFinder {

    /**
     * Maps each subject X500Principal to a LinkedHashSet of the CA certificates with that subject;
     * insertion order decides which candidate is tried first.
     */
    public final LinkedHashMap certsByIssuer;

    // Returns the CA certificate whose public key verifies the given certificate's signature
    @Override
    public final X509Certificate findIssuer(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        Set candidates = (Set) this.certsByIssuer.get(issuer);
        // No CA has a subject equal to this issuer name, so no candidate can be checked.
        if (candidates == null) {
            return null;
        }
        for (Object candidate : candidates) {
            X509Certificate caCert = (X509Certificate) candidate;
            boolean verified = false;
            // Any exception from verify, such as a bad signature or an unsupported key, only moves
            // on to the next candidate with the same name.
            try {
                cert.verify(caCert.getPublicKey());
                verified = true;
            } catch (Exception e) {
            }
            if (verified) {
                return caCert;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash depend only on the grouped map, so finders built from the same
        // certificates compare equal.
        return this == other || other instanceof CaIssuerFinder && Intrinsics.areEqual(((CaIssuerFinder) other).certsByIssuer, this.certsByIssuer);
    }

    @Override
    public int hashCode() {
        return this.certsByIssuer.hashCode();
    }

    public CaIssuerFinder(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap map = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
            Object certs = map.get(subject);
            if (certs == null) {
                certs = new LinkedHashSet();
                map.put(subject, certs);
            }
            ((Set) certs).add(caCert);
        }
        this.certsByIssuer = map;
    }
}
