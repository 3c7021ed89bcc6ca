/*
 * Gives each thread its own lazily created value, chosen by the mode fixed at construction: a zero
 * Long for mode 0, otherwise an AES/GCM/NoPadding Cipher from Tink's EngineFactory.
 */
package unnamed;

import com.google.crypto.tink.subtle.EngineFactory;
import java.security.GeneralSecurityException;

public final class CipherThreadLocal extends ThreadLocal {
    public final int mode;

    // mode 0 yields a zero Long, any other mode an AES-GCM cipher per thread
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.mode) {
            case 0:
                return 0L;
            default:
                try {
                    EngineFactory factory = EngineFactory.CIPHER;
                    return factory.getInstance("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    // initialValue cannot throw checked exceptions, so a provider failure surfaces
                    // unchecked from that thread's first get().
                    throw new IllegalStateException(e);
                }
        }
    }

    public CipherThreadLocal(int i) {
        this.mode = i;
    }
}
