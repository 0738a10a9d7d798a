package app.watchers;

import androidx.databinding.InverseBindingListener;

import app.binding.CreditCardSubmitBinding;

/** The app's merged text-change listeners, one per case. 29: the credit-card form's expiry date changed, so its preview is bound again. */
public final class ExpiryTextWatcher implements InverseBindingListener {
    public final Object owner;
    public final int kind;

    public ExpiryTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        if (kind == 29) {
            CreditCardSubmitBinding binding = (CreditCardSubmitBinding) owner;
            synchronized (binding) {
                binding.mDirtyFlags |= 4L;
            }
            binding.requestRebind();
        }
    }
}
