package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.likecard.activities.RewardsListener;
import com.like.likecard.likecard.models.RewardsProductItem;
import com.like.likecard.likecard.models.RewardsSubCategoryItem;

import java.util.ArrayList;

/** The rewards of the chosen category (each sub-category's products): name, points and a redeem button. */
public final class RedeemItemsAdapter extends RecyclerView.Adapter<RedeemItemsAdapter.Holder> {
    public final RewardsListener listener;
    public ArrayList items = new ArrayList();

    public RedeemItemsAdapter(RewardsListener listener) {
        this.listener = listener;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name, points;
        final Button redeem;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.title);
            points = view.findViewById(R.id.points);
            redeem = view.findViewById(R.id.redeem);
        }
    }

    private ArrayList<RewardsProductItem> products() {
        ArrayList<RewardsProductItem> all = new ArrayList<>();
        if (items != null)
            for (Object o : items) {
                RewardsSubCategoryItem sub = (RewardsSubCategoryItem) o;
                if (sub.products != null) all.addAll(sub.products);
            }
        return all;
    }

    @Override
    public int getItemCount() {
        return products().size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lc_redeem_reward, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RewardsProductItem product = products().get(position);
        holder.name.setText(product.name);
        holder.points.setText(product.price);
        holder.redeem.setOnClickListener(v -> listener.redeem(product));
    }
}
