package requests;

import com.google.android.gms.location.LocationRequest;

/** Stand-in for Play services' internal wrapper of a LocationRequest. */
public final class WrappedRequest {
    public final LocationRequest request;

    private WrappedRequest(LocationRequest request) {
        this.request = request;
    }

    public static WrappedRequest of(LocationRequest request) {
        return new WrappedRequest(request);
    }
}
