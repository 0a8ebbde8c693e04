/*
 * Answers typed lookups by key from a lazily created shared instance that combines a remote-config
 * object with an optional local map. Each getter picks its source the same way. With remoteEnabled
 * set, the local map wins only when it is non-null, non-empty and holds the key. Otherwise the
 * remote object answers only when e(key).u is not 0. When the remote object is not chosen, a
 * missing map or a value of the wrong type yields the type's default.
 */
package app.core;

import hb.l_2;

import java.util.Map;

import v9.d_2;

public final class PreferenceStore
{

    public static PreferenceStore instance;
    public final hb.c_2 remoteConfig;
    public boolean remoteEnabled;
    public Map<String, Object> values;

    public PreferenceStore()
    {
        // Built once per instance, so the chained lookup runs only on the first getInstance call.
        remoteConfig = d_2.c().b(l_2.class).c();
    }

    public static boolean getBoolean(String s)
    {
        if(getInstance().remoteEnabled)
        {
            if(getInstance().values == null || getInstance().values.size() == 0 || !getInstance().values.containsKey(s))
            {
                return getInstance().remoteConfig.b(s);
            }
        } else if(getInstance().remoteConfig.e(s).u != 0)
        {
            return getInstance().remoteConfig.b(s);
        }
        if(getInstance().values != null)
        {
            Object value = getInstance().values.get(s);
            if(value instanceof Boolean)
            {
                return (Boolean)value;
            }
        }
        return false;
    }

    public static long getLong(String s)
    {
        if(getInstance().remoteEnabled)
        {
            if(getInstance().values == null || getInstance().values.size() == 0 || !getInstance().values.containsKey(s))
            {
                return getInstance().remoteConfig.c(s);
            }
        } else if(getInstance().remoteConfig.e(s).u != 0)
        {
            return getInstance().remoteConfig.c(s);
        }
        if(getInstance().values != null)
        {
            Object value = getInstance().values.get(s);
            if(value instanceof Long)
            {
                return (Long)value;
            }
            // Integer values are widened, so a stored 5 comes back as 5L; any other type, such as
            // the String "5", falls through to 0.
            if(value instanceof Integer)
            {
                return ((Integer)value).intValue();
            }
        }
        return 0L;
    }

    public static String getString(String s)
    {
        boolean flag = getInstance().remoteEnabled;
        // Same source choice as getBoolean and getLong, folded into one conditional expression.
        if(flag ? getInstance().values == null || getInstance().values.size() == 0 || !getInstance().values.containsKey(s) : getInstance().remoteConfig.e(s).u != 0)
        {
            return getInstance().remoteConfig.d(s);
        }
        if(getInstance().values != null)
        {
            Object value = getInstance().values.get(s);
            if(value instanceof String)
            {
                return (String)value;
            }
        }
        return "";
    }

    public static PreferenceStore getInstance()
    {
        // Creates the instance on first use with remoteEnabled false and values null, so until
        // those are set every getter defers to e(key).u.
        if(instance == null)
        {
            instance = new PreferenceStore();
        }
        return instance;
    }



}
