/*
 * Holds fixed lookup data as public static constants: one long array and three insertion-ordered
 * maps from integer keys to short string codes. Nothing here computes anything; other code reads
 * these tables directly.
 */
package ads.config;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigKeys {

    public static final ConfigKeys INSTANCE = new ConfigKeys();

    public static final long[] VALUES = {1L, 79196986L, 111473323L, 1687173237L, 972452099L};

    /**
     * LinkedHashMap keeps insertion order, so iterating this map yields keys from largest to
     * smallest (500 down to 10), an order a plain HashMap would not keep.
     */
    public static final Map<Integer, String> keysFirst = new LinkedHashMap<Integer, String>() {{
        put(500, "nnspbb");
        put(400, "q6khyl");
        put(300, "5m6x5z");
        put(200, "qnpdav");
        put(100, "5iqw0x");
        put(50, "42ctpg");
        put(10, "it2ybe");
    }};

    public static final Map<Integer, String> keysSecond = new LinkedHashMap<Integer, String>() {{
        put(100, "jaw2r0");
        put(50, "8vavlo");
        put(10, "488pf6");
    }};

    public static final Map<Integer, String> keysThird = new LinkedHashMap<Integer, String>() {{
        put(500, "2whqu6");
        put(400, "b2c1sc");
        put(300, "ywsn8x");
        put(200, "q02vo6");
        put(100, "x4fgrs");
        put(50, "agblhc");
        put(10, "do5o8k");
    }};
}
