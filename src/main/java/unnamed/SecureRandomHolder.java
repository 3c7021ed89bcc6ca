package unnamed;

import java.security.SecureRandom;

/** One SecureRandom per thread, seeded on first use. */
public final class SecureRandomHolder extends ThreadLocal<SecureRandom> {
    @Override
    protected SecureRandom initialValue() {
        SecureRandom random = new SecureRandom();
        // Drawing one value makes it seed now instead of at the first real use.
        random.nextLong();
        return random;
    }
}
