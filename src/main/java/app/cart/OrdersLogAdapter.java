package app.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.likecard.models.OrdersLogItem;

import app.banner.ItemClickListener;

import java.util.ArrayList;

/** The orders log (G3): number, date, status and total; a tap opens the order (ItemClickListener case 12). */
public final class OrdersLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<OrdersLogItem> orders;

    public OrdersLogAdapter(Context context, ArrayList<OrdersLogItem> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lc_order_log, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrdersLogItem order = orders.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.title)).setText(order.orderNumber());
        ((TextView) row.findViewById(R.id.date)).setText(order.orderCreateDate());
        ((TextView) row.findViewById(R.id.status)).setText(order.orderStatus());
        ((TextView) row.findViewById(R.id.price)).setText(order.orderFinalTotal() + " " + order.orderCurrency());
        row.setOnClickListener(new ItemClickListener(this, position, 12));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }
}
