package net.jalnerel;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/** Stand-in for OkHttp 4's TLS socket adapter interface (OkHttp 3.14 is served, which has none), as net/jalnerel's adapters implement it. */
public interface SocketAdapter {
    boolean isSupportedSocket(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket);

    boolean isSupportedPlatform();

    void configureProtocols(SSLSocket sslSocket, String hostname, List<Protocol> protocols) throws IOException;
}
