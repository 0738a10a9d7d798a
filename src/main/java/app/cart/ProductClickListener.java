/*
 * Handles clicks on the controls of a product list row. One listener class serves every control:
 * kind, fixed at construction, picks the action, and position picks the entry in the owner
 * adapter's items list at click time. The actions are opening details popups (the main one also
 * sends an Adjust tracking event), buying a product, toggling a favorite, and sending a logged-out
 * user to guest ordering or a login prompt. Purchase paths check VIP plus pricing (kinds 4 and 6
 * only), then optional fields, then network state, before calling buyProduct with a callback class
 * that differs per kind.
 */
package app.cart;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.ProductWinner;
import com.like.likecard.likecard.models.ProductWinnerItem;
import com.like.likecard.likecard.models.UserItem;
import com.like.likecard.superapp.activities.LoginActivity;

import java.util.ArrayList;

import helpers.ErrorLogger;

public final class ProductClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch. Values 0 to 15 have their own branch; any other value falls into
     * default, which acts only for logged-out users.
     */
    public final int kind;
    /**
     * Supplies the activity used for dialogs, toasts and launches, and the items list. Entries are
     * cast to ProductWinnerItem to read their fields and to ProductWinner when passed on, so each
     * entry must allow both casts.
     */
    public final ProductAdapter owner;
    /**
     * An index into owner.items that is read again on every click, not a stored item. If the list
     * changes after this listener is made, the click acts on whatever entry now sits here, and an
     * index past the end throws.
     */
    public final int position;

    public ProductClickListener(ProductAdapter productAdapter, int position, int kind) {
        this.kind = kind;
        this.owner = productAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Kinds share behavior in groups: 0, 1 and 11 show details and track; 2, 3 and 12 show
        // secondary details; 4 and 6 buy with a VIP plus check; 13 and 15 buy without it; 9 and 10
        // buy for logged-in users only; 5, 8 and 14 toggle a favorite; 7 shows a notice.
        switch (this.kind) {
            case 0:
                ProductAdapter productAdapter = this.owner;
                // The popup is shown before the try, so a failure while building or sending the
                // tracking event cannot stop it. A failure here, such as a bad position, is not
                // caught and leaves the method.
                AppUtilities.showMoreDetails(productAdapter.activity, ((ProductWinnerItem) productAdapter.items.get(this.position)).mordetails);
                try {
                    // All product parameters come from the same entry. store_id falls back to an
                    // empty string when storeId is not saved.
                    AdjustEvent adjustEvent = new AdjustEvent("bs2xgb");
                    adjustEvent.addCallbackParameter("page_type", "Products");
                    adjustEvent.addCallbackParameter("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                    adjustEvent.addCallbackParameter("language", LikeCardUtilities.language);
                    adjustEvent.addCallbackParameter("device_type", "mobile");
                    // getCurrentUser is checked for null before its userId is read, so a
                    // logged-out click sends an empty user_id instead of failing.
                    adjustEvent.addCallbackParameter("user_id", LikeCardUtilities.getCurrentUser() != null ? LikeCardUtilities.getCurrentUser().userId : "");
                    adjustEvent.addCallbackParameter("category_id", ((ProductWinnerItem) productAdapter.items.get(this.position)).categoryId);
                    adjustEvent.addCallbackParameter("currency", ((ProductWinnerItem) productAdapter.items.get(this.position)).productCurrency);
                    adjustEvent.addCallbackParameter("product_id", ((ProductWinnerItem) productAdapter.items.get(this.position)).productId);
                    adjustEvent.addCallbackParameter("product_name", ((ProductWinnerItem) productAdapter.items.get(this.position)).productName);
                    adjustEvent.addCallbackParameter("value", ((ProductWinnerItem) productAdapter.items.get(this.position)).productNewPrice);
                    Adjust.trackEvent(adjustEvent);
                    return;
                } catch (Exception e) {
                    Log.d(ProductAdapter.class.getSimpleName(), "Unexpected error", e);
                    return;
                }
            case 1:
                ProductAdapter productAdapter2 = this.owner;
                // Same action as kind 0: the details popup followed by the same tracking event.
                AppUtilities.showMoreDetails(productAdapter2.activity, ((ProductWinnerItem) productAdapter2.items.get(this.position)).mordetails);
                try {
                    AdjustEvent adjustEvent2 = new AdjustEvent("bs2xgb");
                    adjustEvent2.addCallbackParameter("page_type", "Products");
                    adjustEvent2.addCallbackParameter("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                    adjustEvent2.addCallbackParameter("language", LikeCardUtilities.language);
                    adjustEvent2.addCallbackParameter("device_type", "mobile");
                    adjustEvent2.addCallbackParameter("user_id", LikeCardUtilities.getCurrentUser() != null ? LikeCardUtilities.getCurrentUser().userId : "");
                    adjustEvent2.addCallbackParameter("category_id", ((ProductWinnerItem) productAdapter2.items.get(this.position)).categoryId);
                    adjustEvent2.addCallbackParameter("currency", ((ProductWinnerItem) productAdapter2.items.get(this.position)).productCurrency);
                    adjustEvent2.addCallbackParameter("product_id", ((ProductWinnerItem) productAdapter2.items.get(this.position)).productId);
                    adjustEvent2.addCallbackParameter("product_name", ((ProductWinnerItem) productAdapter2.items.get(this.position)).productName);
                    adjustEvent2.addCallbackParameter("value", ((ProductWinnerItem) productAdapter2.items.get(this.position)).productNewPrice);
                    Adjust.trackEvent(adjustEvent2);
                    return;
                } catch (Exception e2) {
                    Log.d(ProductAdapter.class.getSimpleName(), "Unexpected error", e2);
                    return;
                }
            case 2:
                ProductAdapter productAdapter3 = this.owner;
                // Kinds 2, 3 and 12 open the secondary popup with moreDetails2 and send no
                // tracking event.
                AppUtilities.showSecondaryDetails(productAdapter3.activity, ((ProductWinnerItem) productAdapter3.items.get(this.position)).moreDetails2);
                return;
            case 3:
                ProductAdapter productAdapter4 = this.owner;
                AppUtilities.showSecondaryDetails(productAdapter4.activity, ((ProductWinnerItem) productAdapter4.items.get(this.position)).moreDetails2);
                return;
            case 4:
                ProductAdapter productAdapter5 = this.owner;
                LCActivity lCActivity = productAdapter5.activity;
                // Logged-in users go through a fixed order of checks. The VIP plus dialog comes
                // before optional fields, and optional fields come before the network check, so
                // only an entry that passes neither dialog check reaches buyProduct.
                if (LikeCardUtilities.getCurrentUser() != null) {
                    ArrayList arrayList = productAdapter5.items;
                    int i = this.position;
                    // The VIP plus dialog needs a price that is neither empty nor "0", and either
                    // userLevel "2" or the showVIPOptionForNormalUsers flag. For example, price
                    // "5" with userLevel "1" and the flag false fails and falls through to the
                    // optional-fields check. The same price with userLevel "2" opens the dialog.
                    // Price "0" never opens it, whatever the level.
                    if (!((ProductWinnerItem) arrayList.get(i)).vipPlusPrice.isEmpty() && !((ProductWinnerItem) arrayList.get(i)).vipPlusPrice.equals("0") && (LikeCardUtilities.prefs.getString("userLevel", "").equals("2") || LikeCardUtilities.prefs.getBoolean("showVIPOptionForNormalUsers", false))) {
                        // Kind 4 passes "1" and "0" here; kind 6 passes "2" and "1" for the same
                        // dialog.
                        AppUtilities.showVipPlusOptions(lCActivity, (ProductWinner) arrayList.get(i), "1", "0");
                        return;
                    } else if (((ProductWinnerItem) arrayList.get(i)).optionalFieldsExist) {
                        AppUtilities.showOptionalFields(lCActivity, (ProductWinner) arrayList.get(i), false, "0", "");
                        return;
                    } else if (!AppUtils2.isNetworkAvailable(lCActivity)) {
                        ErrorLogger.showToast(lCActivity, R.string.no_connection, lCActivity, 1);
                        return;
                    } else {
                        // The callback is built from the adapter and this row's index. The buying
                        // kinds differ mainly in which callback class they pass here.
                        AppUtilities.buyProduct(lCActivity, (ProductWinner) arrayList.get(i), "", false, new ProductOptionCallback(productAdapter5, i));
                        return;
                    }
                } else if (((ProductWinnerItem) productAdapter5.items.get(this.position)).allowGuestOrder) {
                    AppUtilities.startGuestOrder(lCActivity, (ProductWinner) productAdapter5.items.get(this.position));
                    return;
                } else {
                    LikeCardUtilities.showAlertDialog(lCActivity, 3, lCActivity.getString(R.string.please_login), new LoginPromptListener(productAdapter5, 10, (byte) 0));
                    return;
                }
            case 5:
                UserItem currentUser = LikeCardUtilities.getCurrentUser();
                ProductAdapter productAdapter6 = this.owner;
                LCActivity lCActivity2 = productAdapter6.activity;
                // The view is cast to Button, so this kind must be attached to a Button or the
                // click throws ClassCastException. When offline, a toast appears and nothing is
                // toggled.
                if (currentUser != null) {
                    if (AppUtils2.isNetworkAvailable(lCActivity2)) {
                        AppUtilities.toggleFavorite(lCActivity2, ((ProductWinnerItem) productAdapter6.items.get(this.position)).productId, (Button) view);
                        return;
                    } else {
                        ErrorLogger.showToast(lCActivity2, R.string.no_connection, lCActivity2, 1);
                        return;
                    }
                } else {
                    // Kind 5 sends logged-out users to login through the activity's showLogin,
                    // while kinds 8 and 14 use the shared launcher instead.
                    lCActivity2.showLogin(false);
                    return;
                }
            // Mirrors kind 4, but passes "2" and "1" to the VIP plus dialog and "1" to optional
            // fields, buys with ProductOrderCallback and uses prompt code 8.
            case 6:
                ProductAdapter productAdapter7 = this.owner;
                LCActivity lCActivity3 = productAdapter7.activity;
                if (LikeCardUtilities.getCurrentUser() != null) {
                    ArrayList arrayList2 = productAdapter7.items;
                    int i2 = this.position;
                    if (!((ProductWinnerItem) arrayList2.get(i2)).vipPlusPrice.isEmpty() && !((ProductWinnerItem) arrayList2.get(i2)).vipPlusPrice.equals("0") && (LikeCardUtilities.prefs.getString("userLevel", "").equals("2") || LikeCardUtilities.prefs.getBoolean("showVIPOptionForNormalUsers", false))) {
                        AppUtilities.showVipPlusOptions(lCActivity3, (ProductWinner) arrayList2.get(i2), "2", "1");
                        return;
                    } else if (((ProductWinnerItem) arrayList2.get(i2)).optionalFieldsExist) {
                        AppUtilities.showOptionalFields(lCActivity3, (ProductWinner) arrayList2.get(i2), false, "1", "");
                        return;
                    } else if (!AppUtils2.isNetworkAvailable(lCActivity3)) {
                        ErrorLogger.showToast(lCActivity3, R.string.no_connection, lCActivity3, 1);
                        return;
                    } else {
                        AppUtilities.buyProduct(lCActivity3, (ProductWinner) arrayList2.get(i2), "", false, new ProductOrderCallback(productAdapter7, i2));
                        return;
                    }
                } else if (((ProductWinnerItem) productAdapter7.items.get(this.position)).allowGuestOrder) {
                    AppUtilities.startGuestOrder(lCActivity3, (ProductWinner) productAdapter7.items.get(this.position));
                    return;
                } else {
                    LikeCardUtilities.showAlertDialog(lCActivity3, 3, lCActivity3.getString(R.string.please_login), new LoginPromptListener(productAdapter7, 8, (byte) 0));
                    return;
                }
            // Logged-in users only see an alert with the google_pay_not_available text and no
            // listener; nothing is bought. Logged-out users get the same guest-or-login choice as
            // the buying kinds, with prompt code 11.
            case 7:
                ProductAdapter productAdapter8 = this.owner;
                ArrayList arrayList3 = productAdapter8.items;
                LCActivity lCActivity4 = productAdapter8.activity;
                if (LikeCardUtilities.getCurrentUser() != null) {
                    LikeCardUtilities.showAlertDialog(lCActivity4, 3, lCActivity4.getString(R.string.google_pay_not_available), null);
                    return;
                } else if (((ProductWinnerItem) arrayList3.get(this.position)).allowGuestOrder) {
                    AppUtilities.startGuestOrder(lCActivity4, (ProductWinner) arrayList3.get(this.position));
                    return;
                } else {
                    LikeCardUtilities.showAlertDialog(lCActivity4, 3, lCActivity4.getString(R.string.please_login), new LoginPromptListener(productAdapter8, 11, (byte) 0));
                    return;
                }
            // Same favorite toggle as kind 5; only the logged-out path differs.
            case 8:
                ProductAdapter productAdapter9 = this.owner;
                LCActivity lCActivity5 = productAdapter9.activity;
                if (LikeCardUtilities.getCurrentUser() != null) {
                    if (AppUtils2.isNetworkAvailable(lCActivity5)) {
                        AppUtilities.toggleFavorite(lCActivity5, ((ProductWinnerItem) productAdapter9.items.get(this.position)).productId, (Button) view);
                        return;
                    } else {
                        ErrorLogger.showToast(lCActivity5, R.string.no_connection, lCActivity5, 1);
                        return;
                    }
                } else {
                    // The login_no_register flag is cleared before login is launched. The launch
                    // goes through the static LikeActivity.loginLauncher;
                    // FLAG_ACTIVITY_REORDER_TO_FRONT brings a LoginActivity that is already
                    // running to the front instead of stacking a new one. If the launcher is null,
                    // only the preference is written and nothing visible happens.
                    ErrorLogger.putBoolean(LikeCardUtilities.prefs, "login_no_register", false);
                    ActivityResultLauncher loginLauncher = LikeActivity.loginLauncher;
                    if (loginLauncher != null) {
                        loginLauncher.launch(new Intent(lCActivity5, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                    return;
                }
            // Kinds 9 and 10 have no VIP plus step and no guest ordering, so a logged-out user
            // always gets the login prompt (code 9 here, 5 for kind 10). Kind 9 passes "1" to
            // optional fields and buys with ProductOptionalFieldsCallback.
            case 9:
                ProductAdapter productAdapter10 = this.owner;
                LCActivity lCActivity6 = productAdapter10.activity;
                ArrayList arrayList4 = productAdapter10.items;
                if (LikeCardUtilities.getCurrentUser() != null) {
                    int i3 = this.position;
                    if (((ProductWinnerItem) arrayList4.get(i3)).optionalFieldsExist) {
                        AppUtilities.showOptionalFields(lCActivity6, (ProductWinner) arrayList4.get(i3), false, "1", "");
                        return;
                    } else if (!AppUtils2.isNetworkAvailable(lCActivity6)) {
                        ErrorLogger.showToast(lCActivity6, R.string.no_connection, lCActivity6, 1);
                        return;
                    } else {
                        AppUtilities.buyProduct(lCActivity6, (ProductWinner) arrayList4.get(i3), "", false, new ProductOptionalFieldsCallback(productAdapter10, i3));
                        return;
                    }
                } else {
                    LikeCardUtilities.showAlertDialog(lCActivity6, 3, lCActivity6.getString(R.string.please_login), new LoginPromptListener(productAdapter10, 9, (byte) 0));
                    return;
                }
            // Same as kind 9, except that it passes "0" to optional fields, buys with
            // ProductDetailsCallback and uses prompt code 5.
            case 10:
                ProductAdapter productAdapter11 = this.owner;
                LCActivity lCActivity7 = productAdapter11.activity;
                ArrayList arrayList5 = productAdapter11.items;
                if (LikeCardUtilities.getCurrentUser() != null) {
                    int i4 = this.position;
                    if (((ProductWinnerItem) arrayList5.get(i4)).optionalFieldsExist) {
                        AppUtilities.showOptionalFields(lCActivity7, (ProductWinner) arrayList5.get(i4), false, "0", "");
                        return;
                    } else if (!AppUtils2.isNetworkAvailable(lCActivity7)) {
                        ErrorLogger.showToast(lCActivity7, R.string.no_connection, lCActivity7, 1);
                        return;
                    } else {
                        AppUtilities.buyProduct(lCActivity7, (ProductWinner) arrayList5.get(i4), "", false, new ProductDetailsCallback(productAdapter11, i4));
                        return;
                    }
                } else {
                    LikeCardUtilities.showAlertDialog(lCActivity7, 3, lCActivity7.getString(R.string.please_login), new LoginPromptListener(productAdapter11, 5, (byte) 0));
                    return;
                }
            case 11:
                ProductAdapter productAdapter12 = this.owner;
                // Kind 11 repeats kind 0: the details popup and then the same tracking event, with
                // tracking failures logged and ignored.
                AppUtilities.showMoreDetails(productAdapter12.activity, ((ProductWinnerItem) productAdapter12.items.get(this.position)).mordetails);
                try {
                    AdjustEvent adjustEvent3 = new AdjustEvent("bs2xgb");
                    adjustEvent3.addCallbackParameter("page_type", "Products");
                    adjustEvent3.addCallbackParameter("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                    adjustEvent3.addCallbackParameter("language", LikeCardUtilities.language);
                    adjustEvent3.addCallbackParameter("device_type", "mobile");
                    adjustEvent3.addCallbackParameter("user_id", LikeCardUtilities.getCurrentUser() != null ? LikeCardUtilities.getCurrentUser().userId : "");
                    adjustEvent3.addCallbackParameter("category_id", ((ProductWinnerItem) productAdapter12.items.get(this.position)).categoryId);
                    adjustEvent3.addCallbackParameter("currency", ((ProductWinnerItem) productAdapter12.items.get(this.position)).productCurrency);
                    adjustEvent3.addCallbackParameter("product_id", ((ProductWinnerItem) productAdapter12.items.get(this.position)).productId);
                    adjustEvent3.addCallbackParameter("product_name", ((ProductWinnerItem) productAdapter12.items.get(this.position)).productName);
                    adjustEvent3.addCallbackParameter("value", ((ProductWinnerItem) productAdapter12.items.get(this.position)).productNewPrice);
                    Adjust.trackEvent(adjustEvent3);
                    return;
                } catch (Exception e3) {
                    Log.d(ProductAdapter.class.getSimpleName(), "Unexpected error", e3);
                    return;
                }
            case 12:
                ProductAdapter productAdapter13 = this.owner;
                // Same as kinds 2 and 3: the secondary popup only.
                AppUtilities.showSecondaryDetails(productAdapter13.activity, ((ProductWinnerItem) productAdapter13.items.get(this.position)).moreDetails2);
                return;
            // Kinds 13 and 15 follow kind 4 without the VIP plus step. Kind 13 passes "0" to
            // optional fields, buys with ProductCheckoutCallback and uses prompt code 4. Kind 15
            // passes "1", uses ProductPurchaseCallback and uses prompt code 3.
            case 13:
                ProductAdapter productAdapter14 = this.owner;
                LCActivity lCActivity8 = productAdapter14.activity;
                if (LikeCardUtilities.getCurrentUser() != null) {
                    ArrayList arrayList6 = productAdapter14.items;
                    int i5 = this.position;
                    if (((ProductWinnerItem) arrayList6.get(i5)).optionalFieldsExist) {
                        AppUtilities.showOptionalFields(lCActivity8, (ProductWinner) arrayList6.get(i5), false, "0", "");
                        return;
                    } else if (!AppUtils2.isNetworkAvailable(lCActivity8)) {
                        ErrorLogger.showToast(lCActivity8, R.string.no_connection, lCActivity8, 1);
                        return;
                    } else {
                        AppUtilities.buyProduct(lCActivity8, (ProductWinner) arrayList6.get(i5), "", false, new ProductCheckoutCallback(productAdapter14, i5));
                        return;
                    }
                } else if (((ProductWinnerItem) productAdapter14.items.get(this.position)).allowGuestOrder) {
                    AppUtilities.startGuestOrder(lCActivity8, (ProductWinner) productAdapter14.items.get(this.position));
                    return;
                } else {
                    LikeCardUtilities.showAlertDialog(lCActivity8, 3, lCActivity8.getString(R.string.please_login), new LoginPromptListener(productAdapter14, 4, (byte) 0));
                    return;
                }
            // Same favorite toggle and launcher-based login as kind 8.
            case 14:
                ProductAdapter productAdapter15 = this.owner;
                LCActivity lCActivity9 = productAdapter15.activity;
                if (LikeCardUtilities.getCurrentUser() != null) {
                    if (AppUtils2.isNetworkAvailable(lCActivity9)) {
                        AppUtilities.toggleFavorite(lCActivity9, ((ProductWinnerItem) productAdapter15.items.get(this.position)).productId, (Button) view);
                        return;
                    } else {
                        ErrorLogger.showToast(lCActivity9, R.string.no_connection, lCActivity9, 1);
                        return;
                    }
                } else {
                    ErrorLogger.putBoolean(LikeCardUtilities.prefs, "login_no_register", false);
                    ActivityResultLauncher loginLauncher2 = LikeActivity.loginLauncher;
                    if (loginLauncher2 != null) {
                        loginLauncher2.launch(new Intent(lCActivity9, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                    return;
                }
            case 15:
                ProductAdapter productAdapter16 = this.owner;
                LCActivity lCActivity10 = productAdapter16.activity;
                if (LikeCardUtilities.getCurrentUser() != null) {
                    ArrayList arrayList7 = productAdapter16.items;
                    int i6 = this.position;
                    if (((ProductWinnerItem) arrayList7.get(i6)).optionalFieldsExist) {
                        AppUtilities.showOptionalFields(lCActivity10, (ProductWinner) arrayList7.get(i6), false, "1", "");
                        return;
                    } else if (!AppUtils2.isNetworkAvailable(lCActivity10)) {
                        ErrorLogger.showToast(lCActivity10, R.string.no_connection, lCActivity10, 1);
                        return;
                    } else {
                        AppUtilities.buyProduct(lCActivity10, (ProductWinner) arrayList7.get(i6), "", false, new ProductPurchaseCallback(productAdapter16, i6));
                        return;
                    }
                } else if (((ProductWinnerItem) productAdapter16.items.get(this.position)).allowGuestOrder) {
                    AppUtilities.startGuestOrder(lCActivity10, (ProductWinner) productAdapter16.items.get(this.position));
                    return;
                } else {
                    LikeCardUtilities.showAlertDialog(lCActivity10, 3, lCActivity10.getString(R.string.please_login), new LoginPromptListener(productAdapter16, 3, (byte) 0));
                    return;
                }
            // Handles any kind outside 0 to 15. A logged-in user's click does nothing. A
            // logged-out user gets a guest order when the entry allows it, otherwise the login
            // prompt with code 6. For example, kind 16 on an entry that allows guests starts a
            // guest order.
            default:
                ProductAdapter productAdapter17 = this.owner;
                ArrayList arrayList8 = productAdapter17.items;
                if (LikeCardUtilities.getCurrentUser() != null) {
                    return;
                }
                if (((ProductWinnerItem) arrayList8.get(this.position)).allowGuestOrder) {
                    AppUtilities.startGuestOrder(productAdapter17.activity, (ProductWinner) arrayList8.get(this.position));
                    return;
                } else {
                    LikeCardUtilities.showAlertDialog(productAdapter17.activity, 3, productAdapter17.activity.getString(R.string.please_login), new LoginPromptListener(productAdapter17, 6, (byte) 0));
                    return;
                }
        }
    }
}
