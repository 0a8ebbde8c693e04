/*
 * Socket adapter for Bouncy Castle sockets. It reads and writes ALPN through BCSSLSocket's own
 * parameters object. The nested factory matches a socket only when BouncyCastleSupport reports
 * support and the socket is a BCSSLSocket. The companion holds one shared factory instance.
 */
package net.jalnerel

import okhttp3.Protocol
import platform.BouncyCastleSupport
import platform.Platform
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Precondition: the caller passes a BCSSLSocket; any other socket makes this cast throw
        // ClassCastException.
        val socket = sslSocket as BCSSLSocket

        val alpnResult = socket.applicationProtocol
        return if (alpnResult == null || alpnResult == "") null else alpnResult
    }

    override fun isSupportedPlatform(): Boolean {
        return BouncyCastleSupport.isSupported
    }

    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets that are not BCSSLSocket are left untouched, with no error.
        if (isSupportedSocket(sslSocket)) {
            val socket = sslSocket as BCSSLSocket
            val sslParameters = socket.parameters
            val protocolNames = Platform.buildProtocolNames(protocols)
            sslParameters.applicationProtocols = protocolNames.toTypedArray()
            socket.parameters = sslParameters
        }
    }

    class BouncyCastleAdapterFactory : SocketAdapterFactory() {
        override fun matchesSocket(sslSocket: SSLSocket): Boolean {
            return BouncyCastleSupport.isSupported && sslSocket is BCSSLSocket
        }

        /**
         * Ignores its argument; each call returns a fresh adapter.
         */
        override fun createAdapter(sslSocket: SSLSocket): SocketAdapter {
            return BouncyCastleSocketAdapter()
        }
    }

    companion object {
        val factory = BouncyCastleAdapterFactory()
    }
}
