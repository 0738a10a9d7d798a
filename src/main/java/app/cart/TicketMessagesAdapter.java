package app.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.ItemClickListener;
import com.like.likecard.R;
import com.like.likecard.likecard.models.TicketMessageItem;

import java.util.List;

/** A ticket's messages: who wrote, the text, when, and its attachment (ItemClickListener 16 opens it). */
public final class TicketMessagesAdapter extends RecyclerView.Adapter<TicketMessagesAdapter.Holder> {
    public final Context context;
    public final List<TicketMessageItem> messages;

    public TicketMessagesAdapter(Context context, List<TicketMessageItem> messages) {
        this.context = context;
        this.messages = messages;
    }

    static final class Holder extends RecyclerView.ViewHolder {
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
        TicketMessageItem message = messages.get(position);
        holder.user.setText(message.user());
        holder.text.setText(message.reply_text());
        holder.time.setText(message.unix_time());
        holder.attachment.setVisibility(message.ticket_media_link().isEmpty() ? View.GONE : View.VISIBLE);
        holder.attachment.setOnClickListener(new ItemClickListener(this, position, 16));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
