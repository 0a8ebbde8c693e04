package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the ringtone back end (RingtoneApi, GET /v1/ringtones): the ringtones of
 * data/ringtones/ringtones.json, each with its length read from its placeholder WAV file under
 * media/ringtones and its URL on this server. Requests without the projectId header are refused.
 */
public final class RingtoneRoutes implements StandInServer.Route {
    @Override
    public void handle(StandInServer.Request request) throws IOException {
        if (request.header("projectId") == null) {
            request.send(403, "text/plain", "projectId header missing");
            return;
        }
        String json = new String(Files.readAllBytes(new File(StandInServer.dir("data"), "ringtones/ringtones.json").toPath()), StandardCharsets.UTF_8);
        JsonArray out = new JsonArray();
        for (com.google.gson.JsonElement element : new Gson().fromJson(json, JsonArray.class)) {
            JsonObject item = element.getAsJsonObject();
            String file = item.get("file").getAsString();
            JsonObject ringtone = new JsonObject();
            ringtone.addProperty("ringtone_id", item.get("id").getAsInt());
            ringtone.addProperty("ringtone_title", item.get("title").getAsString());
            ringtone.addProperty("ringtone_name", item.get("name").getAsString());
            ringtone.addProperty("ringtone_length", length(new File(StandInServer.dir("media"), "ringtones/" + file)));
            ringtone.addProperty("ringtone_url", "http://" + request.header("Host") + "/media/ringtones/" + file);
            out.add(ringtone);
        }
        request.sendJson(out.toString());
    }

    /** A WAV file's play time as m:ss: its data size over its byte rate (header bytes 28-31). */
    private static String length(File wav) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(wav, "r")) {
            in.seek(28);
            int byteRate = Integer.reverseBytes(in.readInt());
            long seconds = (in.length() - 44) / byteRate;
            return seconds / 60 + ":" + String.format("%02d", seconds % 60);
        }
    }
}
