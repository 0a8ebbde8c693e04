package ui.prayer;

/**
 * An adapter whose rows ItemDragCallback moves and marks (the saved-city list).
 */
public interface ItemTouchAdapter {
}
