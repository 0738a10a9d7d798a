package adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.databinding.ItemLcLikecardLogBinding;
import com.like.likecard.likecard.models.LikeCardLogItem;

import java.util.ArrayList;

/** The charge codes the user redeemed: code, amount and what became of it. */
public class LikeCardLogAdapter extends RecyclerView.Adapter<LikeCardLogAdapter.Holder> {
    private final Activity activity;
    private final ArrayList items;

    public LikeCardLogAdapter(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ItemLcLikecardLogBinding binding;

        Holder(ItemLcLikecardLogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemLcLikecardLogBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LikeCardLogItem item = (LikeCardLogItem) items.get(position);
        holder.binding.code.setText(item.lcVoucherCode());
        holder.binding.statusMessage.setText(item.lcVoucherStatusMessage() + " " + item.lcVoucherAmount() + " " + item.lcVoucherCurrency());
        holder.binding.nickname.setText(item.senderNickname());
        holder.binding.redeem.setVisibility(View.GONE);
        holder.binding.moreDetails.setVisibility(item.moreDetails().isEmpty() ? View.GONE : View.VISIBLE);
        holder.binding.vipPlus.setVisibility(Boolean.TRUE.equals(item.isVipPlus()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
