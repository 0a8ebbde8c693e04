package net.jalnerel;

import javax.net.ssl.SSLSocket;

/** Stand-in for OkHttp 4's deferred socket adapter factory (not in the served OkHttp 3.14): an adapter for the sockets it matches. */
public abstract class SocketAdapterFactory {
    public abstract boolean matchesSocket(SSLSocket sslSocket);

    public abstract SocketAdapter createAdapter(SSLSocket sslSocket);
}
