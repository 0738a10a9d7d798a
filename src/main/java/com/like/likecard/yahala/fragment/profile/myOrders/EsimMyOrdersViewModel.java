/*
 * Holds the eSIM orders screens' result holders and starts their background requests. Each public
 * method first calls postLoading on its own holder, then launches a task through d0_2.I in
 * viewModelScope, so the task is cancelled when the ViewModel is cleared. archiveOrder and
 * unarchiveOrder both post to archiveResult, so an observer of that holder cannot tell which of
 * the two produced a value.
 */
package com.like.likecard.yahala.fragment.profile.myOrders;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.like.likecard.yahala.remote.EsimRemoteApi;
import com.like.likecard.yahala.util.GeneralResponse.MutableResultWrapper;

import kotlinx.coroutines.d0_2;

public final class EsimMyOrdersViewModel extends ViewModel {
    public EsimRemoteApi api;
    public final MutableResultWrapper ordersResult = new MutableResultWrapper();
    public final MutableResultWrapper orderDetailsResult = new MutableResultWrapper();
    public final MutableResultWrapper planUsageResult = new MutableResultWrapper();
    public final MutableResultWrapper installSliderResult = new MutableResultWrapper();
    public final MutableResultWrapper archiveResult = new MutableResultWrapper();
    public int currentPage = -1;
    public int archiveState;

    public final void archiveOrder(String orderId) {
        this.archiveResult.postLoading();
        d0_2.I(ViewModelKt.getViewModelScope(this), null, null, new ArchiveOrderTask(this, orderId, null), 3);
    }

    public final void loadInstallSlider(String orderId) {
        this.installSliderResult.postLoading();
        d0_2.I(ViewModelKt.getViewModelScope(this), null, null, new LoadInstallSliderTask(this, orderId, null), 3);
    }

    public final void loadOrderDetails(String orderId) {
        this.orderDetailsResult.postLoading();
        d0_2.I(ViewModelKt.getViewModelScope(this), null, null, new LoadOrderDetailsTask(this, orderId, null), 3);
    }

    /**
     * page and pageSize must be non-null or they throw NullPointerException. categoryId, statuses
     * and from are passed on unchecked and may be empty or null, as the scroll listener sends
     * them.
     */
    public final void loadOrders(String page, String categoryId, String pageSize, String statuses, String from) {
        page.getClass();
        pageSize.getClass();
        this.ordersResult.postLoading();
        d0_2.I(ViewModelKt.getViewModelScope(this), null, null,
                new LoadOrdersTask(this, page, categoryId, pageSize, statuses, from, null), 3);
    }

    public final void loadPlanUsage(String orderId) {
        this.planUsageResult.postLoading();
        d0_2.I(ViewModelKt.getViewModelScope(this), null, null, new LoadPlanUsageTask(this, orderId, null), 3);
    }

    public final void unarchiveOrder(String orderId) {
        this.archiveResult.postLoading();
        d0_2.I(ViewModelKt.getViewModelScope(this), null, null, new UnarchiveOrderTask(this, orderId, null), 3);
    }
}
