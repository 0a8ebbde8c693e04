package play.services.client;

/** Part of the Play services stand-in: the background detector, whose listeners are told when the app goes to or leaves the background. */
public final class AvailabilityMonitor {
    public interface Listener {
        void onAvailabilityChanged(boolean available);
    }
}
