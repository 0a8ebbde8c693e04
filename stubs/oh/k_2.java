package oh;

/** Stand-in for an obfuscated cookie-jar interface of the shrunk app: loading (c) and saving (f) cookies for a URL. */
public interface k_2 {
    void c(r_2 url);

    void f(r_2 url, java.util.List cookies);
}
