package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The dua home's action to D_DuaFragment; arguments holds duaType and, for a search, sql_query and
 * its sql_args.
 */
public final class OpenDuaListAction implements NavDirections {
    public final HashMap<String, Object> arguments = new HashMap<>();

    @Override
    public int getActionId() {
        return R.id.action_dua_HomeFragment_to_d_DuaFragment;
    }

    @Override
    public Bundle getArguments() {
        // A fresh bundle each call, so later changes to arguments reach only later navigations.
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> argument : arguments.entrySet()) {
            // Every value is cast to Serializable, so any other type throws ClassCastException
            // here. A null value passes as null, and the String[] of sql_args qualifies.
            bundle.putSerializable(argument.getKey(), (Serializable) argument.getValue());
        }
        return bundle;
    }
}
