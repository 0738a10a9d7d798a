/*
 * Stand-in for the KProgressHUD progress overlay (com.kaopiz:kprogresshud is not served): a plain
 * dialog with a spinner. The app calls it by its real names and by its shrunk names
 * (h = create, o = setStyle, l = setCancellable, k = setAnimationSpeed, m = setDimAmount,
 * p = show, i = dismiss).
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

public class KProgressHUD {

    public enum Style { SPIN_INDETERMINATE, PIE_DETERMINATE, ANNULAR_DETERMINATE, BAR_DETERMINATE }

    private final Context context;
    private Dialog dialog;
    private boolean cancellable = true;
    private float dimAmount;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public static KProgressHUD h(Context context) {
        return create(context);
    }

    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD o(Style style) {
        return setStyle(style);
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    public KProgressHUD l(boolean cancellable) {
        return setCancellable(cancellable);
    }

    public KProgressHUD setAnimationSpeed(int scale) {
        return this;
    }

    public KProgressHUD k(int scale) {
        return setAnimationSpeed(scale);
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public KProgressHUD m(float dimAmount) {
        return setDimAmount(dimAmount);
    }

    public KProgressHUD show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.setContentView(new ProgressBar(context));
            dialog.setCancelable(cancellable);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setDimAmount(dimAmount);
            }
        }
        dialog.show();
        return this;
    }

    public KProgressHUD p() {
        return show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public void i() {
        dismiss();
    }
}
