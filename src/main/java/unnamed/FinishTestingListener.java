package unnamed;

/**
 * Takes the result of saying one training phrase: marks the phrase, redraws its row and updates
 * whether Next is enabled.
 */
public final class FinishTestingListener {
    public final VoiceTrainingFragment fragment;
    public final Phrase phrase;
    public final int position;

    public FinishTestingListener(VoiceTrainingFragment fragment, Phrase phrase, int position) {
        this.fragment = fragment;
        this.phrase = phrase;
        this.position = position;
    }

    public void onTrainingResult(boolean success) {
        // A failed attempt puts the phrase back to NORMAL with isError set.
        phrase.state = success ? PhraseState.SUCCESS : PhraseState.NORMAL;
        phrase.isError = !success;
        fragment.voiceTrainingAdapter.notifyItemChanged(position);
        // Next's enabled state is recomputed after every result, success or not.
        fragment.getViewModel().updateNextEnabled();
    }
}
