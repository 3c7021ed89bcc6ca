/*
 * Adapts two lists and an ItemCallback to DiffUtil.Callback. The sizes come from the constructor
 * and are not read from the lists, so they must not exceed the list lengths, or the get calls
 * throw.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

public final class ItemDiffCallback extends DiffUtil.Callback
{
    public final List<Object> oldItemList;
    public final List<Object> newItemList;
    public final DiffUtil.ItemCallback<Object> diffCallback;
    public final int oldSize;
    public final int newSize;

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
    {
        Object obj1 = oldItemList.get(oldItemPosition);
        Object obj2 = newItemList.get(newItemPosition);
        // The same reference, including null in both positions, counts as the same item without
        // calling the item callback.
        if(obj1  == obj2)
            return true;
        else
            return diffCallback.areItemsTheSame(obj1, obj2);
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
    {
        Object obj1 = oldItemList.get(oldItemPosition);
        Object obj2 = newItemList.get(newItemPosition);
        // As for identity, the same reference counts as unchanged content before the item callback
        // is asked.
        if(obj1 == obj2)
            return true;
        else
            return diffCallback.areContentsTheSame(obj1, obj2);
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Object obj1 = oldItemList.get(oldItemPosition);
        Object obj2 = newItemList.get(newItemPosition);
        // TRUE is returned only for the same reference; for any other pair the result is null once
        // the item callback is checked to be non-null.
        if (obj1 == obj2)
            return Boolean.TRUE;
        Objects.requireNonNull(diffCallback);
        return null;
    }

    public ItemDiffCallback(List<Object> oldItemList, List<Object> newItemList, DiffUtil.ItemCallback<Object> diffCallback, int oldSize, int newSize)
    {
        super();
        this.oldItemList = oldItemList;
        this.newItemList = newItemList;
        this.diffCallback = diffCallback;
        this.oldSize = oldSize;
        this.newSize = newSize;
    }

    @Override
    public final int getOldListSize()
    {
        return oldSize;
    }

    @Override
    public final int getNewListSize()
    {
        return newSize;
    }
}
