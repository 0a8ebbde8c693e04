package sdk;

import org.json.JSONObject;

/**
 * Part of a plain stand-in for the Facebook SDK internals (not rebuilt here), under the names the
 * decompiled code gives them: a Graph API POST request. No Graph API is reached from here, so
 * executing it answers with an error and nothing is recorded as sent.
 */
public final class ApiRequest {
    public static final Factory factory = new Factory();

    public final String path;
    public final JSONObject body;

    public ApiRequest(String path, JSONObject body) {
        this.path = path;
        this.body = body;
    }

    public Response execute() {
        return new Response("not sent: no Graph API is reached from here (" + path + ")");
    }

    public static final class Factory {
        /**
         * The access token and callback are ignored, so the callback is never called, unlike the
         * SDK's post request.
         */
        public ApiRequest newPost(Object accessToken, String path, JSONObject body, Object callback) {
            return new ApiRequest(path, body);
        }
    }

    public static final class Response {
        public final String error;

        public Response(String error) {
            this.error = error;
        }
    }
}
