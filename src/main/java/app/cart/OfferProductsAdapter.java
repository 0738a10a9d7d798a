package app.cart;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.like.likecard.likecard.models.ProductWinnerItem;

import java.util.ArrayList;

/** The products inside an offer cart row, one name a line. */
public final class OfferProductsAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<ProductWinnerItem> products;

    public OfferProductsAdapter(Activity activity, ArrayList<ProductWinnerItem> products) {
        this.activity = activity;
        this.products = products == null ? new ArrayList<>() : products;
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TextView row = view instanceof TextView ? (TextView) view : new TextView(activity);
        row.setText(products.get(position).productName);
        return row;
    }
}
