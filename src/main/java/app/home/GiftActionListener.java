package app.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.like.likecard.shooot.data.model.competition.GiftOrder;

/**
 * The buttons of a won gift: 0 its banner's link, 1 and 2 how to use it, 3 copy its code.
 */
public final class GiftActionListener implements View.OnClickListener {
    public final GiftDetailsFragment fragment;
    public final GiftOrder giftOrder;
    public final int action;

    public GiftActionListener(GiftDetailsFragment fragment, GiftOrder giftOrder, int action) {
        this.fragment = fragment;
        this.giftOrder = giftOrder;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                fragment.activity.openRedirectUrl(giftOrder.getRedirectUrl(), String.valueOf(giftOrder.getId()), "gift");
                return;
            case 1:
            case 2:
                new AlertDialog.Builder(fragment.requireContext()).setMessage(giftOrder.getHowToUse()).setPositiveButton(android.R.string.ok, null).show();
                return;
            default: {
                ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("code", giftOrder.getSerailNumberCode()));
                Toast.makeText(fragment.requireContext(), giftOrder.getSerailNumberCode(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
