/*
 * Declares the single-byte read, the memory-to-array copy and the typed field reads and writes
 * that subclasses carry out on a held Unsafe object. The kind field records which variant a
 * subclass is, and both fields are fixed at construction.
 */
package unnamed;

/** Raw-memory and object-field access through sun.misc.Unsafe; each subclass fills in its platform's way. */
public abstract class MemoryAccessorBase {
    /**
     * Typed as Object, so code that calls through it must cast it to the Unsafe type first.
     */
    public final Object unsafe;
    /** Which platform variant this accessor is. */
    public final int kind;

    protected MemoryAccessorBase(Object unsafe, int kind) {
        this.unsafe = unsafe;
        this.kind = kind;
    }

    public abstract byte getByte(long address);

    public abstract void copyMemoryToArray(long address, byte[] targetArray, long targetOffset, long length);

    /**
     * Here offset is a field offset within target, the way Unsafe's object accessors take it, and
     * not a raw address.
     */
    public abstract double getDouble(Object target, long offset);

    public abstract boolean getBoolean(Object target, long offset);

    public abstract float getFloat(Object target, long offset);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putBoolean(Object target, long offset, boolean value);
}
