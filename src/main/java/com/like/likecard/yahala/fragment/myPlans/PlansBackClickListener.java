/*
 * Handles a back button click on the plans screen by navigating up through the fragment's
 * NavController.
 */
package com.like.likecard.yahala.fragment.myPlans;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

public final class PlansBackClickListener implements View.OnClickListener {
   // Selects which back button this listener serves; both navigate up
   public final int mode;
   public final EsimMyPlansFragment fragment;

   public PlansBackClickListener(EsimMyPlansFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      // Both branches call navigateUp, so mode does not change the behaviour. navigateUp just
      // returns false when there is nothing to go up to.
      switch (mode) {
         case 0: {
            FragmentKt.findNavController(this.fragment).navigateUp();
            return;
         }
         default: {
            FragmentKt.findNavController(this.fragment).navigateUp();
            return;
         }
      }
   }
}
