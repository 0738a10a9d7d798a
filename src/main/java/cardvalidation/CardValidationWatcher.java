/*
 * Forwards an input validator's result for one card EditText to one of six static handlers on
 * CardUiComponentContainer, chosen by the kind fixed at construction. The container, the field and
 * the validation string are passed on unchanged, so each watcher is bound to exactly one field and
 * one handler for its lifetime.
 */
package cardvalidation;

import android.widget.EditText;

import com.oppwa.mobile.connect.checkout.uicomponent.card.CardUiComponentContainer;
import com.oppwa.mobile.connect.checkout.uicomponent.util.validator.InputValidator;

public final class CardValidationWatcher
implements InputValidator.Watcher {
    // Selects which container callback receives the validation result
    public final int kind;
    public final CardUiComponentContainer container;
    public final EditText text;

    @Override
    public final void onValidationResult(String string) {
        // Kind 0 goes to n0, 1 to r0, 2 to l0, 3 to m0 and 4 to p0; any other value, including
        // negatives, goes to q0.
        switch (this.kind) {
            default: {
                CardUiComponentContainer.q0(this.container, this.text, string);
                return;
            }
            case 4: {
                CardUiComponentContainer.p0(this.container, this.text, string);
                return;
            }
            case 3: {
                CardUiComponentContainer.m0(this.container, this.text, string);
                return;
            }
            case 2: {
                CardUiComponentContainer.l0(this.container, this.text, string);
                return;
            }
            case 1: {
                CardUiComponentContainer.r0(this.container, this.text, string);
                return;
            }
            // Case 0 has no body and leaves the switch, reaching the n0 call after it.
            case 0: 
        }
        CardUiComponentContainer.n0(this.container, this.text, string);
    }

    public CardValidationWatcher(CardUiComponentContainer cardUiComponentContainer, EditText editText, int n) {
        this.kind = n;
        this.container = cardUiComponentContainer;
        this.text = editText;
    }
}
