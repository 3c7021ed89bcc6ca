package unnamed;

import com.google.crypto.tink.internal.Field25519;

/**
 * Arithmetic modulo p = 2^255 - 19 on field elements held as 10 signed limbs, alternately 26 and
 * 25 bits wide (limb i weighs 2^ceil(25.5 * i)). A product first spreads over 19 limbs;
 * reduceDegree folds limbs 10..18 back (2^255 = 19 mod p) and reduceCoefficients carries every
 * limb back into its width.
 */
public final class FieldMath {
    /** Byte where each limb starts in the little-endian 32-byte encoding. */
    public static final int[] LIMB_START = {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
    /** Bits to drop from the 4 bytes read at LIMB_START. */
    public static final int[] LIMB_SHIFT = {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
    /** Masks of the even (26-bit) and odd (25-bit) limbs. */
    public static final int[] LIMB_MASK = {0x3ffffff, 0x1ffffff};

    private static final int LIMBS = 10;

    private FieldMath() {
    }

    /** output = a + b, limb by limb. */
    public static void add(long[] output, long[] a, long[] b) {
        for (int i = 0; i < LIMBS; i++) {
            // No carry is done, so limbs can grow past their width until reduced.
            output[i] = a[i] + b[i];
        }
    }

    /** output = a - b, limb by limb. */
    public static void subtract(long[] output, long[] a, long[] b) {
        for (int i = 0; i < LIMBS; i++) {
            // No borrow is taken, so limbs may come out negative.
            output[i] = a[i] - b[i];
        }
    }

    /** output (19 limbs, distinct from a and b) = a * b, not reduced. */
    public static void multiplyWide(long[] output, long[] a, long[] b) {
        // Terms are accumulated with +=, so all 19 limbs are cleared first.
        java.util.Arrays.fill(output, 0, 19, 0L);
        for (int i = 0; i < LIMBS; i++) {
            for (int j = 0; j < LIMBS; j++) {
                // Two odd limbs each sit half a bit below their nominal weight: double the term.
                long term = a[i] * b[j];
                // For example, limb 1 weighs 2^26, so limb 1 times limb 1 weighs 2^52, twice the
                // 2^51 that limb 2 carries.
                output[i + j] += ((i & j & 1) == 1) ? 2 * term : term;
            }
        }
    }

    /** output (10 limbs or more) = a * b, reduced. */
    public static void multiply(long[] output, long[] a, long[] b) {
        // 19 limbs hold the product, and limb 10, which reduceCoefficients writes, fits within
        // them.
        long[] wide = new long[19];
        multiplyWide(wide, a, b);
        reduceDegree(wide);
        reduceCoefficients(wide);
        System.arraycopy(wide, 0, output, 0, LIMBS);
    }

    /** output = a * a, reduced into its first 10 limbs. */
    public static void square(long[] output, long[] a) {
        multiply(output, a, a);
    }

    /** Folds limbs 10..18 of a 19-limb value into limbs 0..8, multiplying each by 19. */
    public static void reduceDegree(long[] value) {
        for (int i = 18; i >= 10; i--) {
            // Limb 10 weighs 2^255, and 2^255 = 19 mod p. Each high limb therefore adds 19 times
            // itself to the limb ten places lower.
            value[i - 10] += 19 * value[i];
        }
    }

    /** Carries every limb into its width; value needs room for 11 limbs. */
    public static void reduceCoefficients(long[] value) {
        // reduceDegree has already folded limb 10 into limb 0; clearing it keeps that value from
        // counting twice.
        value[10] = 0;
        for (int i = 0; i < LIMBS; i += 2) {
            // Division truncates toward zero, so a negative limb keeps a negative remainder and
            // passes a negative carry.
            long over = value[i] / (1L << 26);
            value[i] -= over << 26;
            value[i + 1] += over;
            over = value[i + 1] / (1L << 25);
            value[i + 1] -= over << 25;
            value[i + 2] += over;
        }
        // The carry out of limb 9 weighs 2^255 = 19.
        value[0] += 19 * value[10];
        value[10] = 0;
        // Adding 19 times the carry can push limb 0 past 26 bits again, so it is carried once more
        // into limb 1.
        long over = value[0] / (1L << 26);
        value[0] -= over << 26;
        value[1] += over;
    }

    /** The canonical little-endian 32-byte encoding of a reduced value. */
    public static byte[] toBytes(long[] value) {
        return Field25519.contract(value);
    }
}
