package p7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import app.home.GiftDetailsFragment;
import app.home.MyGiftsFragment;
import com.like.likecard.databinding.ItemShOrderBinding;
import com.like.likecard.shooot.data.model.competition.GiftOrder;
import urls.BaseUrls;

import adapters.ShListAdapter;

/**
 * The gifts the user won; a tap opens the gift.
 */
public class MyGiftsAdapter extends ShListAdapter {
    public final MyGiftsFragment fragment;

    public MyGiftsAdapter(MyGiftsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemShOrderBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding b, Object item, int position) {
        ItemShOrderBinding binding = (ItemShOrderBinding) b;
        GiftOrder order = (GiftOrder) item;
        binding.productName.setText(order.getGiftName());
        binding.compName.setText(order.getCompetitionName());
        binding.orderDate.setText(BaseUrls.formatDate(BaseUrls.parseDate(binding.getRoot().getContext(), order.getCreatedAt())));
        binding.getRoot().setOnClickListener(v -> GiftDetailsFragment.open(fragment, order.getId()));
    }
}
