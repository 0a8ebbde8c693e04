/*
 * Immutable pair of an HTTP status code and the response body text, which may be null.
 */
package app.net.http;

public final class HttpResponse {

    public final int responseCode;

    public final String body;

    public HttpResponse(int responseCode, String body) {
        this.responseCode = responseCode;
        this.body = body;
    }
}
