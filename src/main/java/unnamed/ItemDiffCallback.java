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
    public final boolean areItemsTheSame(int recyclerviewPosition, int position)
    {
        Object obj1 = oldItemList.get(recyclerviewPosition);
        Object obj2 = newItemList.get(position);
        if(obj1  == obj2)
            return true;
        else
            return diffCallback.areItemsTheSame(obj1, obj2);
    }

    @Override
    public final boolean areContentsTheSame(int recyclerviewPosition, int j)
    {
        Object obj1 = oldItemList.get(recyclerviewPosition);
        Object obj2 = newItemList.get(j);
        if(obj1 == obj2)
            return true;
        else
            return diffCallback.areContentsTheSame(obj1, obj2);
    }

    @Override
    public final Object getChangePayload(int recyclerviewPosition, int j) {
        List<Object> list = oldItemList;
        Object obj = list.get(recyclerviewPosition);
        list = newItemList;
        Object obj1 = list.get(j);
        if (obj == obj1)
            return Boolean.TRUE;
        Objects.requireNonNull(diffCallback);
        return null;
    }

    public ItemDiffCallback(List<Object> olditemList, List<Object> newitemList, DiffUtil.ItemCallback<Object> ediff, int i, int j)
    {
        super();
        oldItemList = olditemList;
        newItemList = newitemList;
        diffCallback = ediff;
        oldSize = i;
        newSize = j;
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
