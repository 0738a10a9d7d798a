package app.binding;

import androidx.databinding.InverseBindingListener;

/** The app's merged text-change listeners, one per case. 0: the credit-card form's card number changed, so its preview is bound again. */
public final class CardNumberWatcher implements InverseBindingListener {
    public final Object owner;
    public final int kind;

    public CardNumberWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        if (kind == 0) {
            CreditCardSubmitBinding binding = (CreditCardSubmitBinding) owner;
            synchronized (binding) {
                binding.mDirtyFlags |= 2L;
            }
            binding.requestRebind();
        }
    }
}
