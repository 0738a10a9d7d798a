package com.like.likecard.likecard.activities;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.like.likecard.common.utilities.AppSession;

/** The app's follow-ups, one per case: 15 the sign-out was confirmed on the profile screen; 16 the session was renewed, so the address form checks its phone again; 26 the card's expiry was typed, so its label is bound again. */
public final class AddressRetryCallback implements Closure, callbacks.FailureCallback, androidx.databinding.InverseBindingListener {
    public final Object target;
    public final int kind;

    public AddressRetryCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void exec() {
        switch (kind) {
            case 15: {
                UpdateProfileActivity activity = (UpdateProfileActivity) target;
                com.like.likecard.common.utilities.LikeCardUtilities.tertiaryPrefs.edit().putBoolean("logged_out", true).commit();
                com.like.likecard.likecard.Utilities.AppUtilities.requestCount = 0;
                AppSession.logout(activity);
                return;
            }
            default:
        }
    }

    @Override
    public void onSuccess(String... messages) {
        if (kind == 16) ((UpsertAddressActivity) ((TopupRequestHandler) target).context).verifyPhone();
    }

    @Override
    public void onFailure(String... messages) {
    }

    @Override
    public void onChange() {
        if (kind != 26) return;
        app.binding.SubmitCreditCardBinding binding = (app.binding.SubmitCreditCardBinding) target;
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.requestRebind();
    }
}
