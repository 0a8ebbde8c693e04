package callbacks;

/**
 * Row clicks of the list adapters, by adapter position.
 */
public interface ItemClickListener {
    /**
     * position is the row's adapter position, read at the moment the tap arrives.
     */
    void onItemClicked(int position);
}
