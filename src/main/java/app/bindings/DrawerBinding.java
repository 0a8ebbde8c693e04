/*
 * Holds the views of a drawer screen, a DrawerLayout, a header of type c_2 and a NavigationView,
 * each stored unchanged by the constructor in a public final field with no lookup or null check.
 */
package app.bindings;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import z2.c_2;

public final class DrawerBinding {
    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final c_2 header;

    @NonNull
    public final NavigationView navigationView;

    public DrawerBinding(@NonNull DrawerLayout rootView, @NonNull c_2 header,
            @NonNull DrawerLayout drawer, @NonNull NavigationView navigationView) {
        this.drawer = drawer;
        this.header = header;
        this.navigationView = navigationView;
    }
}
