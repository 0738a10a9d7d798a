package app.cart;

/**
 * A product row whose favourite mark is being removed (TaskDispatcher's default case).
 */
public final class ProductAdapterHolder {
    public final WinnerProductAdapter adapter;
    public final int position;

    public ProductAdapterHolder(WinnerProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
