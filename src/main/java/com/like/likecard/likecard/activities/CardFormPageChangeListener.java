/*
 * Drives a four-step card entry form in a ViewPager: each time a page is selected, the listener
 * moves the progress bar to that step's percentage and lets only that step's input take focus, so
 * typing cannot land in a field on another page. Pages 0 to 3 map to card number, expiry date,
 * holder name and CVV, and page 4 makes all four fields unfocusable. Scroll callbacks are ignored.
 */
package com.like.likecard.likecard.activities;

import androidx.viewpager.widget.ViewPager;

public final class CardFormPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Activity whose binding holds the four card inputs; the listener reads it on every selection
     * and never replaces it.
     */
    public final SubmitCreditCardActivity activity;

    public CardFormPageChangeListener(SubmitCreditCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageSelected(int position) {
        // Each numbered case makes one field focusable in touch mode and the other three
        // unfocusable before calling requestFocus, so there is only one eligible target. Progress
        // rises 25 per page, e.g. page 2 gives 75. Positions above 4 match no case and change
        // nothing.
        switch (position) {
            case 0:
                activity.animateProgress(25);
                activity.binding.inputEditCardNumber.setFocusableInTouchMode(true);
                activity.binding.inputEditExpiredDate.setFocusable(false);
                activity.binding.inputEditCardHolder.setFocusable(false);
                activity.binding.inputEditCvvCode.setFocusable(false);
                activity.binding.inputEditCardNumber.requestFocus();
                break;
            case 1:
                activity.animateProgress(50);
                activity.binding.inputEditCardNumber.setFocusable(false);
                activity.binding.inputEditExpiredDate.setFocusableInTouchMode(true);
                activity.binding.inputEditCardHolder.setFocusable(false);
                activity.binding.inputEditCvvCode.setFocusable(false);
                activity.binding.inputEditExpiredDate.requestFocus();
                break;
            case 2:
                activity.animateProgress(75);
                activity.binding.inputEditCardNumber.setFocusable(false);
                activity.binding.inputEditExpiredDate.setFocusable(false);
                activity.binding.inputEditCardHolder.setFocusableInTouchMode(true);
                activity.binding.inputEditCvvCode.setFocusable(false);
                activity.binding.inputEditCardHolder.requestFocus();
                break;
            case 3:
                activity.animateProgress(100);
                activity.binding.inputEditCardNumber.setFocusable(false);
                activity.binding.inputEditExpiredDate.setFocusable(false);
                activity.binding.inputEditCardHolder.setFocusable(false);
                activity.binding.inputEditCvvCode.setFocusableInTouchMode(true);
                activity.binding.inputEditCvvCode.requestFocus();
                break;
            // No progress call here, so the bar keeps whatever the previous page set, normally 100
            // after the CVV page.
            case 4:
                activity.binding.inputEditCardNumber.setFocusable(false);
                activity.binding.inputEditExpiredDate.setFocusable(false);
                activity.binding.inputEditCardHolder.setFocusable(false);
                activity.binding.inputEditCvvCode.setFocusable(false);
                break;
        }
    }


}
