package ib;

import java.util.regex.Pattern;

/** Part of the remote-config stand-in: one value with its source u (0 static, 1 default, 2 remote). */
public final class ConfigValue {
    public static final int SOURCE_STATIC = 0;
    public static final int SOURCE_DEFAULT = 1;
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    public final String value;
    public final int u;

    public ConfigValue(String value, int source) {
        this.value = value;
        this.u = source;
    }

    public boolean asBoolean() {
        return TRUE.matcher(value.trim()).matches();
    }

    public long asLong() {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            // Unparsable text gives 0 here, where Firebase's value throws
            // IllegalArgumentException.
            return 0L;
        }
    }

    public String asString() {
        return value;
    }
}
