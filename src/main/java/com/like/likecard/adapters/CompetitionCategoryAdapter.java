package com.like.likecard.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.like.likecard.CXAwardsActivity;
import com.like.likecard.CXCompetitionsActivity;
import com.like.likecard.CXUpdateInfoActivity;
import com.like.likecard.R;
import com.like.likecard.items.CXCategoryItem;
import com.like.likecard.utils.AppHelper;

import java.util.List;

/**
 * The competitions home: row 0 is the player (avatar and name, profile and awards), each other
 * row a category with its competitions side by side and a link to all of them.
 */
public class CompetitionCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final List<CXCategoryItem> categories;

    public CompetitionCategoryAdapter(Activity activity, List<CXCategoryItem> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public int getItemViewType(int position) {
        return categories.get(position).competitions == null ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(viewType == 0 ? R.layout.item_cx_player : R.layout.item_cx_category, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        CXCategoryItem category = categories.get(position);
        if (category.competitions == null) {
            TextView name = view.findViewById(R.id.name);
            ImageView avatar = view.findViewById(R.id.image);
            boolean signedIn = AppHelper.getUser() != null;
            name.setText(signedIn ? AppHelper.profilePrefs.getString("name", "") : "");
            String photo = AppHelper.profilePrefs.getString("avatar", "");
            avatar.setImageResource(R.drawable.cx_loading_placeholder);
            if (signedIn && !photo.isEmpty()) Glide.with(activity).load(photo).into(avatar);
            Button profile = view.findViewById(R.id.edit_profile), awards = view.findViewById(R.id.awards);
            profile.setVisibility(signedIn ? View.VISIBLE : View.GONE);
            awards.setVisibility(signedIn ? View.VISIBLE : View.GONE);
            profile.setOnClickListener(v -> activity.startActivity(new Intent(activity, CXUpdateInfoActivity.class)));
            awards.setOnClickListener(v -> activity.startActivity(new Intent(activity, CXAwardsActivity.class)));
            return;
        }
        ((TextView) view.findViewById(R.id.title)).setText(category.title);
        RecyclerView list = view.findViewById(R.id.competitions_list);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        int width = (int) (200 * activity.getResources().getDisplayMetrics().density);
        list.setAdapter(new CompetitionsAdapter(activity, category.competitions, width, 0));
        view.findViewById(R.id.see_all).setOnClickListener(v -> activity.startActivity(
                new Intent(activity, CXCompetitionsActivity.class).putExtra("id", category.id).putExtra("category", category)));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
