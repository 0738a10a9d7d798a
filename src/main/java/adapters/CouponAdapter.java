package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.like.likecard.databinding.ItemKaCouponBinding;
import com.like.likecard.databinding.ItemKaCouponGridBinding;
import com.like.likecard.databinding.ItemKaCouponStoreBinding;
import com.like.likecard.karaz.data.model.home.Coupon;

import java.util.ArrayList;
import java.util.List;

import callbacks.CouponListener;

/**
 * Coupons: mode 0 as list rows, 1 as grid cells, 2 as the rows of a store page. A tap shows the
 * coupon, the copy button opens it, and the second line shows its details.
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.Holder> {
    public List<Coupon> items = new ArrayList<>();
    public final CouponListener listener;
    public final int mode;

    public CouponAdapter(CouponListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (mode == 0) {
            ItemKaCouponBinding b = ItemKaCouponBinding.inflate(inflater, parent, false);
            return new Holder(b.getRoot(), b.title, b.descripe, b.descripe2, b.buttonCopy, b.imageCoup, b.imageStore);
        } else if (mode == 1) {
            ItemKaCouponGridBinding b = ItemKaCouponGridBinding.inflate(inflater, parent, false);
            return new Holder(b.getRoot(), b.title, b.descripe, b.descripe2, b.buttonCopy, b.imageCoup, b.imageStore);
        }
        ItemKaCouponStoreBinding b = ItemKaCouponStoreBinding.inflate(inflater, parent, false);
        return new Holder(b.getRoot(), b.title, b.descripe, b.descripe2, b.buttonCopy, b.imageCoup, b.imageStore);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Coupon coupon = items.get(position);
        holder.title.setText(coupon.getCoupon_title());
        holder.description.setText(coupon.getStore() != null ? coupon.getStore().getStore_title() : coupon.getCoupon_description());
        holder.details.setText(coupon.getCoupon_percentage());
        Glide.with(holder.image).load(coupon.getCoupon_image()).into(holder.image);
        if (coupon.getStore() != null) {
            Glide.with(holder.storeImage).load(coupon.getStore().getStore_image()).into(holder.storeImage);
        } else {
            Glide.with(holder.storeImage).clear(holder.storeImage);
        }
        holder.itemView.setOnClickListener(v -> listener.onCouponClick(coupon));
        holder.copy.setOnClickListener(v -> listener.onCouponOpen(coupon));
        holder.details.setOnClickListener(v -> listener.onCouponDetails(coupon));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title, description, details, copy;
        final ImageView image, storeImage;

        Holder(View root, TextView title, TextView description, TextView details, TextView copy, ImageView image, ImageView storeImage) {
            super(root);
            this.title = title;
            this.description = description;
            this.details = details;
            this.copy = copy;
            this.image = image;
            this.storeImage = storeImage;
        }
    }
}
