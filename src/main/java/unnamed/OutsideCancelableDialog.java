package unnamed;

/**
 * Marks a binding dialog that a touch outside it, or Back, cancels.
 */
public interface OutsideCancelableDialog {
}
