package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.like.likecard.databinding.ItemKaFeatureBinding;
import com.like.likecard.karaz.data.model.home.StoreFeature;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's feature lines; the divider is hidden under the last one.
 */
public class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.Holder> {
    public List<StoreFeature> items = new ArrayList<>();

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemKaFeatureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        StoreFeature feature = items.get(position);
        holder.binding.title.setText(feature.getFeature_title());
        Glide.with(holder.binding.image).load(feature.getFeature_icon()).into(holder.binding.image);
        holder.binding.view.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ItemKaFeatureBinding binding;

        Holder(ItemKaFeatureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
