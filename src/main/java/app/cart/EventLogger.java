package app.cart;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;

/** The gift form's share button: the sender's name and the code go out in a share message. */
public final class EventLogger implements View.OnClickListener {
    private final OrderProductAdapter adapter;
    private final EditText senderName;
    private final LCActivity activity;
    private final int groupPosition, childPosition;

    public EventLogger(OrderProductAdapter adapter, int mode, EditText senderName, LCActivity activity, int groupPosition,
                       int childPosition, RadioButton arabic) {
        this.adapter = adapter;
        this.senderName = senderName;
        this.activity = activity;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View view) {
        String text = activity.getString(R.string.send_gift_disc) + "\n" + new SerialActionListener(adapter, groupPosition, childPosition, 1).code()
                + "\n" + senderName.getText();
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
                activity.getString(R.string.share)));
    }
}
