package dialogs;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.android.gms.common.api.Status;
import com.like.likecard.likecard.Utilities.AppUtilities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The OK of the "payment failed, try again" message after Google Pay answered with an error (20
 * from a category's products, 21 from a search): the Google Pay prompt opens again.
 */
public final class CancelDialogClickListener implements Closure {
    public final AppCompatActivity activity;
    public final Status status;
    public final int kind;

    public CancelDialogClickListener(AppCompatActivity activity, Status status, int kind) {
        this.activity = activity;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void exec() {
        AppUtilities.showGooglePayPrompt(activity);
    }
}
