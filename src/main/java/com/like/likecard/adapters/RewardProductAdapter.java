package com.like.likecard.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.like.likecard.R;
import com.like.likecard.items.RewardProductItem;

import java.util.ArrayList;

/** The products a user can take for points (the reward products screens): image, name and points; one not available is dimmed. */
public class RewardProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final ArrayList<RewardProductItem> products;

    public RewardProductAdapter(Activity activity, ArrayList<RewardProductItem> products) {
        this.activity = activity;
        this.products = products;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_reward_product, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RewardProductItem product = products.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.title)).setText(product.productName);
        ((TextView) view.findViewById(R.id.points)).setText(product.productPrice);
        ImageView image = view.findViewById(R.id.image);
        image.setImageResource(R.drawable.loading_placeholder);
        if (product.productImage != null && !product.productImage.isEmpty()) Glide.with(activity).load(product.productImage).into(image);
        view.setAlpha(product.isAvailable ? 1f : 0.5f);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }
}
