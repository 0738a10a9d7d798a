/*
 * Binding for a card-entry screen that mirrors what the user types into four input fields onto
 * preview text views, showing each field's label in a paler color while its input is empty. The
 * constructor maps 31 slots, clears tags and calls invalidateAll, which sets the full-refresh bit
 * 0x10. executeBindings then recomputes every field and attaches the four text-change listeners.
 * Bits 0x1, 0x2, 0x4 and 0x8 each select one field (CVV, card number, expiry date, card holder),
 * so a pass with only one of them set refreshes just that preview.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.like.likecard.R;
import com.like.likecard.common.views.WrapContentHeightViewPager;
import com.like.likecard.databinding.ActivityLcSubmitCreditCardBinding;
import com.like.likecard.likecard.activities.FollowUpCallback;
import com.like.likecard.likecard.activities.AddressRetryCallback;
import com.like.likecard.likecard.activities.CardActivity;
import app.home.TaskDispatcher;

public final class SubmitCreditCardBinding extends ActivityLcSubmitCreditCardBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Listener objects created once with a reference to this binding, and passed as the last
     * argument of setTextWatcher for the four inputs during a full refresh.
     */
    public final TaskDispatcher cardHolderTextChanged = new TaskDispatcher(this, 28);
    public final FollowUpCallback cardNumberTextChanged = new FollowUpCallback(this, 26);
    public final CardActivity cvvCodeTextChanged = new CardActivity(this, 28);
    public final AddressRetryCallback expiredDateTextChanged = new AddressRetryCallback(this, 26);
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10, the
     * full-refresh bit.
     */
    public long dirtyFlags = -1L;

    public SubmitCreditCardBinding(View root, DataBindingComponent databindingComponent) {
        // 31 slots: index 0 is the root CoordinatorLayout, 5 through 30 come from viewIdToIndex,
        // and 1 through 4 have no id entry.
        this(databindingComponent, root, ViewDataBinding.mapBindings(databindingComponent, root, 31, (ViewDataBinding.IncludedLayouts) null, viewIdToIndex));
    }

    private SubmitCreditCardBinding(DataBindingComponent databindingComponent, View root, Object[] bindings) {
        // Casts each slot in the base constructor's order; for example,
        // R.id.input_edit_card_number maps to 19, so bindings[19] becomes the second
        // TextInputEditText argument.
        super(databindingComponent, root, 0, (CardView) bindings[9], (CardView) bindings[11], (ImageView) bindings[10], (ImageView) bindings[16], (TextInputEditText) bindings[23], (TextInputEditText) bindings[19], (TextInputEditText) bindings[25], (TextInputEditText) bindings[21], (TextInputLayout) bindings[22], (TextInputLayout) bindings[18], (TextInputLayout) bindings[24], (TextInputLayout) bindings[20], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[13], (ImageButton) bindings[27], (ProgressBar) bindings[28], (SwitchCompat) bindings[8], (ListView) bindings[30], (LinearLayout) bindings[29], (LinearLayout) bindings[7], (LinearLayout) bindings[6], (Space) bindings[26], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (Toolbar) bindings[5], (WrapContentHeightViewPager) bindings[17]);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        // Like the root, these four preview views have their layout tags cleared once they are
        // assigned.
        this.textCardHolder.setTag((Object) null);
        this.textCardNumber.setTag((Object) null);
        this.textCvvCode.setTag((Object) null);
        this.textExpiredDate.setTag((Object) null);
        setRootTag(root);
        // Last step, so the full refresh it schedules sees every view assigned.
        invalidateAll();
    }

    static {
        viewIdToIndex.put(R.id.toolbar, 5);
        viewIdToIndex.put(R.id.secure_submission_linear, 6);
        viewIdToIndex.put(R.id.secure_layout, 7);
        viewIdToIndex.put(R.id.save_card, 8);
        viewIdToIndex.put(R.id.card_blue, 9);
        viewIdToIndex.put(R.id.icon_help_blue, 10);
        viewIdToIndex.put(R.id.card_gray, 11);
        viewIdToIndex.put(R.id.label_card_number, 12);
        viewIdToIndex.put(R.id.label_expired_date, 13);
        viewIdToIndex.put(R.id.label_card_holder, 14);
        viewIdToIndex.put(R.id.label_cvv_code, 15);
        viewIdToIndex.put(R.id.icon_help_gray, 16);
        viewIdToIndex.put(R.id.view_pager, 17);
        viewIdToIndex.put(R.id.input_layout_card_number, 18);
        viewIdToIndex.put(R.id.input_edit_card_number, 19);
        viewIdToIndex.put(R.id.input_layout_expired_date, 20);
        viewIdToIndex.put(R.id.input_edit_expired_date, 21);
        viewIdToIndex.put(R.id.input_layout_card_holder, 22);
        viewIdToIndex.put(R.id.input_edit_card_holder, 23);
        viewIdToIndex.put(R.id.input_layout_cvv_code, 24);
        viewIdToIndex.put(R.id.input_edit_cvv_code, 25);
        viewIdToIndex.put(R.id.space, 26);
        viewIdToIndex.put(R.id.next, 27);
        viewIdToIndex.put(zendesk.chat.R.id.progress_horizontal, 28);
        viewIdToIndex.put(R.id.saved_linear, 29);
        viewIdToIndex.put(R.id.saved_cards_list, 30);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so an invalidation that arrives mid-pass
        // sets bits for the next pass instead of being erased afterwards.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x1 or the full-refresh bit 0x10 selects the CVV field; after invalidateAll, 16 &
        // 0x11 = 16, so this block runs.
        long cvvCodeDirty = dirtyFlags & 0x11L;
        CharSequence cvvCodeText;
        boolean cvvCodeEmpty;
        int cvvCodeInputType;
        int cvvCodeColor;
        if (cvvCodeDirty != 0L) {
            cvvCodeText = this.inputEditCvvCode.getText();
            String cvvCode;
            // A null input text gives a null string and counts as not empty, so the preview later
            // gets null text in the filled-in color.
            if (cvvCodeText != null) {
                cvvCode = cvvCodeText.toString();
            } else {
                cvvCode = null;
            }
            if (cvvCode != null) {
                cvvCodeEmpty = cvvCode.isEmpty();
            } else {
                cvvCodeEmpty = false;
            }
            if (cvvCodeDirty != 0L) {
                dirtyFlags |= cvvCodeEmpty ? 4195584L : 2097792L;
            }
            // upper-case text for the label, masked digits for an entered code
            cvvCodeInputType = cvvCodeEmpty ? 528385 : 18;
            // Empty input uses the translucent white color and any typed text uses the light gray
            // one, both read through this view's resources.
            cvvCodeColor = cvvCodeEmpty ? ViewDataBinding.getColorFromResource(this.textCvvCode, R.color.credit_card_translucent_white)
                    : ViewDataBinding.getColorFromResource(this.textCvvCode, R.color.credit_card_light_gray);
        } else {
            // Defaults for a clean field; the apply step below is skipped under the same mask, so
            // these values are never written to a view.
            cvvCodeInputType = 0;
            cvvCodeText = null;
            cvvCodeEmpty = false;
            cvvCodeColor = 0;
        }
        // Same steps for the card number under bit 0x2. For example, flags of 0x2 alone give 0x12
        // & 0x2 = 2, so only this block and its apply step run, and the listeners are not
        // reattached.
        long cardNumberDirty = dirtyFlags & 0x12L;
        CharSequence cardNumberText;
        boolean cardNumberEmpty;
        int cardNumberColor;
        if (cardNumberDirty != 0L) {
            cardNumberText = this.inputEditCardNumber.getText();
            String cardNumber;
            if (cardNumberText != null) {
                cardNumber = cardNumberText.toString();
            } else {
                cardNumber = null;
            }
            if (cardNumber != null) {
                cardNumberEmpty = cardNumber.isEmpty();
            } else {
                cardNumberEmpty = false;
            }
            if (cardNumberDirty != 0L) {
                dirtyFlags |= cardNumberEmpty ? 1114112L : 557056L;
            }
            cardNumberColor = cardNumberEmpty ? ViewDataBinding.getColorFromResource(this.textCardNumber, R.color.credit_card_translucent_white)
                    : ViewDataBinding.getColorFromResource(this.textCardNumber, R.color.credit_card_light_gray);
        } else {
            cardNumberText = null;
            cardNumberEmpty = false;
            cardNumberColor = 0;
        }
        // The expiry date uses bit 0x4 together with the full-refresh bit.
        long expiredDateDirty = dirtyFlags & 0x14L;
        CharSequence expiredDateText;
        boolean expiredDateEmpty;
        int expiredDateColor;
        if (expiredDateDirty != 0L) {
            expiredDateText = this.inputEditExpiredDate.getText();
            String expiredDate;
            if (expiredDateText != null) {
                expiredDate = expiredDateText.toString();
            } else {
                expiredDate = null;
            }
            if (expiredDate != null) {
                expiredDateEmpty = expiredDate.isEmpty();
            } else {
                expiredDateEmpty = false;
            }
            if (expiredDateDirty != 0L) {
                dirtyFlags |= expiredDateEmpty ? 4160L : 2080L;
            }
            expiredDateColor = expiredDateEmpty ? ViewDataBinding.getColorFromResource(this.textExpiredDate, R.color.credit_card_translucent_white)
                    : ViewDataBinding.getColorFromResource(this.textExpiredDate, R.color.credit_card_light_gray);
        } else {
            expiredDateColor = 0;
            expiredDateText = null;
            expiredDateEmpty = false;
        }
        // The card holder uses bit 0x8 together with the full-refresh bit.
        long cardHolderDirty = dirtyFlags & 0x18L;
        CharSequence cardHolderText;
        boolean cardHolderEmpty;
        int cardHolderColor;
        if (cardHolderDirty != 0L) {
            cardHolderText = this.inputEditCardHolder.getText();
            String cardHolder;
            if (cardHolderText != null) {
                cardHolder = cardHolderText.toString();
            } else {
                cardHolder = null;
            }
            if (cardHolder != null) {
                cardHolderEmpty = cardHolder.isEmpty();
            } else {
                cardHolderEmpty = false;
            }
            if (cardHolderDirty != 0L) {
                dirtyFlags |= cardHolderEmpty ? 278528L : 139264L;
            }
            cardHolderColor = cardHolderEmpty ? ViewDataBinding.getColorFromResource(this.textCardHolder, R.color.credit_card_translucent_white)
                    : ViewDataBinding.getColorFromResource(this.textCardHolder, R.color.credit_card_light_gray);
        } else {
            cardHolderColor = 0;
            cardHolderText = null;
            cardHolderEmpty = false;
        }
        // empty inputs show the field label instead
        long expiredDateLabelDirty = dirtyFlags & 0x14L;
        // Recomputes the same mask as above; non-empty fields keep the CharSequence read from the
        // input, so the preview mirrors what was typed.
        if (expiredDateLabelDirty != 0L) {
            if (expiredDateEmpty) {
                expiredDateText = this.textExpiredDate.getResources().getString(R.string.label_expired_date);
            }
        } else {
            // Clean field: the text is left null, and the matching apply step below is skipped.
            expiredDateText = null;
        }
        long cvvCodeLabelDirty = dirtyFlags & 0x11L;
        if (cvvCodeLabelDirty != 0L) {
            if (cvvCodeEmpty) {
                cvvCodeText = this.textCvvCode.getResources().getString(R.string.label_cvv_code);
            }
        } else {
            cvvCodeText = null;
        }
        long cardHolderLabelDirty = dirtyFlags & 0x18L;
        if (cardHolderLabelDirty != 0L) {
            if (cardHolderEmpty) {
                cardHolderText = this.textCardHolder.getResources().getString(R.string.label_card_holder);
            }
        } else {
            cardHolderText = null;
        }
        long cardNumberLabelDirty = dirtyFlags & 0x12L;
        if (cardNumberLabelDirty != 0L) {
            if (cardNumberEmpty) {
                cardNumberText = this.textCardNumber.getResources().getString(R.string.label_card_number);
            }
        } else {
            cardNumberText = null;
        }
        // Listeners are attached only on a full refresh, not on per-field passes, so they are set
        // once per invalidateAll rather than on every edit.
        if ((dirtyFlags & 0x10L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputEditCardHolder, null, null, null, this.cardHolderTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputEditCardNumber, null, null, null, this.cardNumberTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputEditCvvCode, null, null, null, this.cvvCodeTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputEditExpiredDate, null, null, null, this.expiredDateTextChanged);
        }
        if (cardHolderLabelDirty != 0L) {
            // Text and color are applied together from the values computed above, so the holder
            // preview's label and color stay consistent.
            TextViewBindingAdapter.setText(this.textCardHolder, cardHolderText);
            this.textCardHolder.setTextColor(cardHolderColor);
        }
        if (cardNumberLabelDirty != 0L) {
            TextViewBindingAdapter.setText(this.textCardNumber, cardNumberText);
            this.textCardNumber.setTextColor(cardNumberColor);
        }
        if (cvvCodeLabelDirty != 0L) {
            // The input type is set only behind a build SDK check; text and color are set
            // regardless.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.textCvvCode.setInputType(cvvCodeInputType);
            }
            TextViewBindingAdapter.setText(this.textCvvCode, cvvCodeText);
            this.textCvvCode.setTextColor(cvvCodeColor);
        }
        if (expiredDateLabelDirty != 0L) {
            TextViewBindingAdapter.setText(this.textExpiredDate, expiredDateText);
            this.textExpiredDate.setTextColor(expiredDateColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit, whether full-refresh or per-field, is still set.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which every field mask includes, so one pass
            // rebuilds all four previews and reattaches the listeners.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so this never requests a rebind itself.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    /** Public for the text-change listeners (TaskDispatcher, CardActivity, FollowUpCallback, AddressRetryCallback). */
    @Override
    public void requestRebind() {
        // Delegates to the base class, which schedules the pending bindings to execute later.
        super.requestRebind();
    }
}
