/*
 * Holds one Android Context in a final field for code that needs it.
 */
package app.context;

import android.content.Context;

public final class AppContextHolder {

    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }

}
