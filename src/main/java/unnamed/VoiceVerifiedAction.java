package unnamed;

import com.telrabex.voicelock.presentation.view.fragment.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run once the PIN is verified for an existing voice: records the voice again.
 */
public final class VoiceVerifiedAction implements Function0<Unit> {
    public final HomeFragment fragment;

    public VoiceVerifiedAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.showVoiceDialog(false, new VoiceResetAction(fragment));
        // Refreshes now. VoiceResetAction refreshes again once the new voice is trained.
        fragment.refreshAll();
        return Unit.INSTANCE;
    }
}
