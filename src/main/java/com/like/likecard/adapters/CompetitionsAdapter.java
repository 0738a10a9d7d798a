package com.like.likecard.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.like.likecard.CXCompetitionDetailsActivity;
import com.like.likecard.R;
import com.like.likecard.items.CXCompetitionItem;

import java.util.List;

/**
 * Competitions as cards: photo, title, state and competitors; tapping one opens its details.
 * width and height fix the card size in pixels when they are above 0.
 */
public class CompetitionsAdapter extends RecyclerView.Adapter<CompetitionsAdapter.Holder> {
    private final Activity activity;
    private final List<CXCompetitionItem> competitions;
    private final int width, height;

    public CompetitionsAdapter(Activity activity, List<CXCompetitionItem> competitions, int width, int height) {
        this.activity = activity;
        this.competitions = competitions;
        this.width = width;
        this.height = height;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title, state, competitors;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
            state = view.findViewById(R.id.state);
            competitors = view.findViewById(R.id.competitors);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_cx_competition, parent, false);
        if (width > 0) view.getLayoutParams().width = width;
        if (height > 0) view.getLayoutParams().height = height;
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CXCompetitionItem competition = competitions.get(position);
        holder.title.setText(competition.title);
        holder.state.setText(competition.state);
        holder.competitors.setText(competition.currentCompetitorsCount + " / " + competition.requiredCompetitorsCountToStart);
        holder.image.setImageResource(R.drawable.cx_loading_placeholder);
        if (!competition.mainPhotoUrl.isEmpty()) Glide.with(activity).load(competition.mainPhotoUrl).into(holder.image);
        holder.itemView.setOnClickListener(v -> activity.startActivity(
                new Intent(activity, CXCompetitionDetailsActivity.class).putExtra("id", competition.id)));
    }

    @Override
    public int getItemCount() {
        return competitions.size();
    }
}
