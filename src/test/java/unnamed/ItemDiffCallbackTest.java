/*
 * Feeds ItemDiffCallback two lists and a key-based item callback, runs DiffUtil on it and records
 * each dispatched update, to check which old and new positions end up treated as the same,
 * changed, removed or added.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ItemDiffCallbackTest {
    /** Items are "key:content"; the key tells items apart. */
    private static final DiffUtil.ItemCallback<Object> BY_KEY = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object a, Object b) {
            // Text before the first colon is the key; a string with no colon is its own key.
            return a.toString().split(":")[0].equals(b.toString().split(":")[0]);
        }

        @Override
        public boolean areContentsTheSame(Object a, Object b) {
            return a.equals(b);
        }
    };

    @Test
    public void diffOfTwoLists() {
        List<Object> before = Arrays.asList("a:1", "b:1", "c:1");
        List<Object> after = Arrays.asList("a:1", "c:2", "d:1");
        List<String> ops = new ArrayList<>();
        DiffUtil.calculateDiff(new ItemDiffCallback(before, after, BY_KEY, before.size(), after.size()))
                .dispatchUpdatesTo(new ListUpdateCallback() {
                    public void onInserted(int position, int count) { ops.add("insert " + position); }
                    public void onRemoved(int position, int count) { ops.add("remove " + position); }
                    public void onMoved(int from, int to) { ops.add("move " + from); }
                    public void onChanged(int position, int count, Object payload) { ops.add("change " + position); }
                });
        // a is unchanged, b is gone, c keeps its key with new content and d is new; DiffUtil
        // dispatches from the end, so insert d at 3, then change c at 2, then remove b at 1.
        assertEquals(Arrays.asList("insert 3", "change 2", "remove 1"), ops);
    }
}
