package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.like.likecard.databinding.ItemKaCategoryBinding;
import com.like.likecard.databinding.ItemKaCategoryGridBinding;
import com.like.likecard.karaz.data.model.home.Category;

import java.util.ArrayList;
import java.util.List;

import callbacks.CategoryListener;

/**
 * Category cards: mode 0 is the home strip, any other mode the grid of all categories.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public List<Category> items = new ArrayList<>();
    public final CategoryListener listener;
    public final int mode;

    public CategoryAdapter(CategoryListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (mode == 0) {
            ItemKaCategoryBinding b = ItemKaCategoryBinding.inflate(inflater, parent, false);
            return new Holder(b, b.imageCate, b.title);
        }
        ItemKaCategoryGridBinding b = ItemKaCategoryGridBinding.inflate(inflater, parent, false);
        return new Holder(b, b.imageCate, b.title);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Category category = items.get(position);
        holder.title.setText(category.getCategory_title());
        Glide.with(holder.image).load(category.getCategory_icon()).into(holder.image);
        holder.itemView.setOnClickListener(v -> listener.onCategoryClick(category));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        Holder(ViewDataBinding binding, ImageView image, TextView title) {
            super(binding.getRoot());
            this.image = image;
            this.title = title;
        }
    }
}
