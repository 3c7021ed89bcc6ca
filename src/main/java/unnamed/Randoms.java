/*
 * Fills new byte arrays from the per-thread generator held in threadLocalRandom.
 */
package unnamed;


public final class Randoms
{
    public static final SecureRandomHolder threadLocalRandom = new SecureRandomHolder();

    public static byte[] randomBytes(int size)
    {
        // Size 0 gives an empty array; a negative size throws NegativeArraySizeException.
        byte[] bytes = new byte[size];
        threadLocalRandom.get().nextBytes(bytes);
        return bytes;
    }

}
