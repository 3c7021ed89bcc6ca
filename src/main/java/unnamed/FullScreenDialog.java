package unnamed;

/**
 * Marks a binding dialog that fills the screen over a transparent window.
 */
public interface FullScreenDialog {
}
