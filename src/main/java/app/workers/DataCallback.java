/*
 * Adapts one target object to three callback interfaces: a lifecycle Observer, an event store
 * cursor mapper and a SessionActions.Action. How target is cast depends on which method is called.
 * Only onChanged also branches on mode; mapCursor and flushPending ignore it.
 */
package app.workers;

import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;

import androidx.lifecycle.Observer;
import app.ui.callscreen.CallScreenAdapter;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeFragment;
import com.jalvibex.dua.fragments.D_DuaFragment;
import encoding.DataEncoding;
import eventstore.EventStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DataCallback implements SessionActions.Action, EventStore.CursorFunction, Observer {
    public final int mode;
    public final Object target;

    @Override
    public final void onChanged(final Object o) {
        // Mode 2 forwards the list to a CallScreenAdapter. Every other mode, including 0 and 1,
        // treats target as a D_DuaFragment.
        switch (this.mode) {
            default: {
                final D_DuaFragment target = (D_DuaFragment)this.target;
                final List items = (List)o;
                // The fragment keeps the very list reference it receives and then passes it to
                // setupPager cast to ArrayList, so a List of any other class throws
                // ClassCastException.
                target.items = items;
                target.setupPager((ArrayList)items);
                return;
            }
            case 2: {
                final CallScreenAdapter target = (CallScreenAdapter)this.target;
                final List list = (List)o;
                // static field is read, its value is not used
                final int flag = HomeFragment.DEFAULT_VALUE;
                // Fails before submitScreens if the captured adapter is null.
                Intrinsics.checkNotNullParameter(target, "$adapter");
                target.submitScreens(list);
                return;
            }
        }
    }

    // groups the (key, value) rows of the cursor into sets by their id column
    @Override
    public final Object mapCursor(final Object o) {
        final Map target = (Map)this.target;
        final Cursor cursor = (Cursor)o;
        final DataEncoding encoding = EventStore.DEFAULT_ENCODING;
        // Column 0 is the id, and columns 1 and 2 become a MetadataEntry. Rows sharing an id go
        // into one set. For example, rows with ids 7, 7, 9 give two map keys: 7 holding up to two
        // entries, and 9 holding one. An empty cursor leaves the map unchanged. The return value
        // is always null because the map is filled in place.
        while (cursor.moveToNext()) {
            final long key = cursor.getLong(0);
            Set set;
            // The long id is boxed to Long for both get and put, so the map has to be keyed by
            // Long for existing sets to be found.
            if ((set = (Set)target.get(key)) == null) {
                final HashSet<EventStore.MetadataEntry> value = new HashSet<EventStore.MetadataEntry>();
                target.put(key, value);
                set = value;
            }
            set.add(new EventStore.MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    public final void flushPending() {
        final CameraSession target = (CameraSession)this.target;
        synchronized (target.lock) {
            // Requests are issued only while state equals 5; in any other state the call does
            // nothing.
            if (target.state == 5) {
                target.issueRequests(target.sessionConfig);
            }
        }
    }

    public DataCallback(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
}
