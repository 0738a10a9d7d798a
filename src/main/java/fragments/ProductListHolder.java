package fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.likecard.models.ProductWinnerV1Item;

import java.util.ArrayList;

/**
 * The favourite products list that the favourites answer (MultiTaskResponseListener) fills: the
 * shown products, their adapter, and the holder of the empty view. The screen that shows the list
 * sets the adapter and the holder.
 */
public final class ProductListHolder {
    public static final ArrayList<ProductWinnerV1Item> productsArr = new ArrayList<>();
    public static RecyclerView.Adapter<?> productAdapter;
    public static ProductListHolder holder;

    public final View noDataView;

    public ProductListHolder(View noDataView) {
        this.noDataView = noDataView;
    }
}
