package unnamed;

/**
 * Where a training phrase stands: not yet said right, or said and matched.
 */
public enum PhraseState {
    /**
     * NORMAL covers a phrase not said yet and one said wrong.
     */
    NORMAL,
    SUCCESS
}
