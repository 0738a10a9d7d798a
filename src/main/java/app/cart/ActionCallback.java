/*
 * Bundles three callback roles in one object, and the int type picks which role runs. transcode
 * compresses a bitmap resource into bytes, onSuccess runs one of three row actions, and onFailure
 * does nothing. The no-argument constructor sets up the transcode role with JPEG at quality 100.
 * The three-argument constructor supplies a row adapter as target and a list position as value.
 * onSuccess treats type 0 as a product-winner purchase, type 2 as reusing a saved cart, and every
 * other type, including 1, as paying with a saved card.
 */
package app.cart;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.CommonUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.FavCartItem;
import com.like.likecard.likecard.models.ProductWinnerItem;
import com.like.likecard.likecard.models.SavedPaymentCardItem;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import alerts.ErrorLogger;
import bytes.ByteArrayResource;
import callbacks.ResultCallback2;
import loading.LoadOptions;
import callbacks.FailureCallback;

public final class ActionCallback
        implements FailureCallback,
                   ResultCallback2
{
  // Selects which behaviour onSuccess runs and how target/value are read.
  public final int type;
  /**
   * Each role casts this to the type it expects: Bitmap.CompressFormat for transcode,
   * ProductWinnerAdapter for type 0, FavCartContext for type 2 and PaymentCardContext otherwise. A
   * mismatch throws ClassCastException when the cast runs.
   */
  public Object target;
  /**
   * Holds the compression quality (0 to 100) for transcode, or a position into the target's list
   * for onSuccess.
   */
  public int value;


  public ActionCallback()
  {
    this.type = 1;
    final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    final int quality = 100;
    this.target = format;
    this.value  = quality;
  }

  private final void ignore(String... args) {}

  private final void discard(String... args) {}

  private final void skip(String... args) {}

  /**
   * Compresses the resource's bitmap with the stored format and quality into a byte buffer,
   * recycles the input resource, and returns the bytes wrapped in a new ByteArrayResource. The
   * input resource must not be used after this call.
   */
  @Override
  public com.bumptech.glide.load.engine.c0_2 transcode(com.bumptech.glide.load.engine.c0_2 resource, LoadOptions options) {

    final Bitmap.CompressFormat format    = (Bitmap.CompressFormat)this.target;
    final int                   quality = this.value;
    final ByteArrayOutputStream out      = new ByteArrayOutputStream();
    ((Bitmap)resource.get()).compress(format, quality, out);
    // Recycling comes only after compress has written every byte to out, because compress still
    // reads the bitmap.
    resource.recycle();
    return new ByteArrayResource(out.toByteArray());
  }

  public ActionCallback(final Object target, final int value, final int type)
  {
    this.type = type;
    this.target = target;
    this.value  = value;
  }

  @Override
  public void onFailure(String... args) {
    // Failures are ignored.
  }

  @Override
  public void onSuccess(String... args) {

    int currentType = this.type;

    switch ( currentType ) {

      case  0 :
      {
        final String ZERO = "";
        final int index = this.value;
        final ProductWinnerAdapter zoomSwiper = (ProductWinnerAdapter)this.target;

        final LCActivity activity     = zoomSwiper.activity;
        final ArrayList products = zoomSwiper.products;

        // args must hold at least one element, or args[0] throws. An empty message skips the
        // toast, but the cart still opens.
        if (!args[0].isEmpty()) Toast.makeText(activity, args[0], Toast.LENGTH_LONG).show();
        LCActivity.openCartWithCoupon(activity, null);

        // The cart opens before tracking starts, so a bad position or a failed cast here is only
        // logged and does not stop the navigation.
        try {

          final AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
          adjustEvent.addCallbackParameter("page_type", "Products");
          adjustEvent.addCallbackParameter("store_id", CommonUtilities.prefs.getString("storeId", ZERO));
          adjustEvent.addCallbackParameter("language", CommonUtilities.savedL);
          adjustEvent.addCallbackParameter("device_type", "mobile");
          // Sends an empty user id when there is no current user.
          final String userId = (CommonUtilities.getCurrentUser() != null) ? CommonUtilities.getCurrentUser().userId : ZERO;
          adjustEvent.addCallbackParameter("user_id", userId);
          adjustEvent.addCallbackParameter("category_id", ((ProductWinnerItem) products.get(index)).categoryId);
          adjustEvent.addCallbackParameter("currency", ((ProductWinnerItem) products.get(index)).productCurrency);
          adjustEvent.addCallbackParameter("product_name", ((ProductWinnerItem) products.get(index)).productName);
          adjustEvent.addCallbackParameter("value", ((ProductWinnerItem) products.get(index)).productNewPrice);
          Adjust.trackEvent(adjustEvent);
        } catch (Exception e) {
          Log.d(ActionCallback.class.getSimpleName(), "Unexpected error", e);
        }
      }
      break;

      case  2 :

      {
        final FavCartContext favAdapter = (FavCartContext) this.target;
        final int position   = this.value;

        final LCActivity act = favAdapter.activity;

        // When offline, the no-connection message is shown and break leaves the switch without
        // using the saved cart.
        if (!AppUtils2.isNetworkConnected(act)) {

          ErrorLogger.showMessage(act, R.string.no_connection, act, 1);
          break;
        }
        AppUtilities.useSavedCart(act, ((FavCartItem) favAdapter.items.get(position)).cartId());
      }
      break;

      default : {
        final PaymentCardContext paymentCardAdapter = (PaymentCardContext) this.target;
        final int position  = this.value;

        final LCActivity act = paymentCardAdapter.activity;

        if (!AppUtils2.isNetworkConnected(act)) {

          ErrorLogger.showMessage(act, R.string.no_connection, act, 1);
          break;
        }
        // Pays using the adapter's payment method id and the saved card at this position. This
        // branch runs for every type other than 0 and 2.
        paymentCardAdapter.payWithSavedCard(act, paymentCardAdapter.paymentMethod.methodId(), (SavedPaymentCardItem) paymentCardAdapter.savedCards.get(position));
        break;
      }
    }
  }
}
