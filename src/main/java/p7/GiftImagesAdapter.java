package p7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.like.likecard.databinding.ItemShImageGiftBinding;
import java.util.ArrayList;
import java.util.List;

import adapters.ShListAdapter;

/**
 * The images of the gifts a user won.
 */
public class GiftImagesAdapter extends ShListAdapter {
    public List images = new ArrayList();

    @Override
    public int getItemCount() {
        items = images;
        return super.getItemCount();
    }

    @Override
    protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemShImageGiftBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding b, Object item, int position) {
        ItemShImageGiftBinding binding = (ItemShImageGiftBinding) b;
        Glide.with(binding.giftImage).load(String.valueOf(item)).into(binding.giftImage);
    }
}
