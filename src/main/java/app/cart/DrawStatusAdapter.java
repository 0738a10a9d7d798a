package app.cart;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.likecard.activities.MyDrawsActivity;
import com.like.likecard.likecard.models.DrawStatusItem;

import java.util.ArrayList;

/** The draw status tabs (title and count); the selected one is bold. */
public final class DrawStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MyDrawsActivity activity;
    public ArrayList<DrawStatusItem> statuses;

    public DrawStatusAdapter(MyDrawsActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tab = new TextView(activity);
        tab.setPadding(24, 16, 24, 16);
        return new RecyclerView.ViewHolder(tab) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DrawStatusItem status = statuses.get(position);
        TextView tab = (TextView) holder.itemView;
        tab.setText(status.statusTitle + " (" + status.drawsCount + ")");
        tab.setTypeface(null, status.select ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        tab.setOnClickListener(v -> activity.selectStatus(status));
    }

    @Override
    public int getItemCount() {
        return statuses == null ? 0 : statuses.size();
    }
}
