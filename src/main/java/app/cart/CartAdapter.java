/*
 * Drives a RecyclerView over the cart list with two row kinds: regular items (view type 0) and
 * offers (view type 1), chosen by CartItem.isOffer. Binding fills each row from CartItem getters
 * and from shared preferences for currency, user level and wholesaler status. It also attaches
 * CartClickListener instances whose action codes (0–7) tell the listener which control was tapped.
 * Quantity edits and deletions go through updateQuantity and deleteItem. Each of these shows a
 * progress HUD, clears the shared Volley cache and enqueues a request to a shopping_cart endpoint.
 * showQuantityDialog lets the user pick an amount and hands the choice to a click dispatcher.
 */
package app.cart;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.CommonUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.activities.ResponseHandler;
import com.like.likecard.likecard.models.CartItem;

import java.util.ArrayList;
import java.util.Date;

import imageoptions.OptionsWrapper;

public final class CartAdapter
        extends RecyclerView.Adapter {

  public int defaultQuantity  = 1;
  /**
   * Starts at -1 so that position 0 animates on its first bind. The value only grows, so each row
   * animates the first time it is bound while moving forward, and rebinding after scrolling back
   * does not replay the animation.
   */
  public int lastAnimatedPosition = -1;

  public final LCActivity activity;
  public final ArrayList items;
  /**
   * cartHolder and offerHolder keep the most recently bound holder of each kind and are
   * overwritten on every bind, so they do not track a particular row.
   */
  public CartItemViewHolder cartHolder  = null;
  public OfferCartViewHolder  offerHolder = null;

  /**
   * Holds the position of the last onBindViewHolder call, which need not be the row the user is
   * looking at.
   */
  public int boundPosition;

  /**
   * Keeps the caller's list reference, so outside changes to that list show up on the next bind or
   * count.
   */
  public CartAdapter(LCActivity activity, ArrayList items) {

    this.activity = activity;
    this.items = items;

    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  /**
   * Shows a progress HUD, then sends an edit to baseUrl + "/api2/shopping_cart/edit". Both
   * handlers receive that HUD, and the edit listener also receives the item, quantity, position
   * and replace flag. The call returns as soon as the request is queued.
   */
  public final void updateQuantity(final CartItem item, final String quantity, int position, boolean replaceQuantity) {

    final com.kaopiz.kprogresshud.f_2 progressDialog = CommonUtilities.createProgressHud(activity);
    // A failure to show the HUD is only logged, and the request is still sent.
    try { progressDialog.d(); } catch (Exception e) { Log.d(CartAdapter.class.getSimpleName(), "Unexpected error", e); }
    final String BASE_URL = ApiConfig.baseUrl.concat("/api2/shopping_cart/edit");

    final Request request = new EditCartRequest(activity, BASE_URL, new ResponseHandler(this, progressDialog, 19), new EditCartListener(this, progressDialog, item, quantity, position, replaceQuantity), item, replaceQuantity, quantity, position);
    // Volley's DefaultRetryPolicy arguments are initial timeout in ms (0), maximum retries (1) and
    // backoff multiplier (1.0).
    request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
    // Clears the whole shared cache, not just cart entries, before the request is queued.
    CommonUtilities.requestQueue.getCache().clear();
    CommonUtilities.requestQueue.add(request);
  }

  /**
   * Follows the same HUD, retry, cache-clear and enqueue steps as updateQuantity, against the
   * delete endpoint. CheckoutResponseListener uses code 25 and CallbackWrapper uses code 0.
   */
  public final void deleteItem(final CartItem item) {

    final com.kaopiz.kprogresshud.f_2 progressDialog = CommonUtilities.createProgressHud(activity);
    try { progressDialog.d(); } catch (Exception e) { Log.d(CartAdapter.class.getSimpleName(), "Unexpected error", e); }
    final String BASE_URL = ApiConfig.baseUrl.concat("/api2/shopping_cart/delete");
    final Request request = new DeleteCartRequest(activity, BASE_URL, new com.like.likecard.likecard.Utilities.CheckoutResponseListener(this, 25, progressDialog, item), new CallbackWrapper(0, item, this, progressDialog), item);
    request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
    CommonUtilities.requestQueue.getCache().clear();
    CommonUtilities.requestQueue.add(request);
  }

  /**
   * Builds a bottom-anchored, non-cancelable dialog whose picker runs from 1 to maxQuantity and
   * starts at 1. Only the OK or cancel buttons close it, because back presses and outside touches
   * are disabled.
   */
  public final void showQuantityDialog(final CartItem item, final int maxQuantity) {

    final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
    // Feature 1 is Window.FEATURE_NO_TITLE. The setLayout call below uses -1 for MATCH_PARENT
    // width and -2 for WRAP_CONTENT height.
    dialog.requestWindowFeature(1);
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    dialog.getWindow().setLayout(-1, -2);
    dialog.setContentView(R.layout.dialog_lc_cart_quantity);
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    dialog.getWindow().setGravity(Gravity.BOTTOM);
    final NumberPicker quantityPicker = (NumberPicker) dialog.findViewById(R.id.quantity);
    final Button cancelButton  = (Button)dialog.findViewById(R.id.cancel);
    final Button okButton      = (Button)dialog.findViewById(R.id.ok);
    quantityPicker.setFormatter(new QuantityFormatter());
    quantityPicker.setMinValue(1);
    quantityPicker.setMaxValue(maxQuantity);
    quantityPicker.setValue(1);
    // Blocking descendant focus keeps the picker's text field from taking focus, so the value
    // changes by scrolling rather than by typing.
    quantityPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    // With wrapping off, scrolling stops at 1 and at maxQuantity instead of looping round.
    quantityPicker.setWrapSelectorWheel(false);
    cancelButton.setOnClickListener(new com.lorveza.bot.Views.DialogDismissClickDispatcher(this, dialog, 9));
    // Dispatcher code 8 carries the item, the picker and the dialog so the OK tap can read the
    // chosen value. Code 9 on the cancel button only needs the dialog.
    okButton.setOnClickListener(new com.lorveza.bot.Views.StoreClickDispatcher(this, item, quantityPicker, dialog, 8));
    try { dialog.show(); } catch (Exception e) { Log.d(CartAdapter.class.getSimpleName(), "Unexpected error", e); }
  }

  @Override
  public final long getItemId(int position) {
    return (long)position;
  }

  @Override
  public final int getItemViewType(int position) {
    return ((CartItem)this.items.get(position)).isOffer() ? 1 : 0;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    this.boundPosition = position;

    String DASH = "--";

    LCActivity                     activity           = this.activity;
    ArrayList                         items_      = this.items;

    // The holder's type comes from getItemViewType. A type other than 0 or 1 binds nothing.
    int  viewType    = holder.getItemViewType();

    switch ( viewType ) {

      // Regular rows attach listener codes 0 (quantity text), 1 (minus), 2 (plus) and 3 (action
      // view). An empty item name is shown as "--".
      case  0 : {

        // In the steps below, a shoppingType of "recharge_card" hides all three quantity controls.
        // The reward points layout is hidden when the wholesaler preference is "1" or when the
        // points string is empty or "0".
        this.cartHolder = (CartItemViewHolder)holder;

        // Builds and starts the item image load. Any exception is logged, and binding continues
        // with the text fields.
        try {

          com.bumptech.glide.i requestBuilder = com.bumptech.glide.b_2.g(activity)
              .l(((CartItem)items_.get(position)).itemImage())
              .C()
              .X(OptionsWrapper.wrap(CommonUtilities.requestOptions))
              .f(com.bumptech.glide.load.engine.l.e)
              .F(new com.bumptech.glide.load.resource.bitmap.a0_2())
              .N(com.bumptech.glide.b_2.b(activity).c(activity).j(R.drawable.loading_placeholder));

          requestBuilder.O(((CartItemViewHolder)holder).itemImage);

        } catch (Exception e) {
          Log.d(CartAdapter.class.getSimpleName(), "Unexpected error", e);
        }

        ((CartItemViewHolder)holder).itemName.setText(
            ((CartItem)items_.get(position)).itemName().isEmpty()
            ? DASH
            : ((CartItem)items_.get(position)).itemName());

        ((CartItemViewHolder)holder).quantityText.setText(((CartItem)items_.get(position)).quantityOrdered());
        ((CartItemViewHolder)holder).quantityText.setOnClickListener(new CartClickListener(this, position, 0));

        ((CartItemViewHolder)holder).quantityMinus.setVisibility((((CartItem)items_.get(position)).shoppingType().equals("recharge_card") ? View.INVISIBLE : View.VISIBLE));
        ((CartItemViewHolder)holder).quantityText.setVisibility((((CartItem)items_.get(position)).shoppingType().equals("recharge_card") ? View.INVISIBLE : View.VISIBLE));
        ((CartItemViewHolder)holder).quantityPlus.setVisibility((((CartItem)items_.get(position)).shoppingType().equals("recharge_card") ? View.INVISIBLE : View.VISIBLE));

        ((CartItemViewHolder)holder).rewardPointsLayout.setVisibility((CommonUtilities.prefs.getString("wholesaler", "").equals("1") || ((CartItem)items_.get(position)).rewardPoints().isEmpty() || ((CartItem)items_.get(position)).rewardPoints().equals("0")) ? View.INVISIBLE : View.VISIBLE);

        // The old price shows only when it is non-empty and numerically greater than the price.
        // For example, old "15.00" against price "12.50" shows it, and equal prices hide it. Both
        // strings must parse as floats for it to show; otherwise it is hidden.
        if (isOldPriceHigher((CartItem)items_.get(position))) {

          ((CartItemViewHolder)holder).oldPriceLayout.setVisibility(View.VISIBLE);
          ((CartItemViewHolder)holder).oldPriceLine.setVisibility(View.VISIBLE);

        } else {

          ((CartItemViewHolder)holder).oldPriceLayout.setVisibility(View.INVISIBLE);
          ((CartItemViewHolder)holder).oldPriceLine.setVisibility(View.INVISIBLE);
        }
        ((CartItemViewHolder)holder).rewardPointsText.setText(AppUtils2.formatNumberString(((CartItem)items_.get(position)).rewardPoints()));

        ((CartItemViewHolder)holder).rewardPointsText.setTextColor(AppUtilities.getLoyaltyColor(activity, CommonUtilities.prefs.getString("userLevel", "")));
        ((CartItemViewHolder)holder).rewardPointsLabel.setTextColor(AppUtilities.getLoyaltyColor(activity, CommonUtilities.prefs.getString("userLevel", "")));

        ((CartItemViewHolder)holder).loyaltyIcon.setImageResource(AppUtilities.getLoyaltyIconRes(CommonUtilities.prefs.getString("userLevel", "")));

        ((CartItemViewHolder)holder).quantityMinus.setOnClickListener(new CartClickListener(this, position, 1));
        ((CartItemViewHolder)holder).quantityPlus.setOnClickListener(new CartClickListener(this, position, 2));
        ((CartItemViewHolder)holder).priceText.setText(AppUtils2.formatNumberString(((CartItem)items_.get(position)).itemPrice().isEmpty() ? "" : ((CartItem)items_.get(position)).itemPrice()));
        ((CartItemViewHolder)holder).vipPriceText.setText(AppUtils2.formatNumberString(((CartItem)items_.get(position)).itemPrice().isEmpty() ? "" : ((CartItem)items_.get(position)).itemPrice()));
        ((CartItemViewHolder)holder).oldPriceText.setText(AppUtils2.formatNumberString(((CartItem)items_.get(position)).itemOldPrice().isEmpty() ? "" : ((CartItem)items_.get(position)).itemOldPrice()));
        ((CartItemViewHolder)holder).priceCurrency.setTypeface(ResourcesCompat.getFont(activity, R.font.droidkufibold), Typeface.BOLD);

        ((CartItemViewHolder)holder).priceCurrency.setText(CommonUtilities.prefs.getString("currency", ""));
        ((CartItemViewHolder)holder).vipPriceCurrency.setTypeface(ResourcesCompat.getFont(activity, R.font.droidkufibold), Typeface.BOLD);

        ((CartItemViewHolder)holder).vipPriceCurrency.setText(CommonUtilities.prefs.getString("currency", ""));
        ((CartItemViewHolder)holder).oldPriceCurrency.setTypeface(ResourcesCompat.getFont(activity, R.font.droidkufibold), Typeface.BOLD);

        ((CartItemViewHolder)holder).oldPriceCurrency.setText(CommonUtilities.prefs.getString("currency", ""));
        ((CartItemViewHolder)holder).vipPriceIcon.setColorFilter(AppUtilities.getLoyaltyColor(activity, CommonUtilities.prefs.getString("userLevel", "")), PorterDuff.Mode.SRC_ATOP);
        ((CartItemViewHolder)holder).vipPriceText.setCompoundDrawablesRelative(AppUtilities.getTierIconDrawable(activity, CommonUtilities.prefs.getString("userLevel", ""), 80), null, null, null);

        // Both price texts are filled above whatever the flag says. The flag only picks which
        // layout shows. The hidden price layout uses GONE, so it takes no space.
        if (((CartItem)items_.get(position)).isVipPlusPrice()) {

          ((CartItemViewHolder)holder).regularPriceLayout.setVisibility(View.GONE);
          ((CartItemViewHolder)holder).vipPriceLayout.setVisibility(View.VISIBLE);
          ((CartItemViewHolder)holder).regularPriceIcon.setVisibility(View.INVISIBLE);
          ((CartItemViewHolder)holder).vipPriceIcon.setVisibility(View.VISIBLE);

        } else {

          ((CartItemViewHolder)holder).regularPriceLayout.setVisibility(View.VISIBLE);
          ((CartItemViewHolder)holder).vipPriceLayout.setVisibility(View.GONE);
          ((CartItemViewHolder)holder).regularPriceIcon.setVisibility(View.VISIBLE);
          ((CartItemViewHolder)holder).vipPriceIcon.setVisibility(View.GONE);
        }

        // Compares strings, so a total line shows for any quantity text other than exactly "1",
        // for example "2". It shows the total plus a space and the currency, or "--" when the
        // total is empty.
        if(! ((CartItem)items_.get(position)).quantityOrdered().equals("1")) {

          ((CartItemViewHolder)holder).totalPriceLayout.setVisibility(View.VISIBLE);
          ((CartItemViewHolder)holder).totalPriceText.setText(!((CartItem)items_.get(position)).itemTotalPrice().isEmpty()
              ? ((CartItem)items_.get(position)).itemTotalPrice() + " " + CommonUtilities.prefs.getString("currency", "")
              : DASH);
          ((CartItemViewHolder)holder).totalPriceLabel.setText(activity.getString(R.string.total_price));

        } else {

          ((CartItemViewHolder)holder).totalPriceLayout.setVisibility(View.GONE);
        }

        ((CartItemViewHolder)holder).itemActionView.setOnClickListener(new CartClickListener(this, position, 3));

        // Only positions beyond every earlier animated position animate. With rows 0–5 already
        // animated, binding row 3 again skips the animation.
        if (position > this.lastAnimatedPosition) {

          final Animation animation = AnimationUtils.loadAnimation(activity, R.anim.list_item_anim);
          ((CartItemViewHolder)holder).itemView.startAnimation(animation);
          this.lastAnimatedPosition = position;
        }

        // setMargins takes pixels. The cast assumes the card's parent supplies MarginLayoutParams.
        final ViewGroup.LayoutParams layoutParams = ((CartItemViewHolder)holder).cardContainer.getLayoutParams();
        ((ViewGroup.MarginLayoutParams)layoutParams).setMargins(10, 5, 10, 5);

        break;
      }

      // Offer rows attach listener codes 4 (minus), 5 (plus), 6 (quantity text) and 7 (action
      // view). An empty price passes "--" to formatNumberString, where regular rows pass "".
      case  1 : {

        // offerHolder keeps the most recently bound offer holder and is replaced on each offer
        // bind.
        this.offerHolder = (OfferCartViewHolder)holder;
        ((OfferCartViewHolder)holder).quantityMinus.setOnClickListener(new CartClickListener(this, position, 4));
        ((OfferCartViewHolder)holder).quantityPlus.setOnClickListener(new CartClickListener(this, position, 5));
        ((OfferCartViewHolder)holder).quantityText.setText(((CartItem)items_.get(position)).quantityOrdered());

        ((OfferCartViewHolder)holder).priceCurrency.setTypeface(ResourcesCompat.getFont(activity, R.font.droidkufibold), Typeface.BOLD);
        ((OfferCartViewHolder)holder).priceCurrency.setText(CommonUtilities.prefs.getString("currency", ""));
        ((OfferCartViewHolder)holder).oldPriceCurrency.setTypeface(ResourcesCompat.getFont(activity, R.font.droidkufibold), Typeface.BOLD);
        ((OfferCartViewHolder)holder).oldPriceCurrency.setText(CommonUtilities.prefs.getString("currency", ""));

        ((OfferCartViewHolder)holder).priceText.setText(AppUtils2.formatNumberString(((CartItem)items_.get(position)).itemPrice().isEmpty() ? DASH : ((CartItem)items_.get(position)).itemPrice()));
        ((OfferCartViewHolder)holder).oldPriceText.setText(AppUtils2.formatNumberString(((CartItem)items_.get(position)).itemOldPrice().isEmpty() ? "" : ((CartItem)items_.get(position)).itemOldPrice()));

        ((OfferCartViewHolder)holder).quantityText.setOnClickListener(new CartClickListener(this, position, 6));

        // offerExpireDate is Unix seconds, multiplied to milliseconds; "1700000000" becomes
        // 1700000000000 ms. If parsing fails, the error is logged and expireText is cleared.
        try {

          Date expireDate = new Date(Long.parseLong(((CartItem)items_.get(position)).offerExpireDate()) * 1000L);
          ((OfferCartViewHolder)holder).expireText.setText(activity.getString(R.string.expire_after) + "\n" + CommonUtilities.dateFormat.format(expireDate));

        } catch (Exception e) {
          Log.d(CartAdapter.class.getSimpleName(), "Unexpected error", e);
          ((OfferCartViewHolder)holder).expireText.setText("");
        }
        ((OfferCartViewHolder)holder).itemActionView.setOnClickListener(new CartClickListener(this, position, 7));

        // The total line follows the same rule as in regular rows: it shows unless the quantity
        // text is exactly "1".
        if(! ((CartItem)items_.get(position)).quantityOrdered().equals("1")) {

          ((OfferCartViewHolder)holder).totalPriceLayout.setVisibility(View.VISIBLE);
          ((OfferCartViewHolder)holder).totalPriceText.setText(!((CartItem)items_.get(position)).itemTotalPrice().isEmpty()
              ? ((CartItem)items_.get(position)).itemTotalPrice() + " " + CommonUtilities.prefs.getString("currency", "")
              : DASH);
          ((OfferCartViewHolder)holder).totalPriceLabel.setText(activity.getString(R.string.total_price));

        } else {

          ((OfferCartViewHolder)holder).totalPriceLayout.setVisibility(View.GONE);
        }

        ((OfferCartViewHolder)holder).offerProductsList.setAdapter(new OfferProductsAdapter(activity, ((CartItem)items_.get(position)).offerProducts()));

        // Shares lastAnimatedPosition with regular rows. An offer at position 3 does not animate
        // after a regular row at position 5 has already set the counter to 5.
        if (position > this.lastAnimatedPosition) {

          final Animation animation3 = AnimationUtils.loadAnimation(activity, R.anim.list_item_anim);
          ((OfferCartViewHolder)holder).itemView.startAnimation(animation3);
          this.lastAnimatedPosition = position;
        }
        break;
      }
    }
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  private static boolean isOldPriceHigher(CartItem item) {
    try {
      // The empty check runs before any parsing, so an empty old price returns false without
      // calling parseFloat.
      return !item.itemOldPrice().isEmpty() && Float.parseFloat(item.itemOldPrice()) > Float.parseFloat(item.itemPrice());
    } catch (NumberFormatException e) {
      // An old or current price that is not a number hides the old price instead of failing the
      // bind.
      return false;
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layout) {

    final View view;

    // The layout argument is the view type from getItemViewType: 0 inflates the regular cart row
    // and 1 the offer row.
    switch ( layout ) {

      case  0 :

        // Passes false so the view is not attached to parent, since the RecyclerView adds it
        // itself.
        view = common.ViewAndLogHelpers.inflate(parent, R.layout.item_lc_cart, parent, false);
        return new CartItemViewHolder(view);

      case  1 :

        view = common.ViewAndLogHelpers.inflate(parent, R.layout.item_lc_offer_product_cart, parent, false);
        return new OfferCartViewHolder(view);

      default:
        // Returns null for any type other than 0 or 1. getItemViewType yields only those two
        // values.
        return null;
    }
  }
}
