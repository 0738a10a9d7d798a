package com.like.likecard.likecard.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.databinding.DialogLcCouponBinding;
import com.like.likecard.databinding.DialogLcSaveCartBinding;

/**
 * The cart screen's buttons, one per case: 0, 2 and 3 open or close the price panel, 1 asks a
 * name and saves the cart, 4 goes on to the payment methods with the cart's totals, 5 asks a
 * coupon code and applies it.
 */
public final class ProductPurchaseCallback implements View.OnClickListener {
    private final ShoppingCartActivity activity;
    private final int kind;

    public ProductPurchaseCallback(ShoppingCartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private Dialog dialog(View content) {
        Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                DialogLcSaveCartBinding binding = DialogLcSaveCartBinding.inflate(activity.getLayoutInflater());
                Dialog dialog = dialog(binding.getRoot());
                binding.cancel.setOnClickListener(v -> dialog.dismiss());
                binding.save.setOnClickListener(v -> {
                    String name = String.valueOf(binding.title.getText()).trim();
                    if (name.isEmpty()) {
                        binding.title.setError(activity.getString(R.string.fill_data));
                        return;
                    }
                    dialog.dismiss();
                    activity.saveCart(name);
                });
                dialog.show();
                return;
            }
            case 4: {
                if (ShoppingCartActivity.cartItems == null || ShoppingCartActivity.cartItems.isEmpty()) return;
                activity.startActivity(new Intent(activity, PaymentMethodsActivity.class)
                        .putExtra("payment_case", 0)
                        .putExtra("total_final_with_vat_value", ShoppingCartActivity.finalTotalWithVat)
                        .putExtra("total_final", ShoppingCartActivity.finalTotalCost)
                        .putExtra("vat_value", ShoppingCartActivity.totalVat)
                        .putExtra("country_code", ShoppingCartActivity.countryCode)
                        .putExtra("discountCoupon", ShoppingCartActivity.discountCoupon)
                        .putExtra("singleProductId", ""));
                return;
            }
            case 5: {
                DialogLcCouponBinding binding = DialogLcCouponBinding.inflate(activity.getLayoutInflater());
                Dialog dialog = dialog(binding.getRoot());
                binding.cancel.setOnClickListener(v -> dialog.dismiss());
                binding.sendOrder.setOnClickListener(v -> {
                    String code = String.valueOf(binding.Coupon.getText()).trim();
                    if (code.isEmpty()) {
                        binding.Coupon.setError(activity.getString(R.string.fill_data));
                        return;
                    }
                    dialog.dismiss();
                    ShoppingCartActivity.applyCouponIfConnected(activity, code);
                });
                dialog.show();
                return;
            }
            default:
                activity.togglePriceLayout();
        }
    }
}
