/*
 * Handles a click on one discount-log row according to a mode fixed when the listener is created.
 * Mode 0 copies the row's coupon code to the clipboard, mode 1 opens the cart with that coupon,
 * and any other value shows the row's more-details dialog. The item is looked up in the adapter's
 * list by the stored position only when the click happens.
 */
package app.cart;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.DiscountLogItem;

public final class DiscountLogClickListener implements View.OnClickListener
{
    /**
     * Selects the action in onClick. For example, 0 copies the code, 1 opens the cart, and 2 or
     * any other value falls to the details dialog.
     */
    public final int mode;
    public final DiscountLogAdapter adapter;

    public final int position;

    public DiscountLogClickListener(DiscountLogAdapter adapter, int position, int mode)
    {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        switch (mode)
        {
            case 0:
            {
                try
                {
                    ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // "coupon_code" is only the clip's label; the copied text is the item's coupon
                    // code.
                    ClipData clipboardData = ClipData.newPlainText("coupon_code", ((DiscountLogItem) adapter.items.get(position)).couponcode());
                    clipboard.setPrimaryClip(clipboardData);

                    // The copied toast is shown only below API level TIRAMISU.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                    {
                        Toast.makeText(adapter.context, adapter.context.getText(R.string.copied), Toast.LENGTH_LONG).show();
                    }
                }
                catch (Exception exception)
                {
                    // Any exception during the copy, including a failed cast or list lookup, shows
                    // the copy-error toast instead of crashing. It is logged under the adapter's
                    // class name.
                    Toast.makeText(adapter.context, adapter.context.getText(R.string.copied_error), Toast.LENGTH_LONG).show();
                    Log.d(DiscountLogAdapter.class.getSimpleName(), "Unexpected error", exception);
                }

                break;
            }
            case 1:
            {
                LCActivity.openCartWithCoupon(adapter.context, ((DiscountLogItem) adapter.items.get(position)).couponcode());
                break;
            }
            default:
            {
                AppUtilities.showMoreDetailsDialog(adapter.context, ((DiscountLogItem) adapter.items.get(position)).moreDetails());
                break;
            }
        }
    }
}
