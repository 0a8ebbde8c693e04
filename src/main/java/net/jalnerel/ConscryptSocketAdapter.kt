/*
 * Socket adapter that drives Conscrypt sockets through Conscrypt's static helpers. Unlike the
 * Bouncy Castle adapter, getSelectedProtocol checks the socket type and returns null for foreign
 * sockets. configureProtocols enables session tickets, then sets the ALPN names.
 */
package net.jalnerel

import okhttp3.Protocol
import platform.ConscryptSupport
import platform.Platform
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (isSupportedSocket(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    override fun isSupportedPlatform(): Boolean {
        return ConscryptSupport.isSupported
    }

    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Non-Conscrypt sockets are skipped without error.
        if (isSupportedSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            val names = Platform.buildProtocolNames(protocols)
            Conscrypt.setApplicationProtocols(sslSocket, names.toTypedArray())
        }
    }

    class ConscryptAdapterFactory : SocketAdapterFactory() {
        override fun matchesSocket(sslSocket: SSLSocket): Boolean {
            // Needs both library support and a Conscrypt socket, so one factory instance can be
            // asked about any socket.
            return ConscryptSupport.isSupported && Conscrypt.isConscrypt(sslSocket)
        }

        override fun createAdapter(sslSocket: SSLSocket): SocketAdapter {
            return ConscryptSocketAdapter()
        }
    }

    companion object {
        val factory = ConscryptAdapterFactory()
    }
}
