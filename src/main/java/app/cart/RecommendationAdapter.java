package app.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.models.ProductWinner;

import java.util.ArrayList;

import app.banner.ItemClickListener;

/** The products recommended under the cart: name and price; a tap buys one (ItemClickListener 13). */
public final class RecommendationAdapter extends RecyclerView.Adapter<RecommendationAdapter.Holder> {
    public final LCActivity activity;
    public final ArrayList items;

    public RecommendationAdapter(LCActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name, price;
        final ImageView image;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.title);
            price = view.findViewById(R.id.price);
            image = view.findViewById(R.id.image);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_lc_recommendation, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ProductWinner product = (ProductWinner) items.get(position);
        holder.name.setText(product.productName);
        holder.price.setText((product.productNewPrice == null || product.productNewPrice.isEmpty() ? product.productPrice : product.productNewPrice) + " " + LikeCardUtilities.prefs.getString("currency", ""));
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, 13));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
