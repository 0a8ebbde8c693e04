/*
 * Carries D_DuaFragment's one argument, read back from the navigation Bundle under the key
 * duaType.
 */
package navigation;

import android.os.Bundle;

import com.jalvibex.dua.models.D_Dua;

/**
 * D_DuaFragment's arguments: the category (or SEARCH) its pager shows.
 */
public final class DuaFragmentArgs {
    public final D_Dua duaType;

    public DuaFragmentArgs(D_Dua duaType) {
        this.duaType = duaType;
    }

    public static DuaFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader lets getSerializable rebuild the app's D_Dua; a missing key
        // gives a null duaType.
        bundle.setClassLoader(DuaFragmentArgs.class.getClassLoader());
        return new DuaFragmentArgs((D_Dua) bundle.getSerializable("duaType"));
    }

    public D_Dua getDuaType() {
        return duaType;
    }
}
