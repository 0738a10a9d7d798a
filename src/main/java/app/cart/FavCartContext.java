package app.cart;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.activities.FavCartDetailsActivity;
import com.like.likecard.likecard.models.FavCartItem;

import java.util.ArrayList;

/** The saved carts' rows: a tap shows the cart's products; Use puts it in the shopping cart, Delete removes it. */
public final class FavCartContext extends BaseAdapter {
    public final LCActivity activity;
    public final ArrayList items;

    public FavCartContext(LCActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.item_lc_fav_cart, parent, false);
        FavCartItem cart = (FavCartItem) items.get(position);
        ((TextView) row.findViewById(R.id.title)).setText(cart.name());
        ((TextView) row.findViewById(R.id.date)).setText(cart.created_on());
        row.setOnClickListener(v -> activity.startActivity(new Intent(activity, FavCartDetailsActivity.class).putExtra("cartId", cart.cartId()).putExtra("name", cart.name())));
        row.findViewById(R.id.use).setOnClickListener(v -> {
            if (AppUtils2.isNetworkConnected(activity)) AppUtilities.useSavedCart(activity, cart.cartId());
            else android.widget.Toast.makeText(activity, activity.getString(R.string.no_connection), android.widget.Toast.LENGTH_LONG).show();
        });
        row.findViewById(R.id.delete).setOnClickListener(v -> LikeCardUtilities.showConfirmDialog(activity, activity.getString(R.string.delete_saved_cart), R.string.ok, R.string.cancel,
                () -> AppUtilities.removeSavedCart(activity, cart.cartId())));
        return row;
    }
}
