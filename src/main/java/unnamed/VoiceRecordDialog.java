/*
 * Shows the voice-recorded message. OK replaces this dialog with a VoiceTrainingFragment, whose
 * callback stores the first training phrase as the voice in app preferences and then calls
 * onCompleted.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.pja.voicelock.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tells that the voice is recorded; OK opens the training, whose Next keeps the trained phrase as
 * the voice and then runs onCompleted.
 */
public final class VoiceRecordDialog extends BaseBindingDialog<DialogVoiceBinding> {
    public Function0<Unit> onCompleted;

    public VoiceRecordDialog() {
        super(DialogVoiceBinding::inflate);
    }

    @Override
    public void initViews() {
        binding.txtMessage.setText(R.string.voice_record_message);
    }

    @Override
    public void initListeners() {
        binding.btnOK.setOnClickListener(view -> {
            // Taken before dismiss, so the training dialog is shown on the same manager after this
            // dialog has left it.
            FragmentManager manager = getParentFragmentManager();
            dismiss();
            VoiceTrainingFragment training = new VoiceTrainingFragment();
            training.callback = () -> {
                // Reads phrases.get(0), so the training view model must hold at least one phrase
                // when the callback runs.
                AppComponent.of(training.requireContext()).appPreferences().setVoice(training.getViewModel().phrases.get(0).value);
                if (onCompleted != null) {
                    onCompleted.invoke();
                }
                return Unit.INSTANCE;
            };
            training.showDialog(manager);
        });
    }
}
