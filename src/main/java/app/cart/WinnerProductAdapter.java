package app.cart;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.ProductWinner;
import com.like.likecard.superapp.activities.LoginActivity;

import java.util.ArrayList;

/**
 * The product list of a category or a search. Position 0 is the header slot (the category's
 * feature lines), every later position a product or a winner row. A product row buys at once, adds
 * to the cart, toggles the favourite mark, or asks for a stock alert when it is out of stock.
 */
public final class WinnerProductAdapter extends RecyclerView.Adapter<WinnerProductAdapter.RowHolder> {
    public final LCActivity activity;
    public ArrayList items;
    public final String cacheKey;
    public ArrayList banners;
    public ArrayList miniCategories;
    public ArrayList bulletLines;
    public final String categoriesQueryId;
    public final String productsQueryId;
    public final boolean recommended;
    /** Slides the category banners; touching them pauses it (TimerTouchListener). */
    public java.util.Timer timer;

    public WinnerProductAdapter(LCActivity activity, ArrayList items, String cacheKey, ArrayList banners, ArrayList miniCategories,
                                ArrayList bulletLines, String categoriesQueryId, String productsQueryId, boolean recommended) {
        this.activity = activity;
        this.items = items;
        this.cacheKey = cacheKey;
        this.banners = banners;
        this.miniCategories = miniCategories;
        this.bulletLines = bulletLines;
        this.categoriesQueryId = categoriesQueryId;
        this.productsQueryId = productsQueryId;
        this.recommended = recommended;
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView title, price, currency;
        final Button buy, addCart, fav;

        RowHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            price = view.findViewById(R.id.price2);
            currency = view.findViewById(R.id.price_currency);
            buy = view.findViewById(R.id.buy);
            addCart = view.findViewById(R.id.add_cart);
            fav = view.findViewById(R.id.fav);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.view_lc_products_header : R.layout.item_lc_product;
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        if (position == 0) {
            StringBuilder lines = new StringBuilder();
            if (bulletLines != null) for (Object line : bulletLines) lines.append(lines.length() > 0 ? "\n" : "").append("• ").append(line);
            holder.title.setText(lines);
            holder.title.setVisibility(lines.length() == 0 ? View.GONE : View.VISIBLE);
            return;
        }
        ProductWinner item = (ProductWinner) items.get(position);
        boolean product = "product".equals(item.type);
        holder.title.setText(product ? item.productName : item.winner_name + " - " + item.gift_desc);
        holder.price.setText(product ? item.productNewPrice : item.win_date);
        holder.currency.setText(product ? item.productCurrency : "");
        int rowButtons = product ? View.VISIBLE : View.GONE;
        holder.buy.setVisibility(rowButtons);
        holder.addCart.setVisibility(rowButtons);
        holder.fav.setVisibility(rowButtons);
        if (!product) return;
        boolean inStock = item.in_stock == null || item.in_stock;
        holder.addCart.setVisibility(inStock ? View.VISIBLE : View.GONE);
        holder.buy.setText(inStock ? R.string.buy_now : R.string.notify_me);
        holder.fav.setText(item.isFavouriteProduct ? R.string.remove_favourite : R.string.add_favourite);
        holder.buy.setOnClickListener(v -> {
            if (!inStock) {
                if (signedIn()) AppUtilities.addStockNotification(activity, item.productId, (Button) v);
            } else if (item.allowGuestOrder || signedIn()) {
                AppUtilities.startPurchase(activity, item, true, "1", "1");
            }
        });
        holder.addCart.setOnClickListener(v -> {
            if (signedIn()) AppUtilities.startPurchase(activity, item, false, "1", "0");
        });
        holder.fav.setOnClickListener(v -> {
            if (!signedIn()) return;
            callback.ActionCallback done = new callback.ActionCallback() {
                @Override
                public void onSuccess(String... messages) {
                    item.isFavouriteProduct = !item.isFavouriteProduct;
                    // Cached lists would show the old mark, so they are dropped.
                    LikeCardUtilities.secondaryPrefs.edit().clear().commit();
                    notifyItemChanged(holder.getBindingAdapterPosition());
                }

                @Override
                public void onFailure(String... messages) {
                    if (messages.length > 0 && messages[0] != null && !messages[0].isEmpty())
                        Toast.makeText(activity, messages[0], Toast.LENGTH_LONG).show();
                }
            };
            if (item.isFavouriteProduct)
                AppUtilities.deleteFavouriteProduct(activity, item.productId, new FavouriteResult(done));
            else AppUtilities.addFavouriteProduct(activity, item, new FavouriteResult(done));
        });
    }

    /** A guest is sent to sign in first and the tap does nothing else. */
    private boolean signedIn() {
        if (LikeCardUtilities.getCurrentUser() != null) return true;
        Toast.makeText(activity, activity.getString(R.string.please_login), Toast.LENGTH_LONG).show();
        if (LikeActivity.loginLauncher != null)
            LikeActivity.loginLauncher.launch(new Intent(activity, LoginActivity.class));
        else activity.startActivity(new Intent(activity, LoginActivity.class));
        return false;
    }

    /** Hands the favourite answer to the row. */
    static final class FavouriteResult implements callbacks.FailureCallback {
        final callback.ActionCallback row;

        FavouriteResult(callback.ActionCallback row) {
            this.row = row;
        }

        @Override
        public void onSuccess(String... messages) {
            row.onSuccess(messages);
        }

        @Override
        public void onFailure(String... messages) {
            row.onFailure(messages);
        }
    }
}
