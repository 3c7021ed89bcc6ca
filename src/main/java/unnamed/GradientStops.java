/*
 * Holds parallel color and stop-position arrays for a gradient; the two- and three-color
 * constructors space stops evenly at 0 and 1, or at 0, 0.5 and 1.
 */
package unnamed;

import java.util.List;

public final class GradientStops {
    public final int[] colors;
    public final float[] positions;
    public GradientStops(int startColor, int endColor) {
        this.colors = new int[]{startColor, endColor};
        this.positions = new float[]{0.0f, 1.0f};
    }
    public GradientStops(int startColor, int centerColor, int endColor) {
        this.colors = new int[]{startColor, centerColor, endColor};
        this.positions = new float[]{0.0f, 0.5f, 1.0f};
    }
    /**
     * Both arrays are sized from colorList, so positionList needs at least that many entries or
     * get throws, and extra positions are dropped; unboxing throws on null elements.
     */
    public GradientStops(List<Integer> colorList, List<Float> positionList) {
        int size = colorList.size();
        this.colors = new int[size];
        this.positions = new float[size];
        for (int i = 0; i < size; i++) {
            this.colors[i] = colorList.get(i);
            this.positions[i] = positionList.get(i);
        }
    }
}
