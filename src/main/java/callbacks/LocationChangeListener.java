package callbacks;

/**
 * The owner of the sect picker (SectionPickerState); its confirm button refreshes the owner's sect label.
 */
public interface LocationChangeListener {
}
