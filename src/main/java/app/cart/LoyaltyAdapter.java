package app.cart;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.likecard.models.AccountDeeplinkItem;

import java.util.ArrayList;

/**
 * The account screen's loyalty routes (title, count, icon); a tap opens the route's deep link.
 */
public final class LoyaltyAdapter extends RecyclerView.Adapter<LoyaltyAdapter.Holder> {
    public String selectedLevel = "";
    public String levelId = "";
    public ArrayList<AccountDeeplinkItem> routes = new ArrayList<>();

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView count;
        final ImageView image;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            count = view.findViewById(R.id.count);
            image = view.findViewById(R.id.image);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lc_loyalty_card, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AccountDeeplinkItem route = routes.get(position);
        holder.title.setText(route.title);
        holder.count.setText(String.valueOf(route.count));
        holder.count.setVisibility(route.count > 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (route.deepLink == null || route.deepLink.isEmpty()) return;
            try {
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(route.deepLink)).setPackage(v.getContext().getPackageName()));
            } catch (Exception e) {
                common.ViewAndLogHelpers.logError(v.getContext(), "Unexpected error", e);
            }
        });
    }

    @Override
    public int getItemCount() {
        return routes == null ? 0 : routes.size();
    }
}
