package callbacks;

import com.like.likecard.karaz.data.model.home.Coupon;

/**
 * A screen that lists coupons or deals: a tap shows the coupon, the copy button opens it, the
 * heart toggles the favourite, and the details link shows its terms.
 */
public interface CouponListener {
    void onCouponSelected(Coupon coupon);

    void onCouponClick(Coupon coupon);

    void onCouponOpen(Coupon coupon);

    void onCouponDetails(Coupon coupon);

    void onFavoriteClick(Coupon coupon);
}
