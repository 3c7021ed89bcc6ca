package unnamed;

/**
 * What the PIN dialog is opened for: to set up a PIN (typed twice), or to verify the stored one.
 */
public enum PasswordAction {
    /**
     * SETUP takes the PIN twice, first entry and then confirmation.
     */
    SETUP,
    VERIFY
}
