/*
 * A one-button notice built on the shared voice dialog layout. It shows the voice notice text, and
 * OK closes it before calling onCompleted.
 */
package unnamed;

import com.pja.voicelock.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tells what voice set-up does; OK closes it and runs onCompleted.
 */
public final class VoiceNoticeDialog extends BaseBindingDialog<DialogVoiceBinding> {
    /**
     * When null, OK only closes the dialog.
     */
    public Function0<Unit> onCompleted;

    public VoiceNoticeDialog() {
        super(DialogVoiceBinding::inflate);
    }

    @Override
    public void initViews() {
        binding.txtMessage.setText(R.string.voice_notice_message);
    }

    @Override
    public void initListeners() {
        binding.btnOK.setOnClickListener(view -> {
            dismiss();
            if (onCompleted != null) {
                onCompleted.invoke();
            }
        });
    }
}
