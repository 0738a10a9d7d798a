package androidx.credentials.playservices;

import android.view.View;

import com.like.likecard.databinding.DialogKaCouponBinding;
import com.like.likecard.karaz.data.model.home.Coupon;
import com.like.likecard.karaz.ui.activities.HomeActivity;

import callbacks.ResultCallback2;
import viewmodel.MainViewModel;

/**
 * Merged app callbacks; the kind picks the owner and the work. 12: the coupon card's slider was
 * pulled open, so the code shows and the coupon's view is recorded.
 */
public final class b_2 implements ResultCallback2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public b_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final void a() {
        if (kind == 12) {
            HomeActivity activity = (HomeActivity) first;
            Coupon coupon = (Coupon) second;
            DialogKaCouponBinding binding = (DialogKaCouponBinding) third;
            binding.coupon2.setVisibility(View.VISIBLE);
            MainViewModel.viewCoupon(activity, coupon.getCoupon_id());
        }
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(String message) {
    }
}
