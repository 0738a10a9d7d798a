package com.like.likecard.ja;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.LCOrderDetailsActivity;
import com.like.likecard.R;
import com.like.likecard.items.OrdersLogItem;

import java.util.ArrayList;

/** The orders log: number, date, total and status; a tap opens the order's details. */
public class OrdersLogAdapter extends RecyclerView.Adapter<OrdersLogAdapter.Holder> {
    private final Activity activity;
    private final ArrayList<OrdersLogItem> orders;

    public OrdersLogAdapter(Activity activity, ArrayList<OrdersLogItem> orders) {
        this.activity = activity;
        this.orders = orders;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView number, date, total, status;

        Holder(View view) {
            super(view);
            number = view.findViewById(R.id.order_number);
            date = view.findViewById(R.id.order_date);
            total = view.findViewById(R.id.order_total);
            status = view.findViewById(R.id.order_status);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.list_item_orders_log, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OrdersLogItem order = orders.get(position);
        holder.number.setText(order.orderNumber);
        holder.date.setText(order.orderCreateDate);
        holder.total.setText(order.orderFinalTotal);
        holder.status.setText(order.orderStatus);
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, LCOrderDetailsActivity.class)
                .putExtra("orderNumber", order.orderNumber)));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }
}
