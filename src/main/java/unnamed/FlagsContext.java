/*
 * Pairs an Android Context with optional hermetic file overrides as one value object. equals
 * accepts any FlagsContextBase and compares the two parts through its getters. hashCode and
 * toString use the same two parts. The context must be non-null because all three methods call it
 * directly, while the overrides may be null.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext extends FlagsContextBase {
    public final Context context;
    public final FileOverrides hermeticOverrides;

    public FlagsContext(Context context, FileOverrides hermeticOverrides) {
        this.context = context;
        this.hermeticOverrides = hermeticOverrides;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final FileOverrides getHermeticOverrides() {
        return hermeticOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FlagsContextBase) {
            FlagsContextBase other = (FlagsContextBase) obj;
            if (this.context.equals(other.getContext())) {
                FileOverrides overrides = this.hermeticOverrides;
                FileOverrides otherOverrides = other.getHermeticOverrides();
                // A null overrides value equals only another null, so two contexts that differ
                // only in whether overrides exist are not equal.
                if (overrides == null ? otherOverrides == null : overrides.equals(otherOverrides)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = context.hashCode();
        FileOverrides overrides = this.hermeticOverrides;
        // A null overrides value adds 0. Example: with a context hash of 0, (0 ^ 1000003) *
        // 1000003 = 1000006000009, which wraps in int arithmetic to -721379959, and XOR with 0
        // leaves that result.
        return (((h ^ 1000003) * 1000003) ^ (overrides == null ? 0 : overrides.hashCode()));
    }

    @Override
    public final String toString() {
        String str = this.context.toString();
        return "FlagsContext{context=" + str + ", hermeticFileOverrides=" + this.hermeticOverrides + "}";
    }
}
