/*
 * Holds a map of named configuration values, keeping the passed map itself rather than a copy.
 */
package app.core;

import java.util.Map;

public final class ConfigHolder
{

    public static ConfigHolder instance;
    public Map<String, Object> values;

    public ConfigHolder(Map map, ConfigHolderBuilder builder)
    {
        values = map;
    }


}
