/*
 * Drives endless scrolling of the plans list. A drag re-arms the fragment's canLoadMore flag.
 * While scrolling down, once the last item is in view and page has not passed totalPages, it asks
 * the view model for page number page of the current tab. It then disarms the flag until the next
 * drag, so each gesture sends at most one request. The plans result observer updates page and
 * totalPages.
 */
package com.like.likecard.yahala.fragment.myPlans;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PlansScrollListener extends RecyclerView.OnScrollListener {
   public final EsimMyPlansFragment fragment;
   public final LinearLayoutManager layoutManager;

   public PlansScrollListener(EsimMyPlansFragment fragment, LinearLayoutManager layoutManager) {
      this.fragment = fragment;
      this.layoutManager = layoutManager;
   }

   @Override
   public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      // Only a user drag re-arms loading after a request.
      if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
         this.fragment.canLoadMore = true;
      }
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      Log.d("dy", String.valueOf(dy));
      // An upward scroll gives a negative dy and never loads; zero still counts.
      if (dy >= 0) {
         int visibleItemCount = this.layoutManager.getChildCount();
         int totalItemCount = this.layoutManager.getItemCount();
         int pastVisibleItems = this.layoutManager.findFirstVisibleItemPosition();
         EsimMyPlansFragment fragment = this.fragment;
         // Load the next page once the end of the list is reached and pages remain
         if (fragment.canLoadMore && visibleItemCount + pastVisibleItems >= totalItemCount && fragment.page <= fragment.totalPages) {
            fragment.getViewModel().loadPlans(String.valueOf(fragment.page), "", String.valueOf(fragment.tabType), "1", null);
            // The flag is cleared right away so that further onScrolled calls in the same gesture
            // do not send the request again.
            fragment.canLoadMore = false;
         }
      }
   }
}
