/*
 * Reads and writes single bytes and booleans of objects and arrays through sun.misc.Unsafe. Each
 * access loads the aligned four-byte int that holds the byte, then shifts within it or masks it.
 * Callers choose the big- or little-endian entry point, and IS_BIG_ENDIAN gives the native order.
 */
package unnamed;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Byte access to object fields and arrays done through the aligned int around the byte, for
 * platforms whose Unsafe has no byte access.
 */
public final class UnsafeOps {
    public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE = loadUnsafe();

    private UnsafeOps() {
    }

    /**
     * Gets the Unsafe instance by reflection. A failure becomes IllegalStateException during class
     * initialisation, so the class cannot load.
     */
    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Bit position of the byte at offset inside its aligned int. */
    private static int shift(long offset, boolean bigEndian) {
        // The shift is the byte's index within its int times 8, and big-endian counts from the
        // other end. For offset 5, little-endian gives 1·8 = 8, and big-endian gives ~5 & 3 = 2,
        // so 16.
        return (int) ((bigEndian ? ~offset : offset) & 3) << 3;
    }

    private static byte getByte(Object target, long offset, boolean bigEndian) {
        // offset & ~3L rounds down to the start of the int, for example 5 → 4.
        return (byte) (UNSAFE.getInt(target, offset & ~3L) >>> shift(offset, bigEndian));
    }

    private static void putByte(Object target, long offset, byte value, boolean bigEndian) {
        int shift = shift(offset, bigEndian);
        int word = UNSAFE.getInt(target, offset & ~3L);
        // Clears the byte's eight bits in the word and ORs in value & 0xFF. The mask stops a
        // negative byte's sign bits from overwriting the neighbouring bytes.
        UNSAFE.putInt(target, offset & ~3L, (word & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }

    public static boolean getBooleanBigEndian(Object target, long offset) {
        return getByte(target, offset, true) != 0;
    }

    public static boolean getBooleanLittleEndian(Object target, long offset) {
        return getByte(target, offset, false) != 0;
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        putByte(target, offset, value, true);
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        putByte(target, offset, value, false);
    }
}
