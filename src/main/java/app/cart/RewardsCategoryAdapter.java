/*
 * Shows reward categories as tabs. Each tab shows the category name, the number of its
 * subcategories and its image via Glide, and gets a bordered background when selected. items is
 * assigned from outside after construction. Each tab's click goes to a CategoryClickListener built
 * with code 9.
 */
package app.cart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.like.likecard.R;
import com.like.likecard.likecard.activities.RewardsActivity;
import com.like.likecard.likecard.models.RewardsCategoryItem;

import java.util.ArrayList;

import listeners.CategoryClickListener;

public final class RewardsCategoryAdapter extends RecyclerView.Adapter {


    public final RewardsActivity activity;
    public ArrayList<RewardsCategoryItem> items;

    public RewardsCategoryAdapter(RewardsActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be attached before items is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RewardsViewHolder viewHolder = (RewardsViewHolder) holder;

        RewardsCategoryItem item = items.get(position);
        Context context = viewHolder.itemView.getContext();

        viewHolder.binding.tabText.setText(item.name);
        // The count is the subcategory list's size as text, for example "3" for three entries, so
        // subCategories must be non-null.
        viewHolder.binding.count.setText(item.subCategories.size() + "");
        Glide.with(context).load(item.image).into(viewHolder.binding.yabIcon);
        // The icon is hidden when there is no image URL, although Glide is still asked to load it.
        if(item.image==null){
            viewHolder.binding.yabIcon.setVisibility(View.GONE);
        } else {
            viewHolder.binding.yabIcon.setVisibility(View.VISIBLE);
        }

        // Both branches set a background because rows are recycled; setting only one would leave a
        // reused tab looking selected.
        if (item.select == true) {
            viewHolder.binding.cardTab.setBackgroundResource(R.drawable.bg_brd_blue);
        } else {
            viewHolder.binding.cardTab.setBackgroundResource(R.drawable.bg_btn_white);
        }

        viewHolder.binding.cardTab.setOnClickListener(new CategoryClickListener(this, item, 9));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // onBindViewHolder casts every holder to RewardsViewHolder, which only holds because this
        // method creates that type for every viewType.
        return new RewardsViewHolder(common.ViewAndLogHelpers.inflate(parent, R.layout.item_lc_tab_ivon, parent, false));
    }




}
