package com.like.likecard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.helpers.AppHelper;
import com.like.likecard.items.ContactUsReplyItem;

import java.util.Date;
import java.util.List;

/** The replies of a ticket: who wrote, the text, when, and a link to its attachment. */
public class RepliesAdapter extends RecyclerView.Adapter<RepliesAdapter.Holder> {
    private final Context context;
    private final List<ContactUsReplyItem> replies;

    public RepliesAdapter(Context context, List<ContactUsReplyItem> replies) {
        this.context = context;
        this.replies = replies;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView user, text, time, attachment;

        Holder(View view) {
            super(view);
            user = view.findViewById(R.id.user);
            text = view.findViewById(R.id.text);
            time = view.findViewById(R.id.time);
            attachment = view.findViewById(R.id.attached_file);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.list_item_contact_us_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ContactUsReplyItem reply = replies.get(position);
        holder.user.setText(reply.user);
        holder.text.setText(reply.reply_text);
        String time = reply.time;
        try {
            time = AppHelper.dateFormat.format(new Date(Long.parseLong(reply.time))) + " " + AppHelper.timeFormat.format(new Date(Long.parseLong(reply.time)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        holder.time.setText(time);
        holder.attachment.setVisibility(reply.ticket_media_link.isEmpty() ? View.GONE : View.VISIBLE);
        holder.attachment.setOnClickListener(v -> AppHelper.openLink((android.app.Activity) context, reply.ticket_media_link));
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }
}
