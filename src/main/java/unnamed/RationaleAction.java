/*
 * Stores the microphone permission and request code 1044737 on the training fragment, then
 * launches its permission launcher. The fragment therefore already holds the pending permission
 * and its code when the result comes back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The rationale snackbar's action: asks for the microphone permission.
 */
public final class RationaleAction implements Function0<Unit> {
    public final VoiceTrainingFragment fragment;

    public RationaleAction(VoiceTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.pendingPermission = "android.permission.RECORD_AUDIO";
        fragment.permissionRequestCode = 1044737;
        fragment.permissionLauncher.launch("android.permission.RECORD_AUDIO");
        // Returning Unit lets this action serve as a Function0.
        return Unit.INSTANCE;
    }
}
