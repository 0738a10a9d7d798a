package com.like.likecard.likecard.activities;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.like.likecard.R;

/**
 * The card form's pages, which stand in the pager's layout: card number, expiry, holder, CVV and
 * the submitting page.
 */
public final class ProductAdapter extends PagerAdapter {
    private static final int[] PAGES = {R.id.input_layout_card_number, R.id.input_layout_expired_date,
            R.id.input_layout_card_holder, R.id.input_layout_cvv_code, R.id.secure_submission_linear};
    private final SubmitCreditCardActivity activity;

    public ProductAdapter(SubmitCreditCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return activity.findViewById(PAGES[position]);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
