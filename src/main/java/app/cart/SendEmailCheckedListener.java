package app.cart;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

/** The gift form's "send by e-mail" box: checked asks the receiver's e-mail, unchecked the mobile. */
public final class SendEmailCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final TextInputLayout senderNameLayout, receiverEmailLayout, senderEmailLayout, receiverNameLayout, emailBodyLayout;
    private final CountryCodePicker picker;
    private final EditText receiverMobile;
    private final int mode;

    public SendEmailCheckedListener(TextInputLayout senderNameLayout, CountryCodePicker picker, EditText receiverMobile, CheckBox box, int mode,
                                    Activity activity, TextInputLayout receiverEmailLayout, TextInputLayout senderEmailLayout,
                                    TextInputLayout receiverNameLayout, TextInputLayout emailBodyLayout) {
        this.senderNameLayout = senderNameLayout;
        this.picker = picker;
        this.receiverMobile = receiverMobile;
        this.mode = mode;
        this.receiverEmailLayout = receiverEmailLayout;
        this.senderEmailLayout = senderEmailLayout;
        this.receiverNameLayout = receiverNameLayout;
        this.emailBodyLayout = emailBodyLayout;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean byEmail) {
        int email = byEmail ? View.VISIBLE : View.GONE;
        receiverEmailLayout.setVisibility(email);
        senderEmailLayout.setVisibility(email);
        emailBodyLayout.setVisibility(email);
        if (mode == 0) {
            picker.setVisibility(byEmail ? View.GONE : View.VISIBLE);
            receiverMobile.setVisibility(byEmail ? View.GONE : View.VISIBLE);
        }
    }
}
