package unnamed;

import com.telrabex.voicelock.presentation.view.fragment.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run once the voice is trained again (the new one replaces the old): Home shows the state.
 */
public final class VoiceResetAction implements Function0<Unit> {
    public final HomeFragment fragment;

    public VoiceResetAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // The stored voice has changed, so all of Home's status is drawn again, as after a first
        // set-up.
        fragment.refreshAll();
        return Unit.INSTANCE;
    }
}
