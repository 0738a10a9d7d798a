package app.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.likecard.models.TopupAmountItem;
import com.like.likecard.likecard.models.TopupProductItem;

import java.util.ArrayList;
import java.util.Locale;

/** The top-up choice grids: kind 0 the amounts of a product, 1 the products (operators) of a country. */
public final class OptionsGridAdapter extends BaseAdapter {
    public static LayoutInflater amountInflater;
    public static LayoutInflater productInflater;
    public final int kind;
    public ArrayList items = new ArrayList();

    public OptionsGridAdapter(int kind) {
        this.kind = kind;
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
        if (kind == 0) {
            View view = convertView != null ? convertView : amountInflater.inflate(R.layout.item_lc_topup_amount, parent, false);
            TopupAmountItem amount = (TopupAmountItem) items.get(position);
            ((TextView) view.findViewById(R.id.amount)).setText(String.format(Locale.ROOT, "%.2f %s = %.2f %s",
                    amount.price, amount.priceCurrency, amount.receiveAmount, amount.receiveCurrency));
            return view;
        }
        View view = convertView != null ? convertView : productInflater.inflate(R.layout.item_lc_topup_product, parent, false);
        TopupProductItem product = (TopupProductItem) items.get(position);
        ((TextView) view.findViewById(R.id.provider)).setText(product.provider);
        ((TextView) view.findViewById(R.id.charge)).setText(String.format(Locale.ROOT, "%.0f - %.0f %s", product.min_price, product.max_price, product.min_priceCurrency));
        return view;
    }
}
