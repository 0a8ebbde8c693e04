package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the hadith back end: GET /hadith/hadiths?language=&category_id=&page=&per_page= gives
 * one page of the hadiths of a category in the language asked for, from data/hadith/hadiths.json
 * (each hadith's title in several languages), with the languages it has as its translations and the
 * paging meta. A language no hadith has is answered 404.
 */
final class HadithRoutes implements StandInServer.Route {

    @Override
    public void handle(StandInServer.Request request) throws IOException {
        if (!request.path.equals("/hadith/hadiths")) {
            request.send(404, "text/plain", "no such route: " + request.path);
            return;
        }
        String language = request.query.getOrDefault("language", "");
        int category, page, perPage;
        try {
            category = Integer.parseInt(request.query.get("category_id"));
            page = Integer.parseInt(request.query.getOrDefault("page", "1"));
            perPage = Integer.parseInt(request.query.getOrDefault("per_page", "20"));
        } catch (NumberFormatException e) {
            request.send(400, "text/plain", "category_id, page and per_page must be numbers");
            return;
        }
        if (page < 1 || perPage < 1) {
            request.send(400, "text/plain", "page and per_page start at 1");
            return;
        }
        File file = new File(StandInServer.dir("data"), "hadith/hadiths.json");
        JsonArray all = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        List<JsonObject> matching = new ArrayList<>();
        boolean languageKnown = false;
        for (JsonElement element : all) {
            JsonObject hadith = element.getAsJsonObject();
            if (!hadith.getAsJsonObject("title").has(language)) continue;
            languageKnown = true;
            if (hadith.getAsJsonArray("categories").contains(new JsonPrimitive(category))) matching.add(hadith);
        }
        if (!languageKnown) {
            request.send(404, "text/plain", "no hadiths in language " + language);
            return;
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(matching.size(), page * perPage); i++) {
            JsonObject hadith = matching.get(i);
            JsonObject entry = new JsonObject();
            entry.add("id", hadith.get("id"));
            entry.add("title", hadith.getAsJsonObject("title").get(language));
            JsonArray translations = new JsonArray();
            for (Map.Entry<String, JsonElement> title : hadith.getAsJsonObject("title").entrySet()) translations.add(title.getKey());
            entry.add("translations", translations);
            data.add(entry);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("last_page", Math.max(1, (matching.size() + perPage - 1) / perPage));
        meta.addProperty("total_items", matching.size());
        meta.addProperty("per_page", perPage);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.add("meta", meta);
        request.sendJson(new Gson().toJson(answer));
    }
}
