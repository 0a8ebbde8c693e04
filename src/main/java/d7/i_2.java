package d7;

/**
 * Text helpers of the app.
 */
public final class i_2 {
    /**
     * Splits one line of a comma-separated file into its trimmed fields; a blank line gives null.
     */
    public static String[] o(String line) {
        if (line == null || line.trim().isEmpty()) {
            return null;
        }
        // A limit of -1 keeps trailing empty fields, so "a,b," gives three fields, the last one
        // empty.
        String[] fields = line.split(",", -1);
        for (int i = 0; i < fields.length; i++) {
            fields[i] = fields[i].trim();
        }
        return fields;
    }
}
