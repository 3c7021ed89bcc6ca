package unnamed;

import java.math.BigInteger;

/** Curve25519 constants and the constant-time swap used by X25519Helper's ladder. */
public final class Curve25519Support {
    /**
     * u-coordinates (little-endian, top bit clear) that give a predictable shared secret: 0, 1,
     * the two points of order 8, and p - 1, p, p + 1.
     */
    public static final byte[][] BANNED_PUBLIC_KEYS;

    static {
        // p = 2^255 - 19, the field prime.
        BigInteger p = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
        BigInteger[] values = {
            BigInteger.ZERO,
            BigInteger.ONE,
            new BigInteger("325606250916557431795983626356110631294008115727848805560023387167927233504"),
            new BigInteger("39382357235489614581723060781553021112529911719440698176882885853963445705823"),
            p.subtract(BigInteger.ONE),
            p,
            p.add(BigInteger.ONE),
        };
        BANNED_PUBLIC_KEYS = new byte[values.length][];
        for (int k = 0; k < values.length; k++) {
            // toByteArray is big-endian and as short as the value allows: ZERO gives one byte. p +
            // 1 is below 2^255, so no value needs more than 32 bytes.
            byte[] bigEndian = values[k].toByteArray();
            byte[] littleEndian = new byte[32];
            // Reverses into little-endian; bytes past a short array's end stay zero.
            for (int i = 0; i < 32 && i < bigEndian.length; i++) {
                littleEndian[i] = bigEndian[bigEndian.length - 1 - i];
            }
            BANNED_PUBLIC_KEYS[k] = littleEndian;
        }
    }

    private Curve25519Support() {
    }

    /** Swaps the 10 limbs of a and b when bit is 1 and leaves them when it is 0, with no branch. */
    public static void conditionalSwap(long[] a, long[] b, int bit) {
        // bit 1 gives an all-ones mask and bit 0 gives zero. bit must be exactly 0 or 1.
        long mask = -(long) bit;
        for (int i = 0; i < 10; i++) {
            // x is the difference when swapping and 0 otherwise, so the same operations run for
            // either bit.
            long x = mask & (a[i] ^ b[i]);
            a[i] ^= x;
            b[i] ^= x;
        }
    }
}
