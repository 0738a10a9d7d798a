/*
 * Runs one of several click behaviors, picked by the type code fixed at construction, against a
 * host object held in target. Most cases cast target to a specific adapter or holder, read the
 * element at position from its list, and then open a screen, report analytics or call the host's
 * own callback. Case 1 instead treats position as a navigation destination id and target as its
 * argument Bundle. In the banner cases, launching and each analytics report sit in separate try
 * blocks, so a failure in one is logged and the rest still run. List lookups outside try blocks
 * are unguarded, so position must be a valid index.
 */
package app.banner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.navigation.Navigation;

import app.selection.LeagueAdapter;
import app.selection.TeamAdapter;
import app.selection.TournamentAdapter;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.AppSession;
import com.like.likecard.common.utilities.AppUtils;
import com.like.likecard.common.utilities.DeviceUtils;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.activities.BuyRiyalProductsActivity;
import com.like.likecard.likecard.activities.GuessWinActivity;
import com.like.likecard.likecard.activities.OrderDetailsActivity;
import com.like.likecard.likecard.activities.PaymentMethodsActivity;
import com.like.likecard.likecard.activities.ProductsActivity;
import com.like.likecard.likecard.activities.TopupActivity;
import com.like.likecard.likecard.activities.WebViewActivity;
import com.like.likecard.likecard.models.AnalyticsProductItem;
import com.like.likecard.likecard.models.BuyRiyalProductWinnerItem;
import com.like.likecard.likecard.models.GuessWinProductItem;
import com.like.likecard.likecard.models.MiniCategoryItem;
import com.like.likecard.likecard.models.ProductWinner;
import com.like.likecard.likecard.models.ProductWinnerItem;
import com.like.likecard.superapp.models.ImageAdItem;

import company.tap.gosellapi.internal.adapters.RecentPaymentsRecyclerViewAdapter;

