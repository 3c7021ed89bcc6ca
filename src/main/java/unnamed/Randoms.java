package unnamed;

import java.security.SecureRandom;

public final class Randoms
{
    public static final SecureRandomHolder threadLocalRandom = new SecureRandomHolder();

    public static byte[] randomBytes(int i)
    {
        byte abyte0[] = new byte[i];
        ((SecureRandom)threadLocalRandom.get()).nextBytes(abyte0);
        return abyte0;
    }

}
