package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.databinding.ItemKaTabBinding;
import com.like.likecard.karaz.data.model.home.SubCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub-category tabs of a category; the selected one is marked and reported to the listener.
 */
public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.Holder> {
    public interface Listener {
        void onSubCategoryClick(SubCategory subCategory);
    }

    public List<SubCategory> items = new ArrayList<>();
    public final Listener listener;

    public SubCategoryAdapter(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemKaTabBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SubCategory subCategory = items.get(position);
        holder.binding.tabText.setText(subCategory.getSubcategory_title());
        holder.binding.cardTab.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                subCategory.select ? R.color.dark_red : R.color.gray15));
        holder.itemView.setOnClickListener(v -> {
            for (SubCategory other : items) other.select = other == subCategory;
            notifyDataSetChanged();
            listener.onSubCategoryClick(subCategory);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ItemKaTabBinding binding;

        Holder(ItemKaTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
