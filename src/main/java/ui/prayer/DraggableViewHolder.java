/*
 * Hooks ItemDragCallback calls on a row when it is picked up and when it is released.
 */
package ui.prayer;

public interface DraggableViewHolder
{
    public abstract void onItemClear();
    public abstract void onItemSelected();
}
