/*
 * Caches the views of one redeem row: the redeem and more-details buttons, nickname, code and
 * status texts, app logo, VIP plus icon and copy button. Each view is looked up by id once when
 * the holder is made, so binding code reuses the stored references.
 */
package app.cart;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;

public final class RedeemViewHolder extends RecyclerView.ViewHolder {
    public final Button redeemButton;
    public final TextView nicknameView;
    public final ImageView appLogo;
    public final ImageView vipPlusIcon;
    public final TextView codeView;
    public final TextView statusView;
    public final Button moreDetailsButton;
    public final ImageButton copyButton;

    /**
     * Each cast must match the widget type in the layout, or construction throws
     * ClassCastException. An id missing from the layout leaves that field null.
     */
    public RedeemViewHolder(View view) {
        super(view);
        this.redeemButton = (Button) view.findViewById(R.id.redeem);
        this.nicknameView = (TextView) view.findViewById(R.id.nickname);
        this.appLogo = (ImageView) view.findViewById(R.id.app_logo);
        this.vipPlusIcon = (ImageView) view.findViewById(R.id.vip_plus);
        this.codeView = (TextView) view.findViewById(R.id.code);
        this.statusView = (TextView) view.findViewById(R.id.status_message);
        this.moreDetailsButton = (Button) view.findViewById(R.id.more_details);
        this.copyButton = (ImageButton) view.findViewById(R.id.copy);
        CardView container = (CardView) view.findViewById(com.karumi.dexter.R.id.container);
    }
}
