/*
 * Switches the plans screen between its current and archived tabs. Each click restyles both cards,
 * sets tabType, resets page and totalPages to 1, empties the shared plans list and refreshes the
 * adapter. It then requests page 1 of the new tab when a user is signed in, and logs a screen
 * view. Emptying the list matters because the result observer treats an empty list as the first
 * page and only then takes the page number from the response.
 */
package com.like.likecard.yahala.fragment.myPlans;

import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.databinding.FragmentYaEsimMyPlansBinding;

import java.util.ArrayList;

public final class PlansTabClickListener implements View.OnClickListener {
   // 0: current plans tab, otherwise: archived plans tab
   public final int mode;
   public final FragmentYaEsimMyPlansBinding binding;
   public final EsimMyPlansFragment fragment;

   public PlansTabClickListener(FragmentYaEsimMyPlansBinding binding, EsimMyPlansFragment fragment, int mode) {
      this.mode = mode;
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      switch (mode) {
         case 0: {
            FragmentYaEsimMyPlansBinding binding = this.binding;
            CardView cardQr = binding.cardQr;
            EsimMyPlansFragment fragment = this.fragment;
            // The chosen tab gets an orange7 card with white text.
            // The other tab gets a white card with #152248 text.
            cardQr.setCardBackgroundColor(fragment.getResources().getColor(R.color.orange7));
            binding.cardManual.setCardBackgroundColor(fragment.getResources().getColor(R.color.white));
            binding.tvQr.setTextColor(Color.WHITE);
            binding.tvManual.setTextColor(Color.parseColor("#152248"));
            ArrayList plans = fragment.plans;
            // Clearing before the load makes the next Success take the first-page path in the
            // observer.
            if (plans != null) {
               plans.clear();
            }
            fragment.getAdapter().notifyDataSetChanged();
            fragment.tabType = 0;
            // page 1 matches the request below. totalPages is a placeholder until the response
            // overwrites it.
            fragment.page = 1;
            fragment.totalPages = 1;
            // The held result is replaced with null, and the plans observer ignores a null
            // wrapper.
            fragment.getViewModel().result.setValue(null);
            // With no signed-in user nothing is requested, and the list stays empty.
            if (LikeCardUtilities.getCurrentUser() != null) {
               fragment.getViewModel().loadPlans(String.valueOf(fragment.page), "", String.valueOf(fragment.tabType), "1", null);
            }
            AnalyticsHelper.logScreen("my_esims", "my_esims_current");
            return;
         }
         default: {
            FragmentYaEsimMyPlansBinding binding = this.binding;
            CardView cardManual = binding.cardManual;
            EsimMyPlansFragment fragment = this.fragment;
            cardManual.setCardBackgroundColor(fragment.getResources().getColor(R.color.orange7));
            binding.cardQr.setCardBackgroundColor(fragment.getResources().getColor(R.color.white));
            binding.tvManual.setTextColor(Color.WHITE);
            binding.tvQr.setTextColor(Color.parseColor("#152248"));
            // Here paging is reset before the list is cleared. The order has no effect because no
            // request runs in between.
            fragment.tabType = 1;
            fragment.page = 1;
            fragment.totalPages = 1;
            ArrayList plans = fragment.plans;
            plans.clear();
            fragment.getAdapter().notifyDataSetChanged();
            // This branch does not reset the view model's result to null before loading.
            if (LikeCardUtilities.getCurrentUser() != null) {
               fragment.getViewModel().loadPlans(String.valueOf(fragment.page), "", String.valueOf(fragment.tabType), "1", null);
            }
            // Logs the archived screen, matching the current-tab log above.
            AnalyticsHelper.logScreen("my_esims", "my_esims_archived");
            return;
         }
      }
   }
}
