package eventstore;

import encoding.DataEncoding;

/** Stand-in for the data-transport event store's internals: a cursor mapping and an event's metadata entry. */
public final class EventStore {
    public static final DataEncoding DEFAULT_ENCODING = new DataEncoding("proto");

    private EventStore() {
    }

    public interface CursorFunction {
        Object mapCursor(Object cursor);
    }

    public static final class MetadataEntry {
        public final String key;
        public final String value;

        public MetadataEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
