package app.cart;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.databinding.ItemLcProductDrawBinding;
import com.like.likecard.likecard.models.RewardsProductItem;

import java.util.ArrayList;

/** The customer's draws: prize, description and how many of its entries are sold; filter keeps one status. */
public final class DrawsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LCActivity activity;
    private final ArrayList<RewardsProductItem> all = new ArrayList<>();
    private final ArrayList<RewardsProductItem> shown = new ArrayList<>();
    private int statusId = -1;

    public DrawsAdapter(LCActivity activity) {
        this.activity = activity;
    }

    public void setList(ArrayList<RewardsProductItem> draws) {
        all.clear();
        all.addAll(draws);
        filter(statusId);
    }

    public void filter(int statusId) {
        this.statusId = statusId;
        shown.clear();
        for (RewardsProductItem draw : all) if (statusId < 0 || draw.statusId == statusId) shown.add(draw);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(ItemLcProductDrawBinding.inflate(activity.getLayoutInflater(), parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RewardsProductItem draw = shown.get(position);
        ItemLcProductDrawBinding b = ItemLcProductDrawBinding.bind(holder.itemView);
        b.title.setText(draw.name);
        b.drawDesc.setText(draw.description);
        b.draw.setText(draw.drawsTitle);
        b.min.setText(draw.drawSoldQty + "/" + draw.drawQty);
        com.bumptech.glide.b_2.g(activity).l(draw.image).O(b.cardImage);
        b.win.setText(draw.statusTitle);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
