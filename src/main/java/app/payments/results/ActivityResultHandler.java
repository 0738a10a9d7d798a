/*
 * Sends the results of many unrelated launchers through one ActivityResultCallback. The kind given
 * at construction picks a branch, which casts target to the type it needs, so a mismatched pair
 * fails with a ClassCastException. Stripe and card-reader results are forwarded to the target's
 * own handler, and a scan becomes the scanner activity's result. Address and eSIM results start an
 * API call or navigation, competition results patch an adapter list, and the default branch hands
 * picked files to a WebView file chooser callback.
 */
package app.payments.results;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import app.cart.ActivityAction;
import app.home.AddressSelectionHost;
import app.home.HomeFragment;
import app.home.MyCompetitionsFragment;
import app.network.ApiProvider;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.like.likecard.R;
import com.like.likecard.common.activities.QRCodeScannerActivity;
import com.like.likecard.common.activities.YHActivity;
import com.like.likecard.likecard.models.AddressItem;
import com.like.likecard.shooot.data.model.competition.Competition;
import com.like.likecard.shooot.data.model.requests.AddressRequest;
import com.like.likecard.superapp.activities.GamingWebViewActivity;
import com.like.likecard.yahala.fragment.product.details.CheckOutBottomSheetDirections;
import com.like.likecard.yahala.fragment.product.details.ProductDetailsFragmentDirections;
import com.oppwa.mobile.connect.checkout.uicomponent.card.CardUiComponentContainer;
import com.oppwa.mobile.connect.core.nfc.model.CardDetails;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult;
import com.stripe.android.payments.PaymentFlowResult$Unvalidated;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.payments.core.authentication.threeds2.h;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import app.hub.HubCallbacks;

import app.ui.competition.ResultSubscriber;

public final class ActivityResultHandler implements ActivityResultCallback {

    /**
     * Owner of the launcher; its runtime type must be the one the chosen branch casts to.
     */
    public final Object target;
    /**
     * Picks the branch in onActivityResult; 0 to 8 have their own case and any other value falls
     * to the file-chooser branch.
     */
    public final int kind;

