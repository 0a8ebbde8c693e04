/*
 * An ArrayList of pager items that also keeps the Android Context passed to its constructor.
 */
package app.contextlist;

import android.content.Context;

import pager.PagerItem;

import java.util.ArrayList;

public abstract class ContextList<T extends PagerItem> extends ArrayList<T> {
    public final Context context;
    public ContextList(Context context) { this.context = context; }
}
