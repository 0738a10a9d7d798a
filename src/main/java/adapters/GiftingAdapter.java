package adapters;

/** The list that offers to gift an order's card codes (the order details' products list). */
public interface GiftingAdapter {
}
