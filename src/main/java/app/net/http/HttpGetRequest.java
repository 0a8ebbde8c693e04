/*
 * Builds a GET request from a base URL and a query map, sends it over HTTPS with any headers added
 * beforehand, and returns the status code together with the whole body read as UTF-8 text. Callers
 * construct it, chain addHeader as needed, then call execute, which calls appendQuery to form the
 * final URL. The connection is cast to HttpsURLConnection, so the base URL must use the https
 * scheme or the cast throws ClassCastException.
 */
package app.net.http;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {

    public final String baseUrl;

    public final Map<String, String> params;

    public final HashMap headers;

    public HttpGetRequest(String baseUrl, Map<String, String> params) {
        this.baseUrl = baseUrl;
        this.params = params;
        this.headers = new HashMap();
    }

    public final String appendQuery(String url, Map<String, String> params) {

        // Each entry becomes key=value, joined by "&" in the map's iteration order; a null value
        // gives "key=". Keys and values are concatenated exactly as given, with no URL encoding.
        // An empty map gives "".
        String queryStr = params.entrySet().stream()
                .map(p -> p.getKey() + "=" + (p.getValue() != null ? p.getValue() : ""))
                .reduce((p1, p2) -> p1 + "&" + p2)
                .orElse("");

        if (queryStr.isEmpty()) {
            return url;
        }

        if (url.contains("?")) {
            if (!url.endsWith("&")) {
                queryStr = "&" + queryStr;
            }

            return url + queryStr;
        } else {
            return url + "?" + queryStr;
        }
    }

    /**
     * Returns this so calls can be chained; adding the same header name again replaces the earlier
     * value because headers is a map.
     */
    public final HttpGetRequest addHeader(String header, String value) {
        this.headers.put(header, value);
        return this;
    }

    public final HttpResponse execute() throws IOException {
        InputStream inputStream = null;
        HttpsURLConnection connection = null;
        int responseCode;
        String response = null;
        try {
            // build request url
            String requestURL = appendQuery(baseUrl, params);
            String message = "GET Request URL: " + requestURL;
            // The full URL, query included, is logged only when verbose logging is enabled for
            // that tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }

            URL url = new URL(requestURL);
            connection = (HttpsURLConnection) url.openConnection();
            // Ten-second limits for both connecting and each read; exceeding either surfaces as an
            // IOException.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            for (Map.Entry<String, String> pair : (Set<Map.Entry<String, String>>) headers.entrySet()) {
                connection.addRequestProperty(pair.getKey(), pair.getValue());
            }

            connection.connect();
            responseCode = connection.getResponseCode();
            // For an error status such as 404, getInputStream throws IOException, so execute
            // reports those responses by throwing rather than by returning an HttpResponse.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // Reads in 8192-character chunks until read returns -1 at end of stream.
                char[] buffer = new char[8192];
                StringBuilder result = new StringBuilder();
                int bytesRead;
                while ((bytesRead = reader.read(buffer)) != -1) {
                    result.append(buffer, 0, bytesRead);
                }
                response = result.toString();
            }
        } finally {
            // Runs on success or failure: the stream is closed first, then the connection
            // released.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        // Reached only when no exception was thrown, so responseCode is always set; body stays
        // null if no stream was returned.
        return new HttpResponse(responseCode, response);
    }

}
