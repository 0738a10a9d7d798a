/*
 * Keeps a public eSIM remote API field, which starts null, and a status result holder created
 * together with the view model.
 */
package com.like.likecard.yahala.fragment.myEsim;

import androidx.lifecycle.ViewModel;

import com.like.likecard.yahala.remote.EsimRemoteApi;
import com.like.likecard.yahala.util.GeneralResponse.MutableResultWrapper;

public final class MyEsimsViewModel extends ViewModel {
   public EsimRemoteApi remoteSource;
   public final MutableResultWrapper status = new MutableResultWrapper();
}
