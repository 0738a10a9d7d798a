/*
 * Collects payment card details one field per page: number, expiry, holder name and CVV sit on
 * pages 0 to 3 of a ViewPager. onNextClicked checks the current page's field before moving on, or
 * on the last page asks for confirmation through FollowUpCallback. submitCardDetails copies the
 * fields into paymentCard, checking them first with the OPPWA card parameter helpers for methods
 * "58" and "59", and hands off to CardFormRunnable after 300 ms. The PaymentMethodItem from the
 * "payment_method" extra sets the number and CVV lengths, whether saved cards and the save option
 * appear, and whether saved cards are fetched. resetForm clears the fields and flips the card
 * back.
 */
package com.like.likecard.likecard.activities;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.databinding.ActivityLcSubmitCreditCardBinding;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.models.PaymentCard;
import com.like.likecard.likecard.models.PaymentMethodItem;
import com.oppwa.mobile.connect.payment.card.BaseCardPaymentParams;
import com.oppwa.mobile.connect.payment.card.CardPaymentParams;

import java.util.ArrayList;

import app.cart.PaymentCardContext;

public class SubmitCreditCardActivity extends LCActivity {
    //region Constants
    public static final int INITIAL_ZERO = 0;
    //endregion
    public ActivityLcSubmitCreditCardBinding binding;
    /**
     * Created in onCreate and filled only by submitCardDetails.
     */
    public PaymentCard paymentCard = null;
    public PaymentMethodItem paymentMethod;
    /**
     * resetForm starts a flip only when this is false, and then sets it back to true.
     */
    public boolean isFrontShowing = true;
    public boolean isFlipped = false;
    /**
     * Loaded from card_flip_in and card_flip_out in onCreate; resetForm sets their targets before
     * each start, so the same two sets can animate either card view.
     */
    public AnimatorSet flipInAnimator;
    public AnimatorSet flipOutAnimator;

