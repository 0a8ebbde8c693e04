package callbacks;

/**
 * A screen that shows the saved city or its times, told when the city picker changed them.
 */
public interface DataChangedListener {
    void onPrayerDataChanged();
}