    public ActivityResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // Each kind handles the result of a different launcher
    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            case 0: {
                // Calling getClass on the cast result throws NullPointerException for a null
                // result before the listener runs; cases 1 and 2 guard the same way.
                var sheet = (com.stripe.android.payments.bankaccount.domain.b_2) this.target;
                ((FinancialConnectionsSheetResult) result).getClass();
                sheet.a.invoke((FinancialConnectionsSheetResult) result);
            }
            break;
            case 1: {
                var act = (h) this.target;
                ((ChallengeResult) result).getClass();
                act.invoke((ChallengeResult) result);
            }
            break;
            case 2: {
                var act = (Stripe3ds2TransactionActivity) this.target;
                ((PaymentFlowResult$Unvalidated) result).getClass();
                act.l((PaymentFlowResult$Unvalidated) result);
            }
            break;
            case 3:
                var scanner = (QRCodeScannerActivity) this.target;
                // Null contents are reported as RESULT_CANCELED without data; otherwise the code
                // returns under the qr_code extra. Both paths finish the scanner.
                String code = ((ScanIntentResult) result).getContents();
                if (code != null) {
                    Intent intent = new Intent();
                    intent.putExtra("qr_code", code);
                    scanner.setResult(Activity.RESULT_OK, intent);
                    scanner.finish();
                } else {
                    scanner.setResult(Activity.RESULT_CANCELED);
                    scanner.finish();
                }
                break;
            case 4:
                var subscriber = (HubCallbacks) this.target;
                ActivityResult actRlt = ((ActivityResult) result);
                // Only result code 12 with a selected_address extra is acted on; any other code or
                // missing extra leaves everything unchanged.
                if ((actRlt.getResultCode() == 12) && (actRlt.getData().getExtras() != null && (actRlt.getData().getExtras().getSerializable("selected_address") != null))) {
                    AddressItem address_ = (AddressItem) actRlt.getData().getSerializableExtra("selected_address");
                    // The chosen address, its id included, is copied field by field into a request
                    // for the host's user.
                    AddressRequest addressRequest = new AddressRequest(address_.country(), address_.city(), address_.area(), address_.street(), address_.building(), address_.flat(), address_.map_lat(), address_.map_long(), address_.id());
                    AddressSelectionHost host = ((AddressSelectionHost) subscriber.owner);
                    ActivityAction action = new ActivityAction(host, 28);
                    // The call runs on the io scheduler and its result arrives on the main thread
                    // at a ResultSubscriber wrapping an ActivityAction built for the host with 28.
                    ApiProvider.getInstance(host.activity).api.addAddress(host.userId, addressRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultSubscriber(action, 2));
                }
                break;
            case 5:
                var yah = (YHActivity) this.target;
                ActivityResult rlt = ((ActivityResult) result);
                // Only result code 14 with a non-empty order_number leads to the plan details for
                // that order in the eSIM nav host.
                if (rlt.getResultCode() == 14 && (rlt.getData().getExtras() != null && rlt.getData().getExtras().getString("order_number") != null)) {
                    String ordNum = rlt.getData().getExtras().getString("order_number");
                    if (ordNum != null && !ordNum.isEmpty()) {
                        try {
                            // The checkout bottom-sheet action is tried first; if navigating with
                            // it throws, the error is logged and the product-details action is
                            // used with the same order number and flag.
                            NavController navController = Navigation.findNavController(yah, R.id.e_sim_nav_fragment);
                            NavDirections action = CheckOutBottomSheetDirections.actionCheckOutBottomSheetToMyPlanDetailsFragment(ordNum, true);
                            navController.navigate(action);
                        } catch (Exception e) {
                            Log.d(yah.getClass().getSimpleName(), "Unexpected error", e);
                            NavController navController = Navigation.findNavController(yah, R.id.e_sim_nav_fragment);
                            NavDirections action = ProductDetailsFragmentDirections.actionLcEsimProductDetailsFragmentToMyPlanDetailsFragment(ordNum, true);
                            navController.navigate(action);
                        }
                    }
                }
                break;
            case 6:
                // Card details read by the card UI go to the container's static handler together
                // with the container.
                CardUiComponentContainer.o0((CardUiComponentContainer) this.target, (CardDetails) result);
                break;
            case 7:
                var home = (HomeFragment) this.target;
                ActivityResult activityResult = ((ActivityResult) result);
                // Only RESULT_OK is handled: the list item with the returned competition's id
                // takes its match, joiner count, banner URL, name and remaining guesses.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Competition response = (Competition) activityResult.getData().getSerializableExtra("competition1Rlt");
                    // The loop stops at the first matching id and refreshes the whole adapter;
                    // with no match, list and view stay as they were.
                    for (int i = 0; i < home.homeAdapter.items.size(); i++) {
                        if (((Competition) home.homeAdapter.items.get(i)).getId() == response.getId()) {
                            ((Competition) home.homeAdapter.items.get(i)).setMatch(response.getMatch());
                            ((Competition) home.homeAdapter.items.get(i)).setJoinnersCount(response.getJoinnersCount());
                            ((Competition) home.homeAdapter.items.get(i)).setBannerUrl(response.getBannerUrl());
                            ((Competition) home.homeAdapter.items.get(i)).setName(response.getName());
                            ((Competition) home.homeAdapter.items.get(i)).setRemainingguesses(response.getRemainingguesses());
                            home.homeAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                break;
            case 8:
                var myComp = (MyCompetitionsFragment) this.target;
                ActivityResult rltData = ((ActivityResult) result);
                // Same update as the home list, applied to this fragment's adapter.
                if (rltData.getResultCode() == Activity.RESULT_OK) {
                    Competition response = (Competition) rltData.getData().getSerializableExtra("competition1Rlt");
                    for (int i = 0; i < myComp.adapter.items.size(); i++) {
                        if (((Competition) myComp.adapter.items.get(i)).getId() == response.getId()) {
                            ((Competition) myComp.adapter.items.get(i)).setMatch(response.getMatch());
                            ((Competition) myComp.adapter.items.get(i)).setJoinnersCount(response.getJoinnersCount());
                            ((Competition) myComp.adapter.items.get(i)).setBannerUrl(response.getBannerUrl());
                            ((Competition) myComp.adapter.items.get(i)).setName(response.getName());
                            ((Competition) myComp.adapter.items.get(i)).setRemainingguesses(response.getRemainingguesses());
                            myComp.adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                break;
            default: {
                var afterpayUi = ((GamingWebViewActivity) this.target);
                @SuppressWarnings("unchecked")
                var list = (List<Uri>) result;
                // These getClass calls throw NullPointerException when the list or the chooser is
                // null, so the callback is not reached without them.
                list.getClass();
                list.isEmpty();
                var fileChooser = afterpayUi.fileChooser;
                fileChooser.getClass();
                // The WebView file chooser callback takes a Uri array, so the list is copied into
                // one.
                var uri = list.toArray(new Uri[0]);
                uri.getClass();
                var filePathCallback = (ValueCallback) fileChooser.c;
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(uri);
                }
                // The stored callback is cleared after use so it is not called again; with none
                // stored, nothing runs but the field is still reset.
                fileChooser.c = null;
            }
        }


    }
}
