package app.cart;

import app.home.AddressSelectionHost;

/**
 * The app's merged follow-up actions, one per case. 28: the gift's address was sent, so the gift
 * is shown again with it. 24: the credit-card form's holder name changed, so its preview is bound again.
 */
public final class ActivityAction implements Runnable, callbacks.FailureCallback, androidx.databinding.InverseBindingListener {
    public final Object host;
    public final int caseIndex;
    /** 29: the debug-log folder's uploader, once the recorder's upload chain hands one on. */
    public Object target;

    public ActivityAction(Object host, int caseIndex) {
        this.host = host;
        this.caseIndex = caseIndex;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 28: {
                AddressSelectionHost selection = (AddressSelectionHost) host;
                selection.fragment.viewModel.loadGiftOrder(selection.activity, selection.userId);
                return;
            }
            default:
        }
    }

    /** 10: the payment screen's Google Pay token; the stand-in wallet sends none, so nothing is paid. */
    @Override
    public void onSuccess(String... messages) {
    }

    @Override
    public void onFailure(String... messages) {
    }

    /** 29: the recorder's file-upload callback (SdkComponents), made without a host. */
    public ActivityAction(int caseIndex) {
        this(null, caseIndex);
    }

    @Override
    public void onChange() {
        if (caseIndex == 24) {
            app.binding.CreditCardSubmitBinding binding = (app.binding.CreditCardSubmitBinding) host;
            synchronized (binding) {
                binding.mDirtyFlags |= 8L;
            }
            binding.requestRebind();
        }
    }
}
