package com.like.likecard.ja;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.items.OrderProductItem;
import com.like.likecard.items.ProductSerialItem;

import java.util.ArrayList;

/** An order's products (name, quantity, price, total), each opening onto its codes (serial and PIN). */
public class OrderProductsAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final ArrayList<OrderProductItem> products;
    /** The order's current status id. */
    public final String orderStatusId;

    public OrderProductsAdapter(Context context, ArrayList<OrderProductItem> products, String orderStatusId) {
        this.context = context;
        this.products = products;
        this.orderStatusId = orderStatusId;
    }

    @Override
    public int getGroupCount() {
        return products.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return products.get(groupPosition).serials.size();
    }

    @Override
    public OrderProductItem getGroup(int groupPosition) {
        return products.get(groupPosition);
    }

    @Override
    public ProductSerialItem getChild(int groupPosition, int childPosition) {
        return products.get(groupPosition).serials.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        if (view == null) view = LayoutInflater.from(context).inflate(R.layout.view_lc_order_product_group_row, parent, false);
        OrderProductItem product = getGroup(groupPosition);
        ((TextView) view.findViewById(R.id.name)).setText(product.productName);
        ((TextView) view.findViewById(R.id.size)).setText(product.productQty);
        ((TextView) view.findViewById(R.id.price1)).setText(product.productPrice);
        ((TextView) view.findViewById(R.id.price_currency)).setText(product.productCurrency);
        ((TextView) view.findViewById(R.id.total)).setText(product.productTotal);
        ((TextView) view.findViewById(R.id.moreDetails)).setText(product.moreDetails);
        com.bumptech.glide.b_2.g(context).l(product.productImage).O((ImageView) view.findViewById(R.id.image));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        if (view == null) view = LayoutInflater.from(context).inflate(R.layout.view_lc_order_product_child_row, parent, false);
        ProductSerialItem serial = getChild(groupPosition, childPosition);
        ((TextView) view.findViewById(R.id.serial)).setText(serial.serialCode);
        ((TextView) view.findViewById(R.id.pin)).setText(serial.serialPin);
        view.findViewById(R.id.pin_layout).setVisibility(serial.serialPin.isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
