package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.like.likecard.databinding.ItemKaStoreBinding;
import com.like.likecard.databinding.ItemKaStoreGridBinding;
import com.like.likecard.karaz.data.model.home.Store;

import java.util.ArrayList;
import java.util.List;

import callbacks.StoreListener;

/**
 * Stores: mode 0 as list rows, any other mode as grid cells.
 */
public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.Holder> {
    public List<Store> items = new ArrayList<>();
    public final StoreListener listener;
    public final int mode;

    public StoreAdapter(StoreListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (mode == 0) {
            ItemKaStoreBinding b = ItemKaStoreBinding.inflate(inflater, parent, false);
            return new Holder(b.getRoot(), b.avatar, b.title, b.descripe);
        }
        ItemKaStoreGridBinding b = ItemKaStoreGridBinding.inflate(inflater, parent, false);
        return new Holder(b.getRoot(), b.avatar, b.title, b.descripe);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Store store = items.get(position);
        holder.title.setText(store.getStore_title());
        holder.description.setText(store.getStore_description());
        Glide.with(holder.avatar).load(store.getStore_image()).into(holder.avatar);
        holder.itemView.setOnClickListener(v -> listener.onStoreClick(store));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView title, description;

        Holder(View root, ImageView avatar, TextView title, TextView description) {
            super(root);
            this.avatar = avatar;
            this.title = title;
            this.description = description;
        }
    }
}
