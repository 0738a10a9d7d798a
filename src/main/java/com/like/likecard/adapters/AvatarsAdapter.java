package com.like.likecard.adapters;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.like.likecard.CXUpdateInfoActivity;
import com.like.likecard.R;
import com.like.likecard.items.CXAvatarItem;

import java.util.List;

/** The avatars the competitions offer; tapping one makes it the account's photo. */
public class AvatarsAdapter extends RecyclerView.Adapter<AvatarsAdapter.Holder> {
    private final AppCompatActivity activity;
    private final List<CXAvatarItem> avatars;

    public AvatarsAdapter(AppCompatActivity activity, List<CXAvatarItem> avatars) {
        this.activity = activity;
        this.avatars = avatars;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView view) {
            super(view);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(activity);
        int size = (int) (64 * activity.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setId(R.id.image);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CXAvatarItem avatar = avatars.get(position);
        ImageView image = (ImageView) holder.itemView;
        image.setImageResource(R.drawable.cx_loading_placeholder);
        Glide.with(activity).load(avatar.url).placeholder(R.drawable.cx_loading_placeholder).into(image);
        image.setOnClickListener(v -> CXUpdateInfoActivity.showAvatarImage(activity, avatar.url));
    }

    @Override
    public int getItemCount() {
        return avatars.size();
    }
}
