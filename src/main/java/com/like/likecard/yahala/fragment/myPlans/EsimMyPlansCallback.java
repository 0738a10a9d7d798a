/*
 * One function object handles three plans-screen events, chosen by mode. Mode 0 logs an
 * order-details event to Firebase and to a second tracker, then navigates to order details by
 * order id. Mode 1 navigates to a plan's products. Any other mode observes the paged plans result.
 * That observer shares paging state with the fragment: it writes totalPages and page, which the
 * scroll listener reads to ask for the next page. It also appends items to the fragment's plans
 * list, which the adapter shows.
 */
package com.like.likecard.yahala.fragment.myPlans;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.databinding.FragmentYaEsimMyPlansBinding;
import com.like.likecard.likecard.models.UserItem;
import com.like.likecard.yahala.util.GeneralResponse.ResultWrapper;
import com.like.likecard.yahala.util.GeneralResponse.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import esim.OrderDetails;
import esim.OrderList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EsimMyPlansCallback implements Function1 {
   // 0: opens order details, 1: opens the products of a plan, otherwise: observes the plans result
   public final int mode;
   public final EsimMyPlansFragment fragment;

   public EsimMyPlansCallback(EsimMyPlansFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      switch (mode) {
         case 0: {
            OrderDetails order = (OrderDetails) o;
            // Logging errors are caught and printed, so the navigation after this block still
            // runs.
            try {
               Bundle bundle = new Bundle();
               bundle.putString("item_id", order.getOrderId());
               bundle.putString("item_name", order.getName());
               bundle.putString("transaction_id", String.valueOf(order.getOrderId()));
               bundle.putString("value", String.valueOf(order.getPrice()));
               // The store id falls back to an empty string when it is not in preferences. userId
               // is null when no user is signed in.
               bundle.putString("storeId", LikeCardUtilities.prefs.getString("storeId", ""));
               UserItem user = LikeCardUtilities.getCurrentUser();
               bundle.putString("userId", user != null ? user.userId : null);
               AnalyticsHelper.firebaseAnalytics.logEvent("esim_openOrderDetails", bundle);
               // The same fields go to the second tracker as a string map. Here String.valueOf
               // turns a null user id or name into the text "null", unlike the Bundle above.
               HashMap map = new HashMap();
               map.put("item_id", String.valueOf(order.getOrderId()));
               map.put("item_name", String.valueOf(order.getName()));
               map.put("transaction_id", String.valueOf(order.getOrderId()));
               map.put("value", String.valueOf(order.getPrice()));
               map.put("storeId", String.valueOf(LikeCardUtilities.prefs.getString("storeId", "")));
               UserItem currentUser = LikeCardUtilities.getCurrentUser();
               map.put("userId", String.valueOf(currentUser != null ? currentUser.userId : null));
               LikeCardUtilities.loader.trackEvent("esim_openOrderDetails", map);
            } catch (Exception e) {
               e.printStackTrace();
            }
            NavController controller = FragmentKt.findNavController(this.fragment);
            String orderId = String.valueOf(order.getOrderId());
            // Navigation runs whether or not logging succeeded.
            controller.navigate(new MyPlansToOrderDetailsDirections(orderId));
            break;
         }
         case 1: {
            OrderDetails order = (OrderDetails) o;
            NavController controller = FragmentKt.findNavController(this.fragment);
            String catId = String.valueOf(order.getCategoryId());
            String iso = String.valueOf(order.getIso());
            String subName = String.valueOf(order.getName());
            // The ICCID is passed as it is. The other three go through String.valueOf, so a null
            // ISO or name becomes the text "null".
            String iccid = order.getIccid();
            controller.navigate(new MyPlansToProductsDirections(catId, iso, subName, iccid));
            break;
         }
         default: {
            ResultWrapper it = (ResultWrapper) o;
            Status status = it != null ? it.getStatus() : null;
            EsimMyPlansFragment fragment = this.fragment;
            // Failure only hides the spinner and keeps the
            // list as it was, and a null status changes nothing.
            if (status == Status.Loading) {
               fragment.getBinding().load.setVisibility(View.VISIBLE);
            } else if (status == Status.Failure) {
               fragment.getBinding().load.setVisibility(View.GONE);
            } else if (status == Status.Success) {
               FragmentYaEsimMyPlansBinding binding = fragment.getBinding();
               ArrayList plans = fragment.plans;
               binding.load.setVisibility(View.GONE);
               OrderList data = (OrderList) it.getData();
               Integer totalPages;
               int total;
               // A response with no data or no totalPages counts as 0 pages. With page at 1 or
               // more, the scroll listener's page <= totalPages check then fails, and no further
               // pages load.
               if (data != null && (totalPages = data.getTotalPages()) != null) {
                  total = totalPages;
               } else {
                  total = 0;
               }
               fragment.totalPages = total;
               int oldSize = plans.size();
               // An empty list means this is the first page of the current tab. Its items are
               // added in full, and page becomes the response page plus one: a response for page 1
               // sets page to 2 for the next request.
               if (plans.size() == 0) {
                  OrderList firstData = (OrderList) it.getData();
                  List<OrderDetails> items = firstData != null ? firstData.getItems() : null;
                  plans.addAll(items);
                  fragment.getAdapter().notifyDataSetChanged();
                  // If the first page brought no items, the empty view is shown in place of the
                  // list.
                  if (plans.size() == 0) {
                     fragment.getBinding().vEmpty.ll.setVisibility(View.VISIBLE);
                     fragment.getBinding().rvPlans.setVisibility(View.GONE);
                  } else {
                     fragment.getBinding().vEmpty.ll.setVisibility(View.GONE);
                     fragment.getBinding().rvPlans.setVisibility(View.VISIBLE);
                     OrderList pageData = (OrderList) it.getData();
                     Integer page = pageData != null ? pageData.getPage() : null;
                     fragment.page = page.intValue() + 1;
                  }
               } else {
                  // Later pages are appended only when the response page equals the page the
                  // fragment expects. A repeated or stale response adds nothing: with page 3, a
                  // response for page 2 is dropped.
                  int currentPage = fragment.page;
                  OrderList pageData = (OrderList) it.getData();
                  Integer page = pageData != null ? pageData.getPage() : null;
                  if (currentPage == page.intValue()) {
                     OrderList nextData = (OrderList) it.getData();
                     Integer nextPage = nextData != null ? nextData.getPage() : null;
                     fragment.page = nextPage.intValue() + 1;
                     OrderList itemsData = (OrderList) it.getData();
                     List<OrderDetails> items = itemsData != null ? itemsData.getItems() : null;
                     plans.addAll(items);
                     OrderList addedData = (OrderList) it.getData();
                     List<OrderDetails> added = addedData != null ? addedData.getItems() : null;
                     int addedCount = added.size();
                     // oldSize was taken before appending, so the range covers exactly the new
                     // rows.
                     fragment.getAdapter().notifyItemRangeChanged(oldSize, addedCount);
                  }
               }
               // A full refresh runs after every Success, even when nothing was added.
               fragment.getAdapter().notifyDataSetChanged();
            }
            return Unit.INSTANCE;
         }
      }
      return Unit.INSTANCE;
   }
}
