/*
 * Contract for finding the certificate that issued a given one.
 */
package app.security.chain;

import java.security.cert.X509Certificate;

public interface IssuerFinder {
    public X509Certificate findIssuer(X509Certificate cert);
}
