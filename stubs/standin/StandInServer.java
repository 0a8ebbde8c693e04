package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's own back ends (call-screen themes, cities and prayer times, adhans and
 * Ramadan dates, hadiths, ringtones, wallpapers, the IP check), which can't be had here: one small
 * HTTP server on this machine. The app's base URLs are settings (string resources) that point at it.
 * Each back end is a {@link Route} under a path prefix; answers are computed from the request and the
 * data files under stubs/standin/data, and media are placeholders under stubs/standin/media.
 */
public final class StandInServer {
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 8765;

    /** One back end: answers the requests whose path starts with its prefix. */
    public interface Route {
        void handle(Request request) throws IOException;
    }

    private static final Map<String, Route> ROUTES = new LinkedHashMap<>();
    private static HttpServer server;

    static {
        ROUTES.put("/hadith/", new HadithRoutes());
        ROUTES.put("/ip/", new IpRoutes());
        ROUTES.put("/wallpaper/", new WallpaperRoutes());
        ROUTES.put("/api/callscreens", new CallScreenRoutes());
        ROUTES.put("/api/", new PrayerRoutes());
        ROUTES.put("/media/", request -> request.sendFile(new File(dir("media"), request.path.substring("/media/".length()))));
        ROUTES.put("/v1/ringtones", new RingtoneRoutes());
    }

    private StandInServer() {
    }

    /** Starts the server once per process; later calls do nothing. */
    public static synchronized void start() {
        if (server != null) return;
        try {
            server = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
        } catch (java.net.BindException e) {
            return; // started already by this process under another class loader (a Robolectric sandbox)
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start", e);
        }
        server.createContext("/", StandInServer::dispatch);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static String baseUrl() {
        return "http://" + HOST + ":" + PORT + "/";
    }

    /** A folder under stubs/standin (the working directory is the project's). */
    public static File dir(String name) {
        return new File("stubs/standin/" + name);
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        try {
            for (Map.Entry<String, Route> route : ROUTES.entrySet()) {
                if (request.path.startsWith(route.getKey())) {
                    route.getValue().handle(request);
                    return;
                }
            }
            request.send(404, "text/plain", "no such route: " + request.path);
        } catch (RuntimeException e) {
            request.send(500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /** One request: its path, query parameters and headers, and the ways to answer it. */
    public static final class Request {
        public final HttpExchange exchange;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();

        Request(HttpExchange exchange) {
            this.exchange = exchange;
            this.path = exchange.getRequestURI().getPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public void send(int status, String contentType, String body) throws IOException {
            send(status, contentType, body.getBytes(StandardCharsets.UTF_8));
        }

        public void sendJson(String json) throws IOException {
            send(200, "application/json; charset=utf-8", json);
        }

        public void sendFile(File file) throws IOException {
            if (!file.isFile()) {
                send(404, "text/plain", "no such file: " + file.getName());
                return;
            }
            String name = file.getName();
            String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp3") ? "audio/mpeg"
                    : name.endsWith(".wav") ? "audio/wav" : name.endsWith(".json") ? "application/json" : "application/octet-stream";
            send(200, type, Files.readAllBytes(file.toPath()));
        }

        public void send(int status, String contentType, byte[] body) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
