package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the name the dialogs use.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
