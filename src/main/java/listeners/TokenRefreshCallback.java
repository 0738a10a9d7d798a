package listeners;

import com.like.likecard.likecard.activities.ApiCallback;
import com.like.likecard.likecard.activities.TicketDetailsActivity;
import com.like.likecard.likecard.activities.TopupActivity;
import com.like.likecard.likecard.activities.TopupRequestHandler;

import callbacks.FailureCallback;

/** Merged callbacks; the case picks the work. 15: the session was renewed, so the ticket screen loads its details again. 16: the session was renewed, so the top-up screen loads its countries again. */
public final class TokenRefreshCallback implements FailureCallback {
    public final Object owner;
    public final int kind;

    public TokenRefreshCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String... messages) {
        if (kind == 15) ((TicketDetailsActivity) ((ApiCallback) owner).second).loadTicketDetails();
        if (kind == 16) ((TopupActivity) ((TopupRequestHandler) owner).context).loadCountries();
    }

    @Override
    public void onFailure(String... messages) {
    }
}
