package coupons;

import androidx.fragment.app.Fragment;

import com.like.likecard.karaz.data.model.home.Coupon;

/** The coupon shown in the coupons app's coupon dialog; the dialog's host sets it before showing. */
public class CouponFragment extends Fragment {
    public Coupon coupon;

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }
}