    //region Base Methods
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lc_submit_credit_card);
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // paymentMethod stays null when the extra is missing; the method-specific branches in
        // onCreate and the length checks in onNextClicked all test for null, so none of them run
        // then.
        if (intent!=null&&intent.hasExtra("payment_method"))
            paymentMethod = (PaymentMethodItem) intent.getSerializableExtra("payment_method");

        // These Crashlytics log lines, one before setup and one after, record the payment method's
        // string form for crash reports.
        FirebaseCrashlytics
                .getInstance()
                .log("SubmitCreditCardActivity : payment_method1:"+paymentMethod);
        paymentCard = new PaymentCard();

        setSupportActionBar(binding.toolbar);

        // Both help icons share this listener with code 0; the next button gets a separate
        // instance with code 1.
        ProductOptionalFieldsCallback help = new ProductOptionalFieldsCallback(SubmitCreditCardActivity.this, 0);

        /** Setup help buttons */
        binding.iconHelpGray.setOnClickListener(help);
        binding.iconHelpBlue.setOnClickListener(help);

        binding.inputEditCardNumber.addTextChangedListener(new CardNumberFormatter(this, 1));
        binding.inputEditExpiredDate.addTextChangedListener(new ExpiryDateTextWatcher());

        // Side padding of a quarter of the screen width, with clipToPadding off, leaves room for
        // neighbouring pages at the edges. For example, a 1080 px wide display gives 270 px
        // padding on each side and a page margin of 1080/14 = 77 px after integer division.
        Display display = getWindowManager().getDefaultDisplay();
        Point size      = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        ProductAdapter adapter = new ProductAdapter(this);

        /** Setup paged cards */
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setClipToPadding(false);
        binding.viewPager.setPadding(screenWidth/4, 0, screenWidth/4, 0);
        binding.viewPager.setPageMargin(screenWidth/14);
        // With paging turned off, this class changes pages only through setCurrentItem in
        // onNextClicked, resetForm and submitCardDetails.
        binding.viewPager.setPagingEnabled(false);
        binding.viewPager.addOnPageChangeListener(new CardFormPageChangeListener(SubmitCreditCardActivity.this));

        // One editor action listener instance is shared by all four input fields.
        ProductDetailsCallback details= new ProductDetailsCallback(SubmitCreditCardActivity.this, 0);

        binding.inputEditCardNumber.setOnEditorActionListener(details);
        binding.inputEditExpiredDate.setOnEditorActionListener(details);
        binding.inputEditCardHolder.setOnEditorActionListener(details);
        binding.inputEditCvvCode.setOnEditorActionListener(details);
        binding.inputEditCardNumber.requestFocus();

        binding.next.setOnClickListener(new ProductOptionalFieldsCallback(this, 1));

        /** Setup flip animators */
        flipInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(SubmitCreditCardActivity.this, R.animator.card_flip_in);
        flipOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(SubmitCreditCardActivity.this, R.animator.card_flip_out);

        FirebaseCrashlytics
                .getInstance()
                .log("SubmitCreditCardActivity : payment_method2:"+paymentMethod);
        // For methods "26" and "27", or libraries "BFS" and "checkout" (case-insensitive), the
        // save-card option shows only when there is a current user. The saved-cards list appears
        // only when the method carries saved cards, and a CardFormRunnable with code 0 then runs
        // 300 ms later.
        if (paymentMethod != null && (paymentMethod.methodId().equals("26") || paymentMethod.methodId().equals("27") || paymentMethod.methodLib().equalsIgnoreCase("BFS")|| paymentMethod.methodLib().equalsIgnoreCase("checkout")))  {
            binding.saveCard.setVisibility(LikeCardUtilities.getCurrentUser() != null ? View.VISIBLE : View.GONE);
            if (!paymentMethod.savedCardItems().isEmpty()) {
                binding.savedLinear.setVisibility(View.VISIBLE);
                binding.savedCardsList.setAdapter(new PaymentCardContext(SubmitCreditCardActivity.this, paymentMethod, paymentMethod.savedCardItems(),true));
                new Handler().postDelayed(new CardFormRunnable(this, 0), 300);
            }
        }

        // Methods "56" and "97" get a 4-character CVV limit, an 18-character number field and the
        // alternate number hint and label; onNextClicked pairs these with a 15-character number
        // and a CVV of at least 4.
        if(paymentMethod != null && (paymentMethod.methodId().equals("56") || paymentMethod.methodId().equals("97"))){
            binding.inputEditCvvCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            binding.inputEditCardNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            binding.inputLayoutCardNumber.setHint(getString(R.string.hint_card_number_amex));
            binding.labelCardNumber.setText(getString(R.string.label_card_number_amex));
            // The preview text shows the label while the number field is empty, and the typed
            // number otherwise.
            binding.textCardNumber.setText(com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.isFieldEmpty(binding.inputEditCardNumber) ? getString(R.string.label_card_number_amex) : binding.inputEditCardNumber.getText().toString());
        }

        // Only method "37" fetches saved cards from the server, and only when a network is
        // available.
        if (paymentMethod != null && paymentMethod.methodId().equals("37")) {
            if (AppUtils2.isNetworkConnected(this)) {
                loadSavedCards();
            } else {
                Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        MenuInflater mi = getMenuInflater();
        mi.inflate(R.menu.submit_credit_card_menu, menu);

        return true;
    }

    /**
     * Home is handled as a cancel request that shows the confirmation dialog instead of leaving
     * directly; any other item falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem p_item) {
        switch (p_item.getItemId()) {
            case R.id.action_reset:
                resetForm();
                return true;
            case android.R.id.home:
                showCancelConfirmation();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(p_item);
    }

    @Override
    public final boolean showCancelConfirmation() {
        getString(R.string.confirmation);
        LikeCardUtilities.showConfirmDialog(SubmitCreditCardActivity.this, getString(R.string.please_select), R.string.reenter_card, R.string.cancel_payment, new CardActivity(SubmitCreditCardActivity.this,15));
        return true;
    }
    //endregion

    public final void loadSavedCards() {
        // The HUD is created here and passed to both the success and the error listener.
        // savedCardItems starts empty and is given to the CheckoutResponseListener with code 22.
        final KProgressHUD progressHUD = LikeCardUtilities.createProgressHud(SubmitCreditCardActivity.this);
        try {
            progressHUD.d();
        } catch (Exception fe) { Log.d(this.getClass().getSimpleName(), "Unexpected error", fe);}

        ArrayList  savedCardItems = new ArrayList<>();
        String l_url                = ApiConfig.baseUrl.concat("/api2/payment_methods/stripeSavedCards");
        Request l_request           = new SavedCardsRequest(this, SubmitCreditCardActivity.this, l_url,
                new com.like.likecard.likecard.Utilities.CheckoutResponseListener(this, 22, progressHUD, savedCardItems),
                new SavedCardsErrorListener(this, progressHUD, 0));

        // Handle timeout
        l_request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));

        // The Volley cache is cleared before queuing, so this request cannot be answered from a
        // stored response.
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(l_request);
    }
    //============================================================================================================================================================================================================
    //region Actions

    public final void onNextClicked() {
        // Each check looks only at the field on the current page (0 number, 1 expiry, 2 holder, 3
        // CVV). On failure it shows a toast and returns, leaving the page unchanged.
        if (binding.viewPager.getCurrentItem() == 0 && com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.isFieldEmpty(binding.inputEditCardNumber)) {
            Toast.makeText(SubmitCreditCardActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            return;
        }
        // The number length is counted with spaces removed: exactly 15 characters for methods "56"
        // and "97", and exactly 16 for any other method. For example, "4111 1111 1111 1111"
        // becomes 16 characters and passes.
        if(paymentMethod != null && (paymentMethod.methodId().equals("56") || paymentMethod.methodId().equals("97")) && binding.viewPager.getCurrentItem() == 0 && binding.inputEditCardNumber.getText().toString().replace(" ","").length() != 15 ){
            Toast.makeText(SubmitCreditCardActivity.this, getString(R.string.wrong_data), Toast.LENGTH_LONG).show();
            return;
        }
        if(paymentMethod != null && !(paymentMethod.methodId().equals("56") || paymentMethod.methodId().equals("97")) && binding.viewPager.getCurrentItem() == 0 && binding.inputEditCardNumber.getText().toString().replace(" ","").length() != 16 ){
            Toast.makeText(SubmitCreditCardActivity.this, getString(R.string.wrong_data), Toast.LENGTH_LONG).show();
            return;
        }
        if (binding.viewPager.getCurrentItem() == 1 && com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.isFieldEmpty(binding.inputEditExpiredDate)) {
            Toast.makeText(SubmitCreditCardActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            return;
        }
        // Expiry needs at least five characters, so "12/2" (4) is rejected and "12/25" passes.
        if (binding.viewPager.getCurrentItem() == 1 && binding.inputEditExpiredDate.getText().toString().length() < 5) {
            Toast.makeText(SubmitCreditCardActivity.this, getString(R.string.wrong_data), Toast.LENGTH_LONG).show();
            return;
        }
        if (binding.viewPager.getCurrentItem() == 2 && com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.isFieldEmpty(binding.inputEditCardHolder)) {
            Toast.makeText(SubmitCreditCardActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            return;
        }
        if (binding.viewPager.getCurrentItem() == 3 && com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.isFieldEmpty(binding.inputEditCvvCode)) {
            Toast.makeText(SubmitCreditCardActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            return;
        }
        // The CVV minimum is 4 characters for "56" and "97" and 3 otherwise; with the 4-character
        // filter set in onCreate, those two methods need exactly 4.
        if(paymentMethod != null && (paymentMethod.methodId().equals("56") || paymentMethod.methodId().equals("97")) && binding.viewPager.getCurrentItem() == 3 && binding.inputEditCvvCode.getText().toString().length() < 4){
            Toast.makeText(SubmitCreditCardActivity.this, getString(R.string.wrong_data), Toast.LENGTH_LONG).show();
            return;
        }
        if(paymentMethod != null && !(paymentMethod.methodId().equals("56") || paymentMethod.methodId().equals("97")) && binding.viewPager.getCurrentItem() == 3 && binding.inputEditCvvCode.getText().toString().length() < 3){
            Toast.makeText(SubmitCreditCardActivity.this, getString(R.string.wrong_data), Toast.LENGTH_LONG).show();
            return;
        }
        // Pages 0 to 2 advance by one. Passing page 3 instead opens the confirmation dialog, and
        // its FollowUpCallback with code 13 takes over from there.
        if (binding.viewPager.getCurrentItem() < 3){
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        } else {
            getString(R.string.confirmation);
            LikeCardUtilities.showConfirmDialog(SubmitCreditCardActivity.this, getString(R.string.confirmation_credit_card), R.string.ok, R.string.cancel, new FollowUpCallback(this,13));
        }
    }


    public final void resetForm() {
        // The keyboard is kept visible and the window resizes around it, so the number field
        // focused at the end of this method stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Make sure CVV field is visible
        binding.inputLayoutCvvCode.setVisibility(View.VISIBLE);

        // Adjust all the card elevations back to initial (while we're not flipping the card)
        if (!isFrontShowing && !flipOutAnimator.isRunning() && !flipInAnimator.isRunning()) {
            // The flip starts only when neither animator is running, so a reset in the middle of a
            // flip leaves the card as it is. Elevations are zeroed before the animators start, and
            // a CardFlipAnimatorListener with code 0 is attached to the flip-in set.
            isFrontShowing = true;

            binding.cardBlue.setCardElevation(0);
            binding.cardGray.setCardElevation(0);

            flipOutAnimator.setTarget(binding.cardBlue);
            flipOutAnimator.start();
            flipInAnimator.setTarget(binding.cardGray);
            flipInAnimator.addListener(new CardFlipAnimatorListener(this, 0));

            flipInAnimator.start();
        }

        // Returning to page 0 before clearing the fields puts the user back on the number field,
        // which then gets focus and the keyboard.
        binding.viewPager.setCurrentItem(0);
        binding.inputEditCardNumber.setText("");
        binding.inputEditExpiredDate.setText("");
        binding.inputEditCardHolder.setText("");
        binding.inputEditCvvCode.setText("");

        binding.inputEditCardNumber.requestFocus();

        // Show keyboard
        TextInputEditText editCardNumber = binding.inputEditCardNumber;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editCardNumber, 0);
    }

    /**
     * For methods "58" and "59", the fields first go through the OPPWA checks. The expiry is split
     * on "/" and its year gets a "20" prefix, so "08/27" is checked as month "08" and year "2027".
     * The split expects the MM/YY form with a slash. Any failed check shows the payment_failed1
     * dialog and returns before the loading page.
     */
    public final void submitCardDetails() {
        // Validate the card details for payment methods 58 and 59
        if (paymentMethod.methodId().equals("58") || paymentMethod.methodId().equals("59")) {
            if (!CardPaymentParams.isNumberValid(binding.inputEditCardNumber.getText().toString(), false) ||
                    CardPaymentParams.isCardExpired(binding.inputEditExpiredDate.getText().toString().split("/")[0], "20" + binding.inputEditExpiredDate.getText().toString().split("/")[1]) ||
                    !CardPaymentParams.isHolderValid(binding.inputEditCardHolder.getText().toString()) ||
                    !BaseCardPaymentParams.isCvvValid(binding.inputEditCvvCode.getText().toString())) {
                LikeCardUtilities.showMessageDialog(SubmitCreditCardActivity.this, 2, getString(R.string.payment_failed1), null);
                return;
            }
        }

        // Start loading
        binding.viewPager.setCurrentItem(4);

        // Scheme, issuer and issuer country are stored as empty strings; only the four typed
        // fields carry values.
        paymentCard.setCardNumber(binding.inputEditCardNumber.getText().toString());
        paymentCard.setExpiredDate(binding.inputEditExpiredDate.getText().toString());
        paymentCard.setCardHolder(binding.inputEditCardHolder.getText().toString());
        paymentCard.setCvvCode(binding.inputEditCvvCode.getText().toString());
        paymentCard.setCardScheme("");
        paymentCard.setCardIssuer("");
        paymentCard.setCardIssuerCountry("");

        // Delay loading
        new Handler().postDelayed(new CardFormRunnable(this, 1), 300);
    }
    //endregion

    //region Helper Methods

    public final void animateProgress(final int progress) {
        // ofInt with a single value animates from the bar's current progress to the target, for
        // example from 25 to 50 over 300 ms, slowing toward the end.
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(binding.progressHorizontal, "progress", progress);
        progressAnimator.setDuration(300);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();
    }
    //endregion
}
