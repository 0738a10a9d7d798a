package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's lists: items shown one binding a row. Subclasses inflate their row and fill it.
 */
public abstract class ShListAdapter extends RecyclerView.Adapter<ShListAdapter.Holder> {
    public List items = new ArrayList();

    protected abstract ViewBinding inflate(LayoutInflater inflater, ViewGroup parent);

    protected abstract void bind(ViewBinding binding, Object item, int position);

    public void setList(List list) {
        items = list == null ? new ArrayList() : list;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        bind(holder.binding, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
