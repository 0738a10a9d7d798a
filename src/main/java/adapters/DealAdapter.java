package adapters;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.like.likecard.databinding.ItemKaDealBinding;
import com.like.likecard.databinding.ItemKaDealDailyBinding;
import com.like.likecard.databinding.ItemKaDealGridBinding;
import com.like.likecard.karaz.data.model.home.Coupon;

import java.util.ArrayList;
import java.util.List;

import callbacks.CouponListener;

/**
 * Deals (coupons with a price before and after): mode 0 as list rows, 1 as grid cells, 2 as daily
 * deals. The old price is struck through. A tap shows the deal.
 */
public class DealAdapter extends RecyclerView.Adapter<DealAdapter.Holder> {
    public List<Coupon> items = new ArrayList<>();
    public final CouponListener listener;
    public final int mode;

    public DealAdapter(CouponListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (mode == 0) {
            ItemKaDealBinding b = ItemKaDealBinding.inflate(inflater, parent, false);
            return new Holder(b.getRoot(), b.title, b.descripe, b.storeName, b.price, b.afterPrice, b.imageCoup, b.imageStore);
        } else if (mode == 1) {
            ItemKaDealGridBinding b = ItemKaDealGridBinding.inflate(inflater, parent, false);
            return new Holder(b.getRoot(), b.title, b.descripe, b.storeName, b.price, b.afterPrice, b.imageCoup, b.imageStore);
        }
        ItemKaDealDailyBinding b = ItemKaDealDailyBinding.inflate(inflater, parent, false);
        return new Holder(b.getRoot(), b.title, b.descripe, b.storeName, b.price, b.afterPrice, b.imageCoup, b.imageStore);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Coupon deal = items.get(position);
        holder.title.setText(deal.getCoupon_title());
        holder.description.setText(deal.getCoupon_description());
        holder.storeName.setText(deal.getStore() != null ? deal.getStore().getStore_title() : "");
        holder.price.setText(deal.getPrice_before());
        holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.afterPrice.setText(deal.getPrice_after());
        Glide.with(holder.image).load(deal.getCoupon_image()).into(holder.image);
        if (deal.getStore() != null) {
            Glide.with(holder.storeImage).load(deal.getStore().getStore_image()).into(holder.storeImage);
        } else {
            Glide.with(holder.storeImage).clear(holder.storeImage);
        }
        holder.itemView.setOnClickListener(v -> listener.onCouponClick(deal));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title, description, storeName, price, afterPrice;
        final ImageView image, storeImage;

        Holder(View root, TextView title, TextView description, TextView storeName, TextView price, TextView afterPrice,
                ImageView image, ImageView storeImage) {
            super(root);
            this.title = title;
            this.description = description;
            this.storeName = storeName;
            this.price = price;
            this.afterPrice = afterPrice;
            this.image = image;
            this.storeImage = storeImage;
        }
    }
}
