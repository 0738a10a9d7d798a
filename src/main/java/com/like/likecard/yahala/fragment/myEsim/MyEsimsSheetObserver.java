/*
 * One function object plays two roles, picked by mode. Mode 0 observes a ResultWrapper: on Success
 * it copies the data collection into a new list and installs an EsimSheetAdapter on the sheet's
 * list. It passes a mode-1 instance as that adapter's item callback. Mode 1 ignores its argument
 * and dismisses the sheet.
 */
package com.like.likecard.yahala.fragment.myEsim;

import adapters.EsimSheetAdapter;

import com.like.likecard.databinding.FragmentYaMyEsimsBottomSheetBinding;
import com.like.likecard.yahala.util.GeneralResponse.ResultWrapper;
import com.like.likecard.yahala.util.GeneralResponse.Status;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MyEsimsSheetObserver implements Function1 {
   // 0: shows the loaded eSIM list, otherwise: closes the sheet when an item is picked
   public final int mode;
   public final MyEsimsBottomSheetFragment fragment;

   public MyEsimsSheetObserver(MyEsimsBottomSheetFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      switch (mode) {
         case 0: {
            ResultWrapper it = (ResultWrapper) o;
            // A null wrapper, a loading result or a failure leaves the list as it was.
            Status status = it != null ? it.getStatus() : null;
            if (status == Status.Success) {
               ArrayList plans = new ArrayList();
               Object data = it.getData();
               // Success is expected to carry a collection. Its elements are copied into a fresh
               // list that the adapter receives.
               plans.addAll((Collection) data);
               FragmentYaMyEsimsBottomSheetBinding binding = this.fragment.binding;
               // Each Success installs a new adapter instead of updating the old one.
               binding.rvEsim.setAdapter(new EsimSheetAdapter(plans, new MyEsimsSheetObserver(this.fragment, 1)));
            }
            return Unit.INSTANCE;
         }
         default: {
            // Any item pick closes the sheet; the picked value is not used.
            this.fragment.dismiss();
            return Unit.INSTANCE;
         }
      }
   }
}
