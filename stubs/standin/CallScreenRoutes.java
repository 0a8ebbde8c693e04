package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the call-screen themes back end: GET /api/callscreens and /api/callscreens/ramadan list
 * the themes of data/callscreens/themes.json, each with its id, its place in the list and the URL of
 * its placeholder image under media/callscreens, on the host the request came to.
 */
final class CallScreenRoutes implements StandInServer.Route {
    @Override
    public void handle(StandInServer.Request request) throws IOException {
        String path = request.path.substring("/api/callscreens".length());
        String list = path.isEmpty() || path.equals("/") ? "all" : path.equals("/ramadan") ? "ramadan" : null;
        if (list == null) {
            request.send(404, "text/plain", "no such route: " + request.path);
            return;
        }
        File file = new File(StandInServer.dir("data"), "callscreens/themes.json");
        JsonObject themes = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray images = themes.getAsJsonArray(list);
        JsonArray answer = new JsonArray();
        int idBase = list.equals("all") ? 1 : 101;
        for (int i = 0; i < images.size(); i++) {
            JsonObject screen = new JsonObject();
            screen.addProperty("id", idBase + i);
            screen.addProperty("position", i);
            screen.addProperty("url", "http://" + request.header("Host") + "/media/callscreens/" + images.get(i).getAsString());
            answer.add(screen);
        }
        request.sendJson(answer.toString());
    }
}
