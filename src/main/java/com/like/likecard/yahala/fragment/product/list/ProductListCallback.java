/*
 * Implements three Kotlin callbacks for the eSIM product list screen in one class, chosen by kind.
 * Kind 0 subscribes to the view model's result on the fragment's view lifecycle and forwards each
 * value to a kind 2 instance. Kind 2, or any value other than 0 and 1, renders that result: a
 * spinner while loading, the header image and product list on success, and a toast on failure.
 * Kind 1 handles a tapped product by logging a select_content event to two analytics sinks, then
 * navigating to the details destination with the product id and the screen's iccid.
 */
package com.like.likecard.yahala.fragment.product.list;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import adapters.ProductAdapter;

import com.bumptech.glide.Glide;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.databinding.FragmentYaEsimProductsBinding;
import com.like.likecard.likecard.models.UserItem;
import com.like.likecard.yahala.fragment.myPlans.FunctionObserver;
import com.like.likecard.yahala.util.GeneralResponse.ResultWrapper;
import com.like.likecard.yahala.util.GeneralResponse.Status;

import esim.ProductItem;
import esim.ProductsData;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductListCallback implements Function1 {

    /**
     * 0 subscribes, 1 handles a product tap, and any other value renders a result.
     */
    public final int kind;
    public final EsimProductsFragment fragment;

    public ProductListCallback(EsimProductsFragment esimProductsFragment, int kind) {
        this.kind = kind;
        this.fragment = esimProductsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The received wrapper is not read, and every call registers one more observer on
                // the result.
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                EsimProductsFragment fragment = this.fragment;
                LiveData resultLiveData = ((EsimProductsViewModel) fragment.viewModel.getValue()).result;
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                ProductListCallback productListCallback = new ProductListCallback(fragment, 2);
                resultLiveData.observe(viewLifecycleOwner, new FunctionObserver(productListCallback, 1));
                return Unit.INSTANCE;
            case 1:
                ProductItem item = (ProductItem) obj;
                // Throws NullPointerException here if the tapped item is null, before any logging.
                item.getClass();
                // Both analytics calls sit inside the try, so an exception while logging is
                // printed and the navigation below still happens.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", String.valueOf(item.getId()));
                    bundle.putString("item_name", String.valueOf(item.getName()));
                    bundle.putString("content_type", "Bundle");
                    bundle.putString("storeId", LikeCardUtilities.prefs.getString("storeId", ""));
                    UserItem user = LikeCardUtilities.getCurrentUser();
                    bundle.putString("userId", user != null ? user.userId : null);
                    AnalyticsHelper.analytics.logEvent("select_content", bundle);
                    HashMap hashMap = new HashMap();
                    hashMap.put("item_id", String.valueOf(item.getId()));
                    hashMap.put("item_name", String.valueOf(item.getName()));
                    hashMap.put("content_type", "Bundle");
                    hashMap.put("storeId", String.valueOf(LikeCardUtilities.prefs.getString("storeId", "")));
                    UserItem user2 = LikeCardUtilities.getCurrentUser();
                    // String.valueOf turns a missing user into the text "null" in this map,
                    // whereas the Bundle above receives a real null.
                    hashMap.put("userId", String.valueOf(user2 != null ? user2.userId : null));
                    LikeCardUtilities.loader.logEvent("select_content", hashMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                NavController navController = FragmentKt.findNavController(this.fragment);
                String productId = String.valueOf(item.getId());
                EsimProductsFragment esimProductsFragment = this.fragment;
                // The iccid comes from this screen's own navigation arguments, so the details
                // screen gets the same value this list was opened with.
                navController.navigate(new ActionEsimProductsToDetails(productId, ((EsimProductsFragmentArgs) esimProductsFragment.args.getValue()).getIccid()));
                return Unit.INSTANCE;
            default:
                ResultWrapper resultWrapper2 = (ResultWrapper) obj;
                // A null wrapper or null status leaves the screen unchanged.
                Status status = resultWrapper2 != null ? resultWrapper2.getStatus() : null;
                EsimProductsFragment fragment2 = this.fragment;
                if (status != null) {
                    switch (status) {
                        case Loading:
                            fragment2.getBinding().load.setVisibility(View.VISIBLE);
                            break;
                        case Success:
                            FragmentYaEsimProductsBinding binding = fragment2.getBinding();
                            ArrayList items = fragment2.items;
                            binding.load.setVisibility(View.GONE);
                            ProductsData productsData = (ProductsData) resultWrapper2.getData();
                            // With null data the spinner is hidden, but the header and list keep
                            // their previous content.
                            if (productsData != null) {
                                Glide.with(fragment2.requireActivity()).load(productsData.getImageUrl()).into(fragment2.getBinding().vHeader);
                                // Clearing first replaces the list rather than appending to it, so
                                // a repeated success does not duplicate products before the
                                // adapter is told to redraw everything.
                                items.clear();
                                items.addAll(productsData.getProducts());
                                ((ProductAdapter) fragment2.adapter.getValue()).notifyDataSetChanged();
                            }
                            break;
                        case Failure:
                            fragment2.getBinding().load.setVisibility(View.GONE);
                            // Failure shows the error message as a short toast.
                            Toast.makeText(fragment2.requireContext(), resultWrapper2.getError().getMsg(), Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
