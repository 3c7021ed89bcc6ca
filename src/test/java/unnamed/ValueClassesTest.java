package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;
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

    @Test
    public void gradientStopsPositions() {
        assertEquals("[0.0, 0.5, 1.0]", Arrays.toString(new GradientStops(1, 2, 3).positions));
        GradientStops stops = new GradientStops(Arrays.asList(5, 6), Arrays.asList(0.2f, 0.9f, 1f));
        assertEquals("[5, 6] [0.2, 0.9]", Arrays.toString(stops.colors) + " " + Arrays.toString(stops.positions));
    }
}
