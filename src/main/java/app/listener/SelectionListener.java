/*
 * Callback that reports the position of a selected item as an int.
 */
package app.listener;

public interface SelectionListener {
    void onSelected(int position);
}
