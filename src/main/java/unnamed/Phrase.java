/*
 * Mutable value holding a phrase's text, its PhraseState and an error flag, with equals, hashCode
 * and toString over all three fields. The two-argument constructor takes a bit mask that says
 * which arguments to replace with defaults. The no-argument form passes 7 so that both defaults
 * apply.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Phrase {
    public String value;
    public PhraseState state;
    public boolean isError;

    public Phrase() {
        // 7 sets bits 0 and 1, giving value "" and state NORMAL; bit 2 is not read.
        this(null, 7);
    }

    // bit 0 of defaults selects the empty value, bit 1 the NORMAL state
    public Phrase(String value, int defaults) {
        if ((defaults & 1) != 0) {
            value = "";
        }
        PhraseState state;
        if ((defaults & 2) != 0) {
            state = PhraseState.NORMAL;
        } else {
            state = null;
        }
        // Without bit 1 the state is null and the second check throws, so a constructed Phrase
        // needs bit 1; a null value likewise throws unless bit 0 replaces it.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(state, "state");
        this.value = value;
        this.state = state;
        this.isError = false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Phrase(value=");
        sb.append(this.value);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", isError=");
        sb.append(this.isError);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares; since they are public and mutable,
        // changing one alters the hash.
        return ((this.state.hashCode() + (this.value.hashCode() * 31)) * 31) + (this.isError ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Phrase)) {
            return false;
        }
        Phrase phrase = (Phrase) obj;
        // value is compared by content, state by reference.
        if (!Intrinsics.areEqual(this.value, phrase.value) || this.state != phrase.state || this.isError != phrase.isError) {
            return false;
        }
        return true;
    }
}
