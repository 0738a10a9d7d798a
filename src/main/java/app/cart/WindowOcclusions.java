package app.cart;

import android.widget.EditText;

import com.hbb20.CountryCodePicker;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.Utilities.AppUtilities;

import callbacks.FailureCallback;

/** The gift form's country codes, one case: 7 limits the mobile's country picker to the registration countries. */
public final class WindowOcclusions implements FailureCallback {
    private final CountryCodePicker picker;

    public WindowOcclusions(OrderProductAdapter adapter, LCActivity activity, CountryCodePicker picker, EditText mobile, int kind) {
        this.picker = picker;
    }

    @Override
    public void onSuccess(String... messages) {
        if (AppUtilities.isoCodes != null && AppUtilities.isoCodes.length() > 0) picker.setCustomMasterCountries(AppUtilities.isoCodes.toString());
    }

    @Override
    public void onFailure(String... messages) {
    }
}
