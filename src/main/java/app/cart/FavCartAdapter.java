package app.cart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.models.FavCartProductItem;

import java.util.ArrayList;

/** A saved cart's products: image, name, quantity and price. */
public final class FavCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LCActivity activity;
    public final ArrayList<FavCartProductItem> products;

    public FavCartAdapter(LCActivity activity, ArrayList<FavCartProductItem> products) {
        this.activity = activity;
        this.products = products;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(R.layout.item_lc_fav_cart_product, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavCartProductItem product = products.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.title)).setText(product.productName());
        ((TextView) row.findViewById(R.id.quantity)).setText("x" + product.savedCartQty());
        ((TextView) row.findViewById(R.id.price)).setText(product.productNewPrice() + " " + product.productCurrency());
        com.bumptech.glide.b_2.g(activity).l(product.productAmazonImage()).O((ImageView) row.findViewById(R.id.image));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }
}
