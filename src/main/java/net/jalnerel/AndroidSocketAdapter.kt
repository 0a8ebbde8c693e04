/*
 * Socket adapter built on the platform's SSLSockets helper and SSLSocket's own ALPN accessors. It
 * is only usable where the Platform check passes and the SDK is 29 or higher. configureProtocols
 * turns on session tickets and writes the ALPN names. getSelectedProtocol reads back the protocol
 * the handshake chose.
 */
package net.jalnerel

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build.VERSION.SDK_INT
import okhttp3.Protocol
import platform.Platform
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val alpnResult = sslSocket.applicationProtocol
        // SSLSocket reports null when nothing is known yet and "" when no protocol was chosen;
        // both become null here.
        return if (alpnResult == null || alpnResult == "") null else alpnResult
    }

    override fun isSupportedPlatform(): Boolean {
        return Platform.isSupported() && SDK_INT >= 29
    }

    @SuppressLint("NewApi")
    @Throws(IOException::class)
    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)

            // Read, change, write back: the ALPN names reach the socket only through the setter on
            // the next lines.
            val sslParameters = sslSocket.sslParameters
            val protocolNames = Platform.buildProtocolNames(protocols)
            sslParameters.applicationProtocols = protocolNames.toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            // Rewraps IllegalArgumentException as IOException to match the declared throw.
            throw IOException("Android internal error", e)
        }
    }
}
