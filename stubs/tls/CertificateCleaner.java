package tls;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/** Stand-in for OkHttp 4's certificate chain cleaner base (the served OkHttp 3.14 names its method clean): turns a server's chain into the trusted one. */
public abstract class CertificateCleaner {
    public abstract List<Certificate> cleanChain(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException;
}
