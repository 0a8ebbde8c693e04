package callbacks;

/**
 * A screen that shows the chosen adhan, told when the adhan picker saved another one.
 */
public interface AdhanChangeListener {
    /**
     * Called after the new adhan is saved, so reading the setting here gives the new one.
     */
    void onAdhanChanged();
}
