package app.cart;

import android.view.View;

import com.like.likecard.likecard.activities.ShoppingCartActivity;
import com.like.likecard.likecard.models.CartItem;

/**
 * The cart row buttons, one per case; 0-3 are a plain row and 4-7 an offer row: the quantity
 * (0, 6) opens the picker, minus (1, 4) and plus (2, 5) change it by one, the action (3, 7)
 * removes the row. Taking the last one away removes the row too.
 */
public final class CartClickListener implements View.OnClickListener {
    private final CartAdapter adapter;
    private final int position;
    private final int kind;

    public CartClickListener(CartAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CartItem item = (CartItem) adapter.items.get(position);
        switch (kind) {
            case 0:
            case 6:
                adapter.showQuantityDialog(item, ShoppingCartActivity.productsLimitPerOrder);
                return;
            case 1:
            case 4:
                if ("1".equals(item.quantityOrdered())) adapter.deleteItem(item);
                else adapter.updateQuantity(item, "minus", position, false);
                return;
            case 2:
            case 5:
                adapter.updateQuantity(item, "plus", position, false);
                return;
            default:
                adapter.deleteItem(item);
        }
    }
}
