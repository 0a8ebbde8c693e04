package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the wallpaper back end: GET /wallpaper/wallpapers gives every wallpaper of
 * data/wallpaper/wallpapers.json as {id, url}, the url pointing at its placeholder image under
 * /media/wallpaper/ on the host the request was sent to. The list holds a .gif, as the real one
 * does, that the app leaves out.
 */
final class WallpaperRoutes implements StandInServer.Route {

    @Override
    public void handle(StandInServer.Request request) throws IOException {
        if (!request.path.equals("/wallpaper/wallpapers")) {
            request.send(404, "text/plain", "no such route: " + request.path);
            return;
        }
        File file = new File(StandInServer.dir("data"), "wallpaper/wallpapers.json");
        JsonArray answer = new JsonArray();
        for (JsonElement element : JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
            JsonObject wallpaper = new JsonObject();
            wallpaper.add("id", element.getAsJsonObject().get("id"));
            wallpaper.addProperty("url", "http://" + request.header("Host") + "/media/wallpaper/" + element.getAsJsonObject().get("file").getAsString());
            answer.add(wallpaper);
        }
        request.sendJson(answer.toString());
    }
}
