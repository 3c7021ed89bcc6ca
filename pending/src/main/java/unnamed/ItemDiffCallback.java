package unnamed;

import java.util.Objects;

public final class ItemDiffCallback extends androidx.recyclerview.widget.m.b
{
    public final ItemStorage<Object> oldItemList;
    public final ItemStorage<Object> newItemList;
    public final androidx.recyclerview.widget.m.e<Object> diffCallback;
    public final int oldSize;
    public final int newSize;

    @Override
    public final boolean a(int recyclerviewPosition, int position)
    {
        Object obj1 = oldItemList.get(recyclerviewPosition);
        Object obj2 = newItemList.get(position);
        if(obj1  == obj2)
            return true;
        else
            return diffCallback.a(obj1, obj2);
    }

    @Override
    public final boolean b(int recyclerviewPosition, int j)
    {
        Object obj1 = oldItemList.get(recyclerviewPosition);
        Object obj2 = newItemList.get(j);
        if(obj1 == obj2)
            return true;
        else
            return diffCallback.b(obj1, obj2);
    }

    @Override
    public final Object c(int recyclerviewPosition, int j) {
        ItemStorage<Object> list = oldItemList;
        Object obj = list.get(recyclerviewPosition);
        list = newItemList;
        Object obj1 = list.get(j);
        if (obj == obj1)
            return Boolean.TRUE;
        Objects.requireNonNull(diffCallback);
        return null;
    }

    public ItemDiffCallback(ItemStorage<Object> olditemList, ItemStorage<Object> newitemList, androidx.recyclerview.widget.m.e<Object> ediff, int i, int j)
    {
        super();
        oldItemList = olditemList;
        newItemList = newitemList;
        diffCallback = ediff;
        oldSize = i;
        newSize = j;
    }
}
