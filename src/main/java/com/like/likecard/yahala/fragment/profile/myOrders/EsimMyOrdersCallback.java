/*
 * Implements two callbacks for the eSIM orders screen, chosen by kind. Kind 0 renders each orders
 * result and drives paging: it stores the total count, fills the list from the first page, appends
 * later pages only when they match the page the fragment expects, and advances the fragment's page
 * counter. Any other kind handles a tapped order by navigating to its plan details. The fragment's
 * orders, page and totalCount fields are shared with MyOrdersScrollListener, which reads them to
 * decide when to request the next page.
 */
package com.like.likecard.yahala.fragment.profile.myOrders;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import adapters.OrdersAdapter;

import com.like.likecard.databinding.FragmentYaEsimMyOrdersBinding;
import com.like.likecard.yahala.util.GeneralResponse.ResultWrapper;
import com.like.likecard.yahala.util.GeneralResponse.Status;

import esim.OrderDetails;
import esim.OrderList;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EsimMyOrdersCallback implements Function1 {

    public final int kind;
    public final EsimMyOrdersFragment fragment;

    public EsimMyOrdersCallback(EsimMyOrdersFragment esimMyOrdersFragment, int kind) {
        this.kind = kind;
        this.fragment = esimMyOrdersFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Lazy ordersAdapter = this.fragment.ordersAdapter;
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                Status status = resultWrapper != null ? resultWrapper.getStatus() : null;
                EsimMyOrdersFragment esimMyOrdersFragment = this.fragment;
                if (status != null) {
                    switch (status) {
                        case Loading:
                            esimMyOrdersFragment.getBinding().load.setVisibility(View.VISIBLE);
                            break;
                        case Success:
                            FragmentYaEsimMyOrdersBinding binding = esimMyOrdersFragment.getBinding();
                            ArrayList orders = esimMyOrdersFragment.orders;
                            binding.load.setVisibility(View.GONE);
                            OrderList orderList = (OrderList) resultWrapper.getData();
                            Integer totalcount = orderList != null ? orderList.getTotal() : null;
                            // A missing total becomes 0, which stops further loads because the
                            // scroll listener requires page <= totalCount.
                            esimMyOrdersFragment.totalCount = totalcount != null ? totalcount.intValue() : 0;
                            orders.getClass();
                            // The size before appending marks where the new rows start for the
                            // range notification below.
                            int initialCount = orders.size();
                            // An empty list means this is the first page to arrive.
                            if (orders.size() == 0) {
                                OrderList orderList2 = (OrderList) resultWrapper.getData();
                                List<OrderDetails> lOrders = orderList2 != null ? orderList2.getOrders() : null;
                                // Success must carry an order list, since a null list throws
                                // NullPointerException here.
                                lOrders.getClass();
                                orders.addAll(lOrders);
                                ((OrdersAdapter) ordersAdapter.getValue()).notifyDataSetChanged();
                                // If the first page has no orders, the empty view replaces the
                                // content and page is not advanced.
                                if (orders.size() == 0) {
                                    esimMyOrdersFragment.getBinding().vEmpty.ll.setVisibility(View.VISIBLE);
                                    esimMyOrdersFragment.getBinding().gContent.setVisibility(View.GONE);
                                } else {
                                    esimMyOrdersFragment.getBinding().vEmpty.ll.setVisibility(View.GONE);
                                    esimMyOrdersFragment.getBinding().gContent.setVisibility(View.VISIBLE);
                                    OrderList orderList3 = (OrderList) resultWrapper.getData();
                                    Integer nextPage = orderList3 != null ? orderList3.getNextPage() : null;
                                    nextPage.getClass();
                                    // The next request asks for the page after the one the server
                                    // reported; for example, nextPage 1 sets page to 2.
                                    esimMyOrdersFragment.page = nextPage.intValue() + 1;
                                }
                            } else {
                                int currentPage = esimMyOrdersFragment.page;
                                OrderList orderList4 = (OrderList) resultWrapper.getData();
                                Integer nextPage2 = orderList4 != null ? orderList4.getNextPage() : null;
                                nextPage2.getClass();
                                // A response is appended only if its nextPage equals the expected
                                // page. With page 3, a response reporting nextPage 3 adds its
                                // orders and moves page to 4, while a response with any other
                                // value is dropped. A full adapter refresh follows every success
                                // either way.
                                if (currentPage == nextPage2.intValue()) {
                                    OrderList orderList5 = (OrderList) resultWrapper.getData();
                                    Integer nextPage3 = orderList5 != null ? orderList5.getNextPage() : null;
                                    nextPage3.getClass();
                                    esimMyOrdersFragment.page = nextPage3.intValue() + 1;
                                    OrderList orderList6 = (OrderList) resultWrapper.getData();
                                    List<OrderDetails> lOrders2 = orderList6 != null ? orderList6.getOrders() : null;
                                    lOrders2.getClass();
                                    orders.addAll(lOrders2);
                                    OrderList orderList7 = (OrderList) resultWrapper.getData();
                                    List<OrderDetails> lOrders3 = orderList7 != null ? orderList7.getOrders() : null;
                                    lOrders3.getClass();
                                    ((OrdersAdapter) ordersAdapter.getValue()).notifyItemRangeChanged(initialCount, lOrders3.size());
                                }
                            }
                            ((OrdersAdapter) ordersAdapter.getValue()).notifyDataSetChanged();
                            break;
                        // A failure only hides the spinner; the list and page are kept, so a later
                        // drag can request the same page again.
                        case Failure:
                            esimMyOrdersFragment.getBinding().load.setVisibility(View.GONE);
                            break;
                    }
                }
                return Unit.INSTANCE;
            default:
                // Throws NullPointerException for a null order; the order id is passed to the
                // action as a string.
                OrderDetails orderDetails = (OrderDetails) obj;
                orderDetails.getClass();
                FragmentKt.findNavController(this.fragment).navigate(new ActionMyOrdersToMyPlanDetails(String.valueOf(orderDetails.getOrderId())));
                return Unit.INSTANCE;
        }
    }
}
