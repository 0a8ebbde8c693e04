package eventlogging;

/** Part of a plain stand-in for the Facebook SDK internals (not rebuilt here): the event dispatcher class, which the crash shield names. */
public final class EventDispatcher {
    private EventDispatcher() {
    }
}
