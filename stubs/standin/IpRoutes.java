package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the IP echo service (GET /ip/echo: the caller's address) and the IP-score service
 * (GET /ip/api/json/ip/{key}/{ip}: that address's status, from the address ranges in data/ip/ranges.json;
 * an address in no range is clean).
 */
final class IpRoutes implements StandInServer.Route {
    @Override
    public void handle(StandInServer.Request request) throws IOException {
        try {
            answer(request);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void answer(StandInServer.Request request) throws IOException, JSONException {
        String rest = request.path.substring("/ip/".length());
        if (rest.equals("echo")) {
            String ip = request.exchange.getRemoteAddress().getAddress().getHostAddress();
            request.sendJson(new JSONObject().put("ip", ip).toString());
            return;
        }
        String[] parts = rest.split("/");
        if (parts.length != 5 || !rest.startsWith("api/json/ip/")) {
            request.send(404, "text/plain", "no such route");
            return;
        }
        String ip = parts[4];
        JSONObject status = new JSONObject().put("success", true).put("ip", ip)
                .put("fraud_score", 0).put("proxy", false).put("vpn", false).put("tor", false);
        JSONArray ranges = new JSONArray(new String(Files.readAllBytes(new File(StandInServer.dir("data/ip"), "ranges.json").toPath()), StandardCharsets.UTF_8));
        for (int i = 0; i < ranges.length(); i++) {
            JSONObject range = ranges.getJSONObject(i);
            if (ip.startsWith(range.getString("prefix"))) {
                for (String key : new String[]{"fraud_score", "proxy", "vpn", "tor"}) {
                    status.put(key, range.get(key));
                }
            }
        }
        request.sendJson(status.toString());
    }
}
