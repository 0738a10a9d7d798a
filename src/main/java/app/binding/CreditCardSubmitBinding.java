/*
 * Keeps four preview text views on the card-entry screen in step with four text inputs: card
 * number, expiry date, card holder and CVV. executeBindings takes and clears the dirty flags under
 * a lock. For each input whose own bit or the full-refresh bit 0x10 is set, it reads the input
 * text, chooses a label string and a color when that text is empty, and writes the text and color
 * to the matching preview; the CVV preview also switches its input type. On a full refresh, four
 * listener fields, each built with this binding and a number, are attached to the inputs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cart.ActivityAction;
import app.watchers.ExpiryTextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.like.likecard.R;
import com.like.likecard.common.views.WrapContentHeightViewPager;
import com.like.likecard.databinding.ActivityLcSubmitCreditCardBinding;

public final class CreditCardSubmitBinding extends ActivityLcSubmitCreditCardBinding {
    /**
     * Maps view ids to slots 5 to 30; slots 1 to 4 have no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * One listener object per input. The same instances are passed as the text-changed argument of
     * setTextWatcher each time a pass has bit 0x10 set.
     */
    public final ActivityAction inputEditCardHolderandroidTextAttrChanged = new ActivityAction(this, 24);
    public final CardNumberWatcher inputEditCardNumberandroidTextAttrChanged = new CardNumberWatcher(this, 0);
    public final com.like.likecard.likecard.activities.ProgressCallback inputEditCvvCodeandroidTextAttrChanged = new com.like.likecard.likecard.activities.ProgressCallback(this, 25);
    public final ExpiryTextWatcher inputEditExpiredDateandroidTextAttrChanged = new ExpiryTextWatcher(this, 29);
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.secure_submission_linear, 6);
        sViewsWithIds.put(R.id.secure_layout, 7);
        sViewsWithIds.put(R.id.save_card, 8);
        sViewsWithIds.put(R.id.card_blue, 9);
        sViewsWithIds.put(R.id.icon_help_blue, 10);
        sViewsWithIds.put(R.id.card_gray, 11);
        sViewsWithIds.put(R.id.label_card_number, 12);
        sViewsWithIds.put(R.id.label_expired_date, 13);
        sViewsWithIds.put(R.id.label_card_holder, 14);
        sViewsWithIds.put(R.id.label_cvv_code, 15);
        sViewsWithIds.put(R.id.icon_help_gray, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
        sViewsWithIds.put(R.id.input_layout_card_number, 18);
        sViewsWithIds.put(R.id.input_edit_card_number, 19);
        sViewsWithIds.put(R.id.input_layout_expired_date, 20);
        sViewsWithIds.put(R.id.input_edit_expired_date, 21);
        sViewsWithIds.put(R.id.input_layout_card_holder, 22);
        sViewsWithIds.put(R.id.input_edit_card_holder, 23);
        sViewsWithIds.put(R.id.input_layout_cvv_code, 24);
        sViewsWithIds.put(R.id.input_edit_cvv_code, 25);
        sViewsWithIds.put(R.id.space, 26);
        sViewsWithIds.put(R.id.next, 27);
        sViewsWithIds.put(zendesk.chat.R.id.progress_horizontal, 28);
        sViewsWithIds.put(R.id.saved_linear, 29);
        sViewsWithIds.put(R.id.saved_cards_list, 30);
    }

    public CreditCardSubmitBinding(View root, DataBindingComponent bindingComponent) {
        // 31 slots: the root at 0, the id table at 5 to 30, and 1 to 4 for views not found through
        // that table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private CreditCardSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[9], (CardView) bindings[11], (ImageView) bindings[10],
                (ImageView) bindings[16], (TextInputEditText) bindings[23], (TextInputEditText) bindings[19],
                (TextInputEditText) bindings[25], (TextInputEditText) bindings[21], (TextInputLayout) bindings[22],
                (TextInputLayout) bindings[18], (TextInputLayout) bindings[24], (TextInputLayout) bindings[20],
                (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[13],
                (ImageButton) bindings[27], (ProgressBar) bindings[28], (SwitchCompat) bindings[8],
                (ListView) bindings[30], (LinearLayout) bindings[29], (LinearLayout) bindings[7],
                (LinearLayout) bindings[6], (Space) bindings[26], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[2], (Toolbar) bindings[5],
                (WrapContentHeightViewPager) bindings[17]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The four previews whose tags are cleared here are the views executeBindings writes to,
        // matching the root tag cleared just above.
        this.textCardHolder.setTag(null);
        this.textCardNumber.setTag(null);
        this.textCvvCode.setTag(null);
        this.textExpiredDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit: each section of executeBindings tests a mask that
            // contains it (0x11, 0x12, 0x14, 0x18, or 0x10 alone). Setting only this value
            // therefore makes the next pass update all four previews and attach the listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that executeBindings uses to take and clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing, so setting a variable never marks
        // anything dirty.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Input changes are not routed through this method; it always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear in one locked step. A request made while the views are being updated
            // then sets fresh bits for the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence cvvCodeText = null;
        boolean cvvCodeEmpty = false;
        int cvvCodeInputType = 0;
        int cvvCodeColor = 0;
        // Bit 0x1, or the full-refresh bit 0x10, selects the CVV section. For example, flags equal
        // to 0x1 run only this section and skip the other three previews and the listener
        // attachment.
        if ((dirtyFlags & 0x11L) != 0) {
            cvvCodeText = inputEditCvvCode.getText();
            // A null text leaves cvvCodeEmpty false, so null is handled like typed text: light
            // gray color, the non-empty input type, and null set on the preview rather than the
            // label.
            String cvvCodeString = cvvCodeText != null ? cvvCodeText.toString() : null;
            cvvCodeEmpty = cvvCodeString != null && cvvCodeString.isEmpty();
            // These masks are ORed into the local copy only, never into mDirtyFlags, so they
            // cannot leave work pending after the pass.
            dirtyFlags |= cvvCodeEmpty ? 4195584L : 2097792L;
            // plain text while empty so the label shows, otherwise a numeric password
            cvvCodeInputType = cvvCodeEmpty ? 528385 : 18;
            // An empty input selects the translucent white color resource and anything else
            // selects light gray; both are resolved through the preview view.
            cvvCodeColor = cvvCodeEmpty
                    ? ViewDataBinding.getColorFromResource(textCvvCode, R.color.credit_card_translucent_white)
                    : ViewDataBinding.getColorFromResource(textCvvCode, R.color.credit_card_light_gray);
        }
        CharSequence cardNumberText = null;
        boolean cardNumberEmpty = false;
        int cardNumberColor = 0;
        // Same steps for the card number, selected by bit 0x2 or 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            cardNumberText = inputEditCardNumber.getText();
            String cardNumberString = cardNumberText != null ? cardNumberText.toString() : null;
            cardNumberEmpty = cardNumberString != null && cardNumberString.isEmpty();
            // Again this changes only the local copy of the flags.
            dirtyFlags |= cardNumberEmpty ? 1114112L : 557056L;
            cardNumberColor = cardNumberEmpty
                    ? ViewDataBinding.getColorFromResource(textCardNumber, R.color.credit_card_translucent_white)
                    : ViewDataBinding.getColorFromResource(textCardNumber, R.color.credit_card_light_gray);
        }
        CharSequence expiredDateText = null;
        boolean expiredDateEmpty = false;
        int expiredDateColor = 0;
        // Same steps for the expiry date, selected by bit 0x4 or 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            expiredDateText = inputEditExpiredDate.getText();
            String expiredDateString = expiredDateText != null ? expiredDateText.toString() : null;
            expiredDateEmpty = expiredDateString != null && expiredDateString.isEmpty();
            dirtyFlags |= expiredDateEmpty ? 4160L : 2080L;
            expiredDateColor = expiredDateEmpty
                    ? ViewDataBinding.getColorFromResource(textExpiredDate, R.color.credit_card_translucent_white)
                    : ViewDataBinding.getColorFromResource(textExpiredDate, R.color.credit_card_light_gray);
        }
        CharSequence cardHolderText = null;
        boolean cardHolderEmpty = false;
        int cardHolderColor = 0;
        // Same steps for the card holder, selected by bit 0x8 or 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            cardHolderText = inputEditCardHolder.getText();
            String cardHolderString = cardHolderText != null ? cardHolderText.toString() : null;
            cardHolderEmpty = cardHolderString != null && cardHolderString.isEmpty();
            dirtyFlags |= cardHolderEmpty ? 278528L : 139264L;
            cardHolderColor = cardHolderEmpty
                    ? ViewDataBinding.getColorFromResource(textCardHolder, R.color.credit_card_translucent_white)
                    : ViewDataBinding.getColorFromResource(textCardHolder, R.color.credit_card_light_gray);
        }
        // an empty input shows its label instead of the typed text
        if ((dirtyFlags & 0x14L) != 0 && expiredDateEmpty) {
            // Runs only after all four texts have been read, replacing the empty text taken
            // earlier; non-empty text passes through unchanged.
            expiredDateText = this.textExpiredDate.getResources().getString(R.string.label_expired_date);
        }
        if ((dirtyFlags & 0x11L) != 0 && cvvCodeEmpty) {
            cvvCodeText = this.textCvvCode.getResources().getString(R.string.label_cvv_code);
        }
        if ((dirtyFlags & 0x18L) != 0 && cardHolderEmpty) {
            cardHolderText = this.textCardHolder.getResources().getString(R.string.label_card_holder);
        }
        if ((dirtyFlags & 0x12L) != 0 && cardNumberEmpty) {
            cardNumberText = this.textCardNumber.getResources().getString(R.string.label_card_number);
        }
        // Listeners are attached only on a full refresh, so a pass for a single field leaves them
        // as they are.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEditCardHolder, null, null, null,
                    inputEditCardHolderandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputEditCardNumber, null, null, null,
                    inputEditCardNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputEditCvvCode, null, null, null,
                    inputEditCvvCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputEditExpiredDate, null, null, null,
                    inputEditExpiredDateandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Text and color are set together, so the preview never shows the label in the
            // typed-text color or typed text in the label color.
            TextViewBindingAdapter.setText(this.textCardHolder, cardHolderText);
            this.textCardHolder.setTextColor(cardHolderColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.textCardNumber, cardNumberText);
            this.textCardNumber.setTextColor(cardNumberColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The input type change is skipped only when the reported build SDK level is below 3;
            // the text and color are still set.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.textCvvCode.setInputType(cvvCodeInputType);
            }
            TextViewBindingAdapter.setText(this.textCvvCode, cvvCodeText);
            this.textCvvCode.setTextColor(cvvCodeColor);
        }
        // The expiry preview is written last; like the others, it changes only when its own bit or
        // 0x10 was set.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.textExpiredDate, expiredDateText);
            this.textExpiredDate.setTextColor(expiredDateColor);
        }
    }

    /** Public for the inputs' change listeners (ActivityAction, com.like.likecard.likecard.activities.ProgressCallback, app.watchers). */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
