package ir.ralvevel.app.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the list adapters: keeps the very list it is given (not a copy), so a subclass that
 * changes that list changes what is shown.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<T> objects;

    public BaseRecyclerAdapter(List<T> objects) {
        this.objects = objects;
    }

    public T getItem(int position) {
        return objects.get(position);
    }

    public List<T> getAllItems() {
        return objects;
    }

    public boolean isNotEmpty() {
        return !objects.isEmpty();
    }

    public void add(T item) {
        objects.add(item);
        notifyItemInserted(objects.size() - 1);
    }

    public void addAll(List<T> items) {
        int start = objects.size();
        objects.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void clear() {
        objects.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }
}
