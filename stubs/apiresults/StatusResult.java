package apiresults;

/** Part of the Play services stand-in: a pending result's release listener, told once the result is released. */
public final class StatusResult {
    public interface ReleaseListener {
        void onResultReleased();
    }
}
