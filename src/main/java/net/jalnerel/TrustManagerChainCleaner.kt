/*
 * Equality and hashing both use the identity of the upstream trust manager. Two cleaners over the
 * same manager instance are therefore equal whatever extensions they hold.
 */
package net.jalnerel

import android.net.http.X509TrustManagerExtensions
import tls.CertificateCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * Cleans certificate chains through [X509TrustManagerExtensions.checkServerTrusted],
 * reporting a rejected chain as [SSLPeerUnverifiedException].
 */
class TrustManagerChainCleaner(
    val upstreamTrustManager: X509TrustManager,
    val extensions: X509TrustManagerExtensions
) : CertificateCleaner() {

    override fun cleanChain(chain: List<Certificate>, hostname: String): List<Certificate> {
        try {
            // Uses a fixed "RSA" auth type and returns the chain the extensions produce, not the
            // input list.
            return extensions.checkServerTrusted(
                (chain as List<X509Certificate>).toTypedArray(),
                "RSA",
                hostname
            )
        } catch (e: CertificateException) {
            // The message may be null; initCause keeps the original exception reachable.
            throw SSLPeerUnverifiedException(e.message).apply { initCause(e) }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is TrustManagerChainCleaner && other.upstreamTrustManager === upstreamTrustManager
    }

    override fun hashCode(): Int {
        // identityHashCode pairs with the === comparison in equals.
        return System.identityHashCode(upstreamTrustManager)
    }
}
