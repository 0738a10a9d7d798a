package app.cart;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.OrderProductItem;
import com.like.likecard.likecard.models.ProductSerialItem;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import callback.GiftDetailsCallback;

/**
 * The buttons of one card code in an order, one per case: 0 shares the code, 1 copies it, 2 shows
 * who a gifted code went to, 3 opens the gift form.
 */
public final class SerialActionListener implements View.OnClickListener {
    private final OrderProductAdapter adapter;
    private final int groupPosition, childPosition, kind;

    public SerialActionListener(OrderProductAdapter adapter, int groupPosition, int childPosition, int kind) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.kind = kind;
    }

    private ProductSerialItem serial() {
        return ((OrderProductItem) adapter.orderProducts.get(groupPosition)).serials().get(childPosition);
    }

    /** The code as the user sees it: Base64 of its URL-encoded text, as the order answer sends it. */
    String code() {
        try {
            return URLDecoder.decode(new String(AppUtilities.cacheHelper.decode(serial().serialCode), StandardCharsets.UTF_8), "UTF-8");
        } catch (Exception e) {
            return serial().serialCode;
        }
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                adapter.activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, code()), adapter.activity.getString(R.string.share)));
                return;
            case 1:
                ((ClipboardManager) adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("code", code()));
                Toast.makeText(adapter.activity, adapter.activity.getString(R.string.copied), Toast.LENGTH_SHORT).show();
                return;
            case 2:
                adapter.loadGiftDetails(adapter.activity, serial().serialId, new GiftDetailsCallback() {
                    @Override
                    public void onSuccess(String... v) {
                        adapter.showGiftDialog(adapter.activity, serial().serialId, v[1], v[2], v[3], v[4], v[5], v[6],
                                groupPosition, childPosition, 1);
                    }

                    @Override
                    public void onFailure(String message) {
                        LikeCardUtilities.showMessageDialog(adapter.activity, 2, message, null);
                    }
                });
                return;
            default:
                adapter.showGiftDialog(adapter.activity, serial().serialId, "", "", "", "", "", "", groupPosition, childPosition, 0);
        }
    }
}
