package listeners;

/**
 * The owner of the calculation method picker (CalculationMethodDialogState); its OK button refreshes
 * the owner's method label.
 */
public interface CalculationMethodChangeListener {
}
