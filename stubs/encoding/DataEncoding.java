package encoding;

/** Stand-in for the data-transport encoding name. */
public final class DataEncoding {
    public final String name;

    public DataEncoding(String name) {
        this.name = name;
    }
}
