/*
 * Keeps the eSIM API client and the result holder whose values ProductListCallback renders as the
 * product list.
 */
package com.like.likecard.yahala.fragment.product.list;

import androidx.lifecycle.ViewModel;

import com.like.likecard.yahala.remote.EsimRemoteApi;
import com.like.likecard.yahala.util.GeneralResponse.MutableResultWrapper;

public final class EsimProductsViewModel extends ViewModel {
    public EsimRemoteApi api;
    public final MutableResultWrapper result = new MutableResultWrapper();
}
