/*
 * Memory accessor that reads raw addresses through libcore Memory and reads or writes object
 * fields through an Unsafe instance. Doubles and floats are stored and loaded as their long and
 * int bit patterns. Boolean reads, and byte and boolean writes, choose a big- or little-endian
 * helper according to UnsafeOps.IS_BIG_ENDIAN.
 */
package unnamed;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase {

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe, 2);
    }

    @Override
    public byte getByte(long address) {
        return Memory.peekByte(address);
    }

    @Override
    public void copyMemoryToArray(long address, byte[] targetArray, long targetOffset, long length) {
        // Offset and length must fit in an int, because both are narrowed before the copy.
        Memory.peekByteArray(address, targetArray, (int) targetOffset, (int) length);
    }

    @Override
    public double getDouble(Object target, long offset) {
        // Reads the field as a long and reinterprets its bits, the inverse of putDouble.
        return Double.longBitsToDouble(((Unsafe) this.unsafe).getLong(target, offset));
    }

    @Override
    public boolean getBoolean(Object target, long offset) {
        if (UnsafeOps.IS_BIG_ENDIAN) {
            return UnsafeOps.getBooleanBigEndian(target, offset);
        }
        return UnsafeOps.getBooleanLittleEndian(target, offset);
    }

    @Override
    public float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(((Unsafe) this.unsafe).getInt(target, offset));
    }

    @Override
    public void putDouble(Object target, long offset, double value) {
        long d = Double.doubleToLongBits(value);
        ((Unsafe) this.unsafe).putLong(target, offset, d);
    }

    @Override
    public void putFloat(Object target, long offset, float value) {
        int f = Float.floatToIntBits(value);
        ((Unsafe) this.unsafe).putInt(target, offset, f);
    }

    @Override
    public void putByte(Object target, long offset, byte value) {
        if (UnsafeOps.IS_BIG_ENDIAN) {
            UnsafeOps.putByteBigEndian(target, offset, value);
        } else {
            UnsafeOps.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeOps.IS_BIG_ENDIAN) {
            // true is stored as byte 1 and false as byte 0.
            UnsafeOps.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
        } else {
            UnsafeOps.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
        }
    }
}
