package app.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;

import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AppUtils2;

/** The gift form's send button: the fields are checked, then the gift is sent. */
public final class GiftSendClickListener implements View.OnClickListener {
    private final OrderProductAdapter adapter;
    private final CheckBox sendEmail;
    private final EditText senderEmail, senderName, receiverEmail, receiverName, emailBody, receiverMobile;
    private final LCActivity activity;
    private final ScrollView scroll;
    private final String serialId;
    private final RadioButton arabic;
    private final int groupPosition, childPosition;

    public GiftSendClickListener(OrderProductAdapter adapter, CheckBox sendEmail, EditText senderEmail, EditText senderName,
                                 EditText receiverEmail, EditText receiverName, EditText emailBody, LCActivity activity, ScrollView scroll,
                                 EditText receiverMobile, String serialId, RadioButton arabic, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.sendEmail = sendEmail;
        this.senderEmail = senderEmail;
        this.senderName = senderName;
        this.receiverEmail = receiverEmail;
        this.receiverName = receiverName;
        this.emailBody = emailBody;
        this.activity = activity;
        this.scroll = scroll;
        this.receiverMobile = receiverMobile;
        this.serialId = serialId;
        this.arabic = arabic;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    private static String text(EditText field) {
        return String.valueOf(field.getText()).trim();
    }

    @Override
    public void onClick(View view) {
        boolean byEmail = sendEmail.isChecked();
        EditText missing = text(senderName).isEmpty() ? senderName : text(receiverName).isEmpty() ? receiverName
                : byEmail && !AppUtils2.isValidEmail(text(receiverEmail)) ? receiverEmail
                : !byEmail && text(receiverMobile).isEmpty() ? receiverMobile : null;
        if (missing != null) {
            missing.setError(activity.getString(R.string.fill_data));
            scroll.smoothScrollTo(0, missing.getTop());
            return;
        }
        OrderProductAdapter.sendGift(adapter, serialId, text(senderName), text(senderEmail), text(receiverName), text(receiverEmail),
                text(receiverMobile), text(emailBody), byEmail ? "1" : "0", arabic.isChecked() ? "ar" : "en", groupPosition, childPosition);
    }
}
