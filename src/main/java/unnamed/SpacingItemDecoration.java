/*
 * Adds space pixels below every item of a RecyclerView and leaves the other three sides of the
 * offset rectangle as they were.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a fixed space below each list item.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public SpacingItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With a space of 16, every item gets a 16-pixel gap below it, the last item included.
        outRect.bottom = space;
    }
}
