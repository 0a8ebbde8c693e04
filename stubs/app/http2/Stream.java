package app.http2;

/** Stand-in for OkHttp 4's HTTP/2 stream as app/http2/SettingsTask uses it: the bytes it may still send. */
public final class Stream {
    public long sendWindow;
}
