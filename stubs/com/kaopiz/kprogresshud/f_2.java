/* Stand-in: the short-named form of KProgressHUD that the app's code calls. */
package com.kaopiz.kprogresshud;

import android.content.Context;

public class f_2 extends KProgressHUD {

    public f_2(Context context) {
        super(context);
    }

    @Override
    public f_2 o(Style style) {
        setStyle(style);
        return this;
    }

    @Override
    public f_2 k(boolean cancellable) {
        setCancellable(cancellable);
        return this;
    }

    @Override
    public f_2 l(int speed) {
        setAnimationSpeed(speed);
        return this;
    }

    @Override
    public f_2 l(boolean cancellable) {
        setCancellable(cancellable);
        return this;
    }

    @Override
    public f_2 k(int speed) {
        setAnimationSpeed(speed);
        return this;
    }

    @Override
    public f_2 m(float amount) {
        setDimAmount(amount);
        return this;
    }
}
