package com.lorveza.bot.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.R;

import java.util.ArrayList;
import java.util.List;

/** The phrases of an in-chat help list; a tap hands the phrase to the host's help-list callback. */
public class HelpListAdapter extends RecyclerView.Adapter<HelpListAdapter.ItemHolder> {

    private List<String> list = new ArrayList<>();

    public void setList(List<String> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.help_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        String phrase = list.get(position);
        holder.text.setText(phrase);
        holder.itemView.setOnClickListener(v -> {
            if (ProfileData.getInstance().helpListClickCallback != null)
                ProfileData.getInstance().helpListClickCallback.onHelpListItemClick(phrase);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ItemHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.help_body_details);
        }
    }
}
