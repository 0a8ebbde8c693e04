package platform;

import java.util.List;

import okhttp3.Protocol;

/** Stand-in for OkHttp 4's platform helpers that net/jalnerel calls: whether this runs on Android, and the ALPN names of protocols (handed on to the served OkHttp 3.14's Platform). */
public final class Platform {
    private Platform() {
    }

    public static boolean isSupported() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    public static List<String> buildProtocolNames(List<Protocol> protocols) {
        return okhttp3.internal.platform.Platform.alpnProtocolNames(protocols);
    }
}
