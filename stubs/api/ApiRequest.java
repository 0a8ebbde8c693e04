package api;

/** Part of a plain stand-in for the Facebook SDK internals (not rebuilt here): a Graph API request's callback. */
public final class ApiRequest {
    private ApiRequest() {
    }

    public interface Callback {
        void onCompleted(ApiResponse response);
    }
}
