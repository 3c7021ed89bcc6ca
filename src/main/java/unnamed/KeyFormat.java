package unnamed;

/** The parameters a KeyFactory creates a key from. */
public interface KeyFormat {
}
