/*
 * Checks WrapperPrimitivePair's text form, that equality and hash code follow both classes, and
 * that a string with the same text is not equal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ValueClassesTest {
    @Test
    public void wrapperPrimitivePair() {
        WrapperPrimitivePair pair = new WrapperPrimitivePair(Integer.class, int.class);
        assertEquals("Integer with primitive type: int", pair.toString());
        assertEquals(pair, new WrapperPrimitivePair(Integer.class, int.class));
        assertEquals(pair.hashCode(), new WrapperPrimitivePair(Integer.class, int.class).hashCode());
        assertNotEquals(pair, new WrapperPrimitivePair(Integer.class, long.class));
        assertNotEquals(pair, "Integer with primitive type: int");
    }
}
