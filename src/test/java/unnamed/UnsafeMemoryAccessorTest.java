/*
 * Writes and reads a double, a float, bytes and booleans through UnsafeMemoryAccessor, at field
 * and array offsets taken from the same Unsafe instance. Each value is then checked against the
 * plain Java field or array element.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;
import sun.misc.Unsafe;

public class UnsafeMemoryAccessorTest {
    static final class Holder {
        double d;
        float f;
    }

    @Test
    public void putThenGet() throws Exception {
        // The shared Unsafe instance is read from its private static field theUnsafe, so get takes
        // null as the object.
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Unsafe unsafe = (Unsafe) field.get(null);
        UnsafeMemoryAccessor accessor = new UnsafeMemoryAccessor(unsafe);

        Holder holder = new Holder();
        long d = unsafe.objectFieldOffset(Holder.class.getDeclaredField("d"));
        long f = unsafe.objectFieldOffset(Holder.class.getDeclaredField("f"));
        accessor.putDouble(holder, d, -2.5);
        accessor.putFloat(holder, f, 0.75f);
        assertEquals(-2.5, holder.d, 0);
        assertEquals(-2.5, accessor.getDouble(holder, d), 0);
        assertEquals(0.75f, accessor.getFloat(holder, f), 0);

        // Bytes go through the aligned int around them: neighbours must stay as they were.
        byte[] bytes = {1, 2, 3, 4, 5, 6, 7, 8};
        // Array element i sits at base + i, so base + 5 is bytes[5] and base + 2 is bytes[2].
        long base = unsafe.arrayBaseOffset(byte[].class);
        accessor.putByte(bytes, base + 5, (byte) -9);
        accessor.putBoolean(bytes, base + 2, false);
        assertEquals("[1, 2, 0, 4, 5, -9, 7, 8]", java.util.Arrays.toString(bytes));
        // -9 is nonzero, so it reads back as true; the false written at index 2 is stored as 0.
        assertTrue(accessor.getBoolean(bytes, base + 5));
        assertTrue(!accessor.getBoolean(bytes, base + 2));
    }
}