import app.cart.GuessPuzzleHolder;
import app.cart.LikeCardBannerAdapter;
import app.cart.MiniCategoryAdapter;
import app.cart.OrdersLogAdapter;
import app.cart.ProductPurchaseCallback;
import app.cart.RecommendationAdapter;
import app.cart.RewardTypeAdapter;
import app.cart.SlideTimers;
import app.cart.SliderHost;
import app.cart.SubCategoriesAdapter;
import app.cart.SubCategoryListAdapter;
import app.cart.TicketMessagesAdapter;
import dialogs.CompetitionDialog;
import app.competition.TeamPickAction;
import app.feedback.ErrorLogger;
import app.prediction.PredictionHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which host's click handling runs.
    public final int type;
    // Item index in the host's list; a navigation destination id for type 1.
    public final int position;
    /**
     * Host that the chosen case reads from. Its runtime class must match the cast in the case
     * selected by type, or onClick throws ClassCastException. For type 1 it holds the argument
     * Bundle.
     */
    public final Object target;

    /**
     * Navigation listener: type is fixed at 1, the destination id is stored in position and args
     * in target.
     */
    public ItemClickListener(int destinationId, Bundle args) {
        type = 1;
        this.position = destinationId;
        this.target = args;
    }

    @Override
    public final void onClick(View view) {
        // Loop index, used only by case 14.
        int i = 0;
        switch(this.type) {
            case 0:
                // Banner page click. Nothing happens when the item's deep link is empty; otherwise
                // the link is opened and two analytics reports follow.
                BannerPagerAdapter bannerPagerAdapter = (BannerPagerAdapter)this.target;
                ArrayList<ImageAdItem> arrayList = bannerPagerAdapter.items;
                if (!arrayList.get(this.position).deepLink().isEmpty()) {
                    // The launch is isolated so that, for instance, a link that no installed app
                    // can handle is only logged and the click is still reported below.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(arrayList.get(this.position).deepLink()));
                        bannerPagerAdapter.activity.startActivity(intent);
                    } catch (Exception e) {
                        Log.d(BannerPagerAdapter.class.getSimpleName(), "Unexpected error", e);
                    }

                    // The same item id, title and link go to Firebase under sa_banner_click and to
                    // AppSession.loader as a map, so both sinks receive matching fields.
                    try {
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, arrayList.get(this.position).id());
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, arrayList.get(this.position).title());
                        params.putString("URL", arrayList.get(this.position).deepLink());

                        AnalyticsHelper.firebaseAnalytics.logEvent("sa_banner_click", params);

                        HashMap<String, Object> props = new HashMap<>();
                        props.put(FirebaseAnalytics.Param.ITEM_ID, arrayList.get(this.position).id());
                        props.put(FirebaseAnalytics.Param.ITEM_NAME, arrayList.get(this.position).title());
                        props.put("URL", arrayList.get(this.position).deepLink());

                        AppSession.loader.track("sa_banner_click", props);
                    } catch (Exception e) {
                        Log.d(BannerPagerAdapter.class.getSimpleName(), "Unexpected error", e);
                    }

                    try {
                        // The store id comes from preferences and defaults to an empty string, and
                        // the banner's title and id are attached. This event has its own try, so
                        // an error here is only logged.
                        AdjustEvent event = new AdjustEvent("rlcmwx");
                        event.addCallbackParameter("page_type", "Homepage");
                        event.addCallbackParameter("store_id", AppSession.prefs.getString("storeId", ""));
                        event.addCallbackParameter("language", AppSession.language);
                        event.addCallbackParameter("device_type", "mobile");
                        event.addCallbackParameter("banner_name", arrayList.get(this.position).title());
                        event.addCallbackParameter("banner_id", arrayList.get(this.position).id());
                        Adjust.trackEvent(event);
                    } catch (Exception e) {
                        Log.d(BannerPagerAdapter.class.getSimpleName(), "Unexpected error", e);
                    }
                }
                return;
            case 1:
                // findNavController looks up the controller from the clicked view's hierarchy, so
                // the view must sit inside a navigation host.
                Navigation.findNavController(view).navigate(this.position, (Bundle)this.target);
                return;
            case 2:
                // Cases 2 to 4 hand the tapped element to the adapter's onItemClick callback, and
                // the adapter decides what the selection means.
                TournamentAdapter tournamentAdapter = (TournamentAdapter)this.target;
                tournamentAdapter.onItemClick.invoke(tournamentAdapter.items.get(this.position));
                return;
            case 3:
                LeagueAdapter leagueAdapter = (LeagueAdapter)this.target;
                leagueAdapter.onItemClick.invoke(leagueAdapter.items.get(this.position));
                return;
            case 4:
                TeamAdapter teamAdapter = (TeamAdapter)this.target;
                teamAdapter.onItemClick.invoke(teamAdapter.items.get(this.position));
                return;
            case 5:
                // Case 5 does no work of its own here. It only passes the holder, the position and
                // the clicked view to a static method on the holder class.
                RecentPaymentsRecyclerViewAdapter.RecentPaymentsViewHolder.a(
                        (RecentPaymentsRecyclerViewAdapter.RecentPaymentsViewHolder)this.target, this.position, view);
                return;
            case 6:
                // Slider purchase. A signed-in user goes straight to payment for the single offer;
                // anyone else gets a login prompt.
                SliderHost sliderHostL = (SliderHost)this.target;
                Context context = sliderHostL.context;
                ArrayList<BuyRiyalProductWinnerItem> items3 = sliderHostL.items;
                if (AppSession.getCurrentUser() != null) {
                    ArrayList<AnalyticsProductItem> analyticsProducts = new ArrayList<>();
                    try {
                        // newPriceWithVat is parsed twice, once as price and once as value, for
                        // one unit. If parsing fails the list stays empty, but the payment screen
                        // is still opened with that empty list.
                        analyticsProducts.add(new AnalyticsProductItem(items3.get(this.position).productId,
                                items3.get(this.position).productName,
                                Double.parseDouble(items3.get(this.position).newPriceWithVat),
                                AppSession.prefs.getString("iso_currency", "").toUpperCase(),
                                Double.parseDouble(items3.get(this.position).newPriceWithVat),
                                1L));
                    } catch (Exception e) {
                        Log.d(SliderHost.class.getSimpleName(), "Unexpected error", e);
                    }

                    try {
                        AdjustEvent event = new AdjustEvent("cr0twc");
                        event.addCallbackParameter("page_type", "Products");
                        event.addCallbackParameter("store_id", AppSession.prefs.getString("storeId", ""));
                        event.addCallbackParameter("language", AppSession.language);
                        event.addCallbackParameter("device_type", "mobile");
                        // user_id checks the current user again and falls back to an empty string,
                        // and value is always the string "1".
                        event.addCallbackParameter("user_id", (AppSession.getCurrentUser() != null) ? AppSession.getCurrentUser().userId : "");
                        event.addCallbackParameter("currency", items3.get(this.position).productCurrency);
                        event.addCallbackParameter("product_id", items3.get(this.position).productId);
                        event.addCallbackParameter("product_name", items3.get(this.position).productName);
                        event.addCallbackParameter("value", "1");
                        Adjust.trackEvent(event);
                    } catch (Exception e) {
                        Log.d(SliderHost.class.getSimpleName(), "Unexpected error", e);
                    }

                    // The same newPriceWithVat string is sent as both total_final and
                    // total_final_with_vat_value, while vat_value is passed separately. The offer
                    // id, not the product id, goes in singleProductId.
                    context.startActivity(new Intent(context, PaymentMethodsActivity.class)
                            .putExtra("payment_case", 1)
                            .putExtra("analytics_products", analyticsProducts)
                            .putExtra("singleProductId", items3.get(this.position).offerId)
                            .putExtra("total_final_with_vat_value",items3.get(this.position).newPriceWithVat)
                            .putExtra("vat_value", items3.get(this.position).vat_value)
                            .putExtra("total_final", items3.get(this.position).newPriceWithVat));
                } else {
                    // The host context must be an Activity for this cast. The dialog also receives
                    // a ScreenClickHandler built from the slider host and code 24.
                    AppSession.showMessageDialog(
                            (android.app.Activity) context,
                            3,
                            context.getString(R.string.please_login),
                            new com.like.likecard.likecard.activities.ScreenClickHandler(sliderHostL, 24)
                    );
                }
                return;
            case 7:
                SlideTimers slideTimers = (SlideTimers)this.target;
                // Cases 7, 8 and 15 share one category-click routine and differ only in which
                // context and category list they read.
                AppUtilities.onCategoryClicked(slideTimers.context, slideTimers.categories.get(this.position));
                return;
            case 8:
                SubCategoryListAdapter subCategoryListAdapter = (SubCategoryListAdapter)this.target;
                AppUtilities.onCategoryClicked(subCategoryListAdapter.context, subCategoryListAdapter.categories.get(this.position));
                return;
            case 9:
                // Puzzle answer submission. The checks run in order: signed in, both fields
                // non-empty, name at least three characters, answer at least count_digit
                // characters, device online. The first check that fails picks either the login
                // screen or the message shown.
                GuessPuzzleHolder guessPuzzleHolder = (GuessPuzzleHolder)this.target;
                ArrayList<GuessWinProductItem> guessWinProductItems = guessPuzzleHolder.items;
                LCActivity activity = guessPuzzleHolder.activity;
                if (AppSession.getCurrentUser() != null) {
                    if (!guessPuzzleHolder.name.isEmpty() && !guessPuzzleHolder.answer.isEmpty()) {
                        // count_digit is parsed here, so a non-numeric value throws
                        // NumberFormatException out of onClick. Example: count_digit "4" with
                        // answer "123" shows fill_data, while "1234" with name "Sam" is submitted
                        // if the device is online. The empty check above still matters when
                        // count_digit is "0".
                        if (guessPuzzleHolder.name.length() >= 3 && guessPuzzleHolder.answer.length() >= Integer.parseInt(guessWinProductItems.get(this.position).count_digit())) {
                            if (DeviceUtils.isOnline(activity)) {
                                guessPuzzleHolder.submitAnswer(guessPuzzleHolder.name, guessWinProductItems.get(this.position).puzzleId(), guessPuzzleHolder.answer);
                            } else {
                                ErrorLogger.showMessage(activity, R.string.no_connection, activity, 1);
                            }
                        } else {
                            ErrorLogger.showMessage(activity, R.string.fill_data, activity, 1);
                        }
                    } else {
                        ErrorLogger.showMessage(activity, R.string.fill_data, activity, 1);
                    }
                } else {
                    activity.showLogin(false);
                }
                return;
            case 10:
                // Same open-then-report pattern as case 0, but driven by redirect_url, reporting
                // only the id and URL, and with no Adjust event.
                LikeCardBannerAdapter likeCardBannerAdapter = (LikeCardBannerAdapter)this.target;
                ArrayList<com.like.likecard.likecard.models.ImageAdItem> arrayList2 = likeCardBannerAdapter.items;
                if (!arrayList2.get(this.position).redirect_url().isEmpty()) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(arrayList2.get(this.position).redirect_url()));
                        likeCardBannerAdapter.context.startActivity(intent);
                    } catch (Exception e) {
                        Log.d(LikeCardBannerAdapter.class.getSimpleName(), "Unexpected error", e);
                    }

                    try {
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, arrayList2.get(this.position).id());
                        params.putString("URL", arrayList2.get(this.position).redirect_url());

                        AnalyticsHelper.firebaseAnalytics.logEvent("lc_banner_click", params);

                        HashMap<String, Object> props = new HashMap<>();
                        props.put(FirebaseAnalytics.Param.ITEM_ID, arrayList2.get(this.position).id());
                        props.put("URL", arrayList2.get(this.position).redirect_url());

                        AppSession.loader.track("lc_banner_click", props);
                    } catch (Exception e) {
                        Log.d(LikeCardBannerAdapter.class.getSimpleName(), "Unexpected error", e);
                    }
                }
                return;
            case 11:
                // Mini category tap. Analytics are reported first, then one of several screens
                // opens depending on the category's fields.
                MiniCategoryAdapter miniCategoryAdapter = (MiniCategoryAdapter)this.target;
                ArrayList<MiniCategoryItem> items2 = miniCategoryAdapter.items;
                String categoryName = miniCategoryAdapter.listName;
                // The click event, with its single id and position, is logged only when the
                // adapter has a list name. The select_content report below runs regardless.
                if (!categoryName.isEmpty()) {
                    try {
                        ArrayList<Integer> positions = new ArrayList<>();
                        positions.add(this.position);
                        List<String> ids = Collections.singletonList(items2.get(this.position).id());
                        String store = ApiConfig.store;
                        AppUtils.logClickEvent("category_click", categoryName, ids, positions, "prod_categories");
                    } catch (Exception e) {
                        Log.d(MiniCategoryAdapter.class.getSimpleName(), "Unexpected error", e);
                    }
                }
                LikeActivity activity2 = miniCategoryAdapter.activity;
                MiniCategoryItem selected = items2.get(this.position);
                try {
                    String apiStore = ApiConfig.store;
                    AppUtils.logItemSelected(selected.id(), "prod_categories");
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, selected.id());
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, selected.categoryName());
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "category");
                    bundle.putString("storeId", AppSession.prefs.getString("storeId", ""));
                    AnalyticsHelper.firebaseAnalytics.logEvent("select_content", bundle);
                    new HashMap<>();
                    HashMap<String, Object> props = new HashMap<>();
                    props.put(FirebaseAnalytics.Param.ITEM_ID, selected.id());
                    props.put(FirebaseAnalytics.Param.ITEM_NAME, selected.categoryName());
                    props.put(FirebaseAnalytics.Param.CONTENT_TYPE, "category");
                    props.put("store_id", AppSession.prefs.getString("storeId", ""));
                    props.put("app_version", DeviceUtils.getAppVersion(activity2));
                    AppSession.loader.track("select_content", props);
                } catch (Exception e2) {
                    // Reporting failures here go through ErrorLogger rather than Log, and
                    // navigation continues either way.
                    ErrorLogger.logError(activity2, "Unexpected error", e2);
                }

                // Routing priority: a non-empty categoryLink opens a web view, then topup
                // categories are handled, then special ids, then the generic product list. A topup
                // category that has a link still opens the link.
                if (!selected.categoryLink().isEmpty()) {
                    activity2.startActivity(new Intent(activity2, WebViewActivity.class).putExtra("url", selected.categoryLink()));
                } else if (selected.isTopup()) {
                    // Both are static fields, so they remain "5" after the topup screen closes,
                    // until something else assigns them.
                    LikeActivity.currentAppId = "5";
                    LikeActivity.currentApp.appId = "5";
                    activity2.startActivity(new Intent(activity2, TopupActivity.class)
                            .putExtra("id", selected.id())
                            .putExtra("logo", selected.topupCategoryImage()));
                } else {
                    String id = selected.id();
                    int hash = id.hashCode();
                    // 48910 and 50702 are the String hashCode values of "196" and "350" ('1'*961 +
                    // '9'*31 + '6' = 47089 + 1767 + 54 = 48910). The hash test is a quick
                    // pre-filter, and equals makes the final decision.
                    if (hash == 48910) {
                        if (id.equals("196")) {
                            activity2.startActivity(new Intent(activity2, GuessWinActivity.class).putExtra("parentCategory", selected));
                            return;
                        }
                    } else if (hash == 50702 && id.equals("350")) {
                        activity2.startActivity(new Intent(activity2, BuyRiyalProductsActivity.class).putExtra("parentCategory", selected));
                        return;
                    }
                    // Reached for any id other than "196" and "350".
                    activity2.startActivity(new Intent(activity2, ProductsActivity.class).putExtra("categoryId", selected.id()));
                }
                return;
            case 12:
                OrdersLogAdapter ordersLogAdapter = (OrdersLogAdapter)this.target;
                Context context2 = ordersLogAdapter.context;
                // isGuest is true exactly when no user is signed in. The guest order token is sent
                // either way.
                context2.startActivity(new Intent(context2, OrderDetailsActivity.class)
                        .putExtra("orderNumber", ordersLogAdapter.orders.get(this.position).orderNumber())
                        .putExtra("guestOrderToken", ordersLogAdapter.orders.get(this.position).guestOrderToken())
                        .putExtra("isGuest", (AppSession.getCurrentUser() == null)));
                return;
            case 13:
                // Recommendation purchase. Signed-out users get a login prompt, products with
                // optional fields open a form first, and the rest are bought directly if the
                // device is online.
                RecommendationAdapter recommendationAdapter = (RecommendationAdapter)this.target;
                LCActivity context3 = recommendationAdapter.activity;
                ArrayList items4 = recommendationAdapter.items;
                if (AppSession.getCurrentUser() != null) {
                    // The same element is cast to ProductWinnerItem for the flag and to
                    // ProductWinner for the calls, so it must be an instance of both.
                    if (((ProductWinnerItem) items4.get(this.position)).optionalFieldsExist) {
                        Boolean bool = Boolean.FALSE;
                        AppUtilities.showOptionalFields(
                                context3,
                                (ProductWinner) items4.get(this.position),
                                bool,
                                "0",
                                ""
                        );
                    } else {
                        if (DeviceUtils.isOnline(context3)) {
                            AppUtilities.buyProduct(
                                    context3,
                                    (ProductWinner) items4.get(this.position),
                                    "",
                                    false,
                                    new ProductPurchaseCallback(recommendationAdapter, this.position)
                            );
                        } else {
                            ErrorLogger.showMessage(context3, R.string.no_connection, context3, 1);
                        }
                    }
                } else {
                    String loginMsg = context3.getString(R.string.please_login);
                    com.like.likecard.likecard.activities.ScreenClickHandler loginClick = new com.like.likecard.likecard.activities.ScreenClickHandler(recommendationAdapter, 27);
                    // The adapter and code 27 go to ScreenClickHandler, the same dialog pattern
                    // case 6 uses with code 24.
                    AppSession.showMessageDialog(context3, 3, loginMsg, loginClick);
                }
                return;
            case 14:
                // Makes the tapped reward type the only selected one in the static orderRewards
                // list. Example with three types and position 1: entries 0 and 2 get isSelected
                // and isRememberMe false, entry 1 gets isSelected true and isRememberMe copied
                // from its isDefault, and all three have phoneValue cleared.
                RewardTypeAdapter rewardTypeAdapter = (RewardTypeAdapter)this.target;
                while (i < OrderDetailsActivity.orderRewards.rewardTypes.size()) {
                    if (this.position == i) {
                        OrderDetailsActivity.orderRewards.rewardTypes.get(i).isSelected = true;
                        OrderDetailsActivity.orderRewards.rewardTypes.get(i).isRememberMe = OrderDetailsActivity.orderRewards.rewardTypes.get(i).isDefault;
                    } else {
                        OrderDetailsActivity.orderRewards.rewardTypes.get(i).isSelected = false;
                        OrderDetailsActivity.orderRewards.rewardTypes.get(i).isRememberMe = false;
                    }
                    OrderDetailsActivity.orderRewards.rewardTypes.get(i).phoneValue = "";
                    i++;
                }
                // Set after the loop so that selectedRewardType points at the freshly updated
                // entry. A position outside the list throws here, after the loop has already
                // cleared the selection of every entry.
                OrderDetailsActivity.selectedRewardType = OrderDetailsActivity.orderRewards.rewardTypes.get(this.position);
                // Every row is refreshed because the selection state of all rows may have changed.
                rewardTypeAdapter.notifyDataSetChanged();
                return;
            case 15:
                SubCategoriesAdapter subCategoriesAdapter = (SubCategoriesAdapter)this.target;
                AppUtilities.onCategoryClicked(subCategoriesAdapter.activity, subCategoriesAdapter.categories.get(this.position));
                return;
            case 16:
                TicketMessagesAdapter ticketMessagesAdapter = (TicketMessagesAdapter)this.target;
                // Opens a preview of the tapped message's media link.
                AppSession.showMediaPreview(ticketMessagesAdapter.context, ticketMessagesAdapter.messages.get(this.position).ticket_media_link());
                return;
            // Any type without its own case, including values above 16, lands here, so target must
            // be a PredictionHolder.
            default:
                TeamPickAction teamPickAction = ((PredictionHolder)this.target).action;
                // side 0 picks the home team, any other value the away team
                switch(teamPickAction.side) {
                    case 0:
                        CompetitionDialog homeDialog = teamPickAction.dialog;
                        homeDialog.selectTeam(teamPickAction.activity, teamPickAction.data, teamPickAction.competition.getMatch().getHomeTeam().getId(), this.position, teamPickAction.holder);
                        return;
                    default:
                        CompetitionDialog awayDialog = teamPickAction.dialog;
                        awayDialog.selectTeam(teamPickAction.activity, teamPickAction.data, teamPickAction.competition.getMatch().getAwayTeam().getId(), this.position, teamPickAction.holder);
                        return;
                }
        }
    }

    /**
     * General constructor. Its argument order is target, position, type, which differs from the
     * field order; BannerPagerAdapter, for example, passes (this, position, 0).
     */
    public ItemClickListener(Object target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }
}
