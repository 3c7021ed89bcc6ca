package unnamed;

import com.telrabex.voicelock.presentation.view.fragment.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run once a voice is trained and stored: Home shows it as set.
 */
public final class VoiceSetupAction implements Function0<Unit> {
    public final HomeFragment fragment;

    public VoiceSetupAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // Home's status is drawn again, so the voice icon follows the newly stored voice.
        fragment.refreshAll();
        return Unit.INSTANCE;
    }
}
