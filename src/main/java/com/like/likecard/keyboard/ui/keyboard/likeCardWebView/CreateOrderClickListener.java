/*
 * Handles two buttons, chosen by mode. In mode 0 it starts a purchase of a ProductItem: if a user
 * is logged in it disables the buy button, builds a request hash from a seconds-based nonce, the
 * user id, the lowercased email and the mobile number, and passes all of these in a
 * CreateOrderCoroutine to d0_2.I; with no user it calls onNotLoggedIn. Any other mode hides the
 * overlay and opens OrderDetailsActivity for the order number in a ResponseObject.
 */
package com.like.likecard.keyboard.ui.keyboard.likeCardWebView;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.like.likecard.common.utilities.AppSession;
import com.like.likecard.common.utilities.HashUtils;
import com.like.likecard.databinding.KeyboardLkWebviewBinding;
import com.like.likecard.likecard.activities.OrderDetailsActivity;
import com.like.likecard.likecard.models.UserItem;

import app.order.OrderDetailsResponse;
import app.order.ResponseObject;
import app.product.ProductItem;

import java.util.Locale;

import kotlin.text.StringsKt;

import kotlinx.coroutines.d0_2;

/** Buy button and order details */
public final class CreateOrderClickListener implements View.OnClickListener {

    /**
     * In mode 0 payload must be a ProductItem; in any other mode, a ResponseObject. Any other
     * type fails the cast in onClick.
     */
    public final int mode;
    public final LikeCardKeyboard keyboard;
    public final Object payload;

    public CreateOrderClickListener(LikeCardKeyboard keyboard, Object payload, int mode) {
        this.mode = mode;
        this.keyboard = keyboard;
        this.payload = payload;
    }

    @Override
    public final void onClick(View dialog) {
        String userId;
        String userMobile;
        String orderNumber;

        switch (this.mode) {
            case 0: {
                ProductItem productItem = (ProductItem) payload;
                String hashedPass;
                if (AppSession.getCurrentUser() != null) {
                    KeyboardLkWebviewBinding keyboardBinding = (KeyboardLkWebviewBinding) keyboard.getBinding();
                    // The buy button is disabled before the order is sent; it is not re-enabled
                    // anywhere in this class.
                    View view = keyboardBinding != null ? keyboardBinding.btnBuy : null;
                    if (view != null)
                        view.setEnabled(false);

                    // Unix time in whole seconds as a string, so 12345678 ms gives "12345".
                    String nonce = String.valueOf(System.currentTimeMillis() / 1000);


                    String trimmed;
                    String email;
                    // The stored email is trimmed and lowercased with the default locale; a
                    // missing value gives "".
                    String string = AppSession.prefs.getString("email", "");

                    if(string != null && (trimmed = StringsKt.trim(string).toString()) != null)
                    {
                        Locale locale = Locale.getDefault();
                        email = trimmed.toLowerCase(locale);
                    }
                        else
                            email = "";
                    UserItem currentUser = AppSession.getCurrentUser();
                    String str2 = "0";
                    // Both the user id and the mobile fall back to "0" when there is no user or
                    // the field is null.
                    if (currentUser == null || (userId = currentUser.userId) == null)
                        userId = str2;
                    UserItem currentUser2 = AppSession.getCurrentUser();
                    if (currentUser2 != null && (userMobile = currentUser2.userMobile) != null) {
                        str2 = userMobile;
                    }
                    String authHash = nonce + userId + email + str2 + "YOUR_AUTH_SALT";
                    try {
                        // If hashing throws, the hash becomes "" and the order is still passed on
                        // below with that empty value.
                        hashedPass = HashUtils.encode(new HashUtils(1).digest(authHash));
                    } catch (Exception e) {
                        e.printStackTrace();
                        hashedPass = "";
                    }
                    d0_2.I(keyboard, null, null,
                            new CreateOrderCoroutine(keyboard, userId, productItem, email, nonce, hashedPass, null),
                            3);
                }else{
                    keyboard.onNotLoggedIn();
                }
                break;
            }
            default: {
                ResponseObject responseObject = (ResponseObject) payload;
                // The overlay is hidden before the details screen is started.
                this.keyboard.hideOverlay();

                Context context = this.keyboard.getContext();
                OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) responseObject.getData();

                // A missing response body or order number becomes "", and the activity still
                // opens.
                if (orderDetailsResponse == null || (orderNumber = orderDetailsResponse.getOrderNumber()) == null)
                    orderNumber = "";

                Intent intent = new Intent(this.keyboard.getContext(), OrderDetailsActivity.class)
                        .putExtra("orderNumber", orderNumber)
                        .putExtra("isCreateOrder", true)
                        .putExtra("guestOrderToken", "");
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the keyboard's context is not
                // an Activity.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

            }
        }
    }
}
