/*
 * Deletes the cart item at a fixed adapter position when the success callback fires, but only
 * while the network is connected; otherwise it shows a no-connection message. Failure callbacks
 * are ignored.
 */
package app.cart;

import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.likecard.models.CartItem;

import callbacks.FailureCallback;
import logging.ErrorLogger;

public final class CartItemCallback implements FailureCallback
{
    public final CartAdapter presenter;
    public final int position;

    public CartItemCallback(CartAdapter presenter, int position)
    {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(String... args)
    {
        LCActivity activity = presenter.activity;

        if (AppUtils2.isNetworkConnected(activity))
        {
            // The callback arguments are not read; the item is looked up by the position captured
            // at construction, at the time the callback fires.
            presenter.deleteItem((CartItem) presenter.items.get(position));
        }
        else
        {
            ErrorLogger.showMessage(activity, R.string.no_connection, activity, 1);
        }
    }

    @Override
    public void onFailure(String... args) {}
}
