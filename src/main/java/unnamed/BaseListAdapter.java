/*
 * Subclasses fill items and bind one row's view; onBindViewHolder wires each row's click to
 * onItemClick with the holder's current position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list adapter over its items that reports the position of a clicked item to onItemClick.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<T> items = new ArrayList<>();
    public Function1<Integer, Unit> onItemClick;

    public abstract void bind(View itemView, T item);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, items.get(position));
        holder.itemView.setOnClickListener(view -> {
            if (onItemClick != null) {
                // The position is read at click time rather than captured during binding, so it
                // stays right after items move; it is NO_POSITION (-1) while the holder has no
                // bound position, and a null onItemClick makes the click do nothing.
                onItemClick.invoke(holder.getBindingAdapterPosition());
            }
        });
    }
}
