package ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.like.likecard.R;
import com.like.likecard.databinding.ItemShGiftBinding;
import com.like.likecard.shooot.data.model.competition.Gift;

import java.util.ArrayList;

import adapters.ShListAdapter;

/**
 * The prizes of a competition, by place.
 */
public final class GiftAdapter extends ShListAdapter {
    public ArrayList gifts = new ArrayList();

    @Override
    public int getItemCount() {
        items = gifts;
        return super.getItemCount();
    }

    @Override
    protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemShGiftBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding b, Object item, int position) {
        ItemShGiftBinding binding = (ItemShGiftBinding) b;
        Gift gift = (Gift) item;
        binding.giftName.setText(gift.getName());
        binding.giftUser.setText("#" + gift.getPriorty());
        binding.giftIcon.setImageResource(gift.getPriorty() == 1 ? R.drawable.trophy_gold_icon
                : gift.getPriorty() == 2 ? R.drawable.trophy_silver_icon : R.drawable.trophy_bronze_icon);
        if (gift.getImage() != null && !gift.getImage().isEmpty())
            Glide.with(binding.imageGift).load(gift.getImage()).into(binding.imageGift);
        else
            Glide.with(binding.imageGift).clear(binding.imageGift);
    }
}
