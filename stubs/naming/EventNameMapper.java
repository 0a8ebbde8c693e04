package naming;

/** Stand-in for the Firebase measurement SDK's event name mapper (not served): no name has a mapped form here. */
public final class EventNameMapper {
    private EventNameMapper() {
    }

    public static String mapName(String name) {
        return null;
    }
}
