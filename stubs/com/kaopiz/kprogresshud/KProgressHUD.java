/*
 * Stand-in for the KProgressHUD progress dialog (the library is not served): a plain dialog with a
 * spinner and an optional label. The one-letter methods are the names the app's code calls.
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    public enum Style { SPIN_INDETERMINATE, PIE_DETERMINATE, ANNULAR_DETERMINATE, BAR_DETERMINATE }

    private final Dialog dialog;
    private final TextView label;

    protected KProgressHUD(Context context) {
        dialog = new Dialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.addView(new ProgressBar(context));
        label = new TextView(context);
        box.addView(label);
        dialog.setContentView(box);
        dialog.setCancelable(false);
    }

    public static KProgressHUD create(Context context) {
        return new f_2(context);
    }

    public static f_2 h(Context context) {
        return new f_2(context);
    }

    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD setAnimationSpeed(int speed) {
        return this;
    }

    public KProgressHUD setDimAmount(float amount) {
        if (dialog.getWindow() != null) dialog.getWindow().setDimAmount(amount);
        return this;
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    public KProgressHUD o(Style style) {
        return setStyle(style);
    }

    public KProgressHUD k(boolean cancellable) {
        return setCancellable(cancellable);
    }

    public KProgressHUD l(int speed) {
        return setAnimationSpeed(speed);
    }

    public KProgressHUD l(boolean cancellable) {
        return setCancellable(cancellable);
    }

    public KProgressHUD k(int speed) {
        return setAnimationSpeed(speed);
    }

    public KProgressHUD m(float amount) {
        return setDimAmount(amount);
    }

    public void p() {
        show();
    }

    public void d() {
        show();
    }

    public void a() {
        dismiss();
    }

    public void i() {
        dismiss();
    }
}
