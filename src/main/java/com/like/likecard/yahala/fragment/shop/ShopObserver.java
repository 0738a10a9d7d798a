package com.like.likecard.yahala.fragment.shop;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.arindicatorview.ARIndicatorView;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.AppUtilities;
import com.like.likecard.likecard.models.UserItem;
import com.like.likecard.yahala.MainActivity;
import com.like.likecard.yahala.model.LocalSearchItem;
import com.like.likecard.yahala.util.GeneralResponse.ResultWrapper;
import com.like.likecard.yahala.util.GeneralResponse.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapter.BannerAdapter;
import adapter.CategoryAdapter;
import esim.Banner;
import esim.EsimCategoryItem;
import esim.EsimSubItem;
import indicator.IndicatorScrollListener;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.i0_2;
import kotlin.jvm.functions.Function1;


public final class ShopObserver implements Function1 {
    public final EsimShopFragment fragment;
    /**
     * Fixed at construction, this value picks which branch invoke runs.
     */
    public final int type;

    public ShopObserver(EsimShopFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // type 0: banners, 1: sub-category click, 2: categories, other: sub-categories
        switch (this.type) {
            case 0 -> {
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                // Only Success acts here. Loading, Failure or a null wrapper leave the slider
                // unchanged.
                Status status = resultWrapper != null ? resultWrapper.getStatus() : null;
                if (status == Status.Success) {
                    EsimShopFragment shopFragment = this.fragment;
                    List<Banner> data = (List<Banner>) resultWrapper.getData();
                    // The banners are copied into an array. When data is null, BannerAdapter
                    // receives null.
                    BannerAdapter bannerAdapter = new BannerAdapter(data != null ? (Banner[]) data.toArray(new Banner[0]) : null);
                    shopFragment.getBinding().rvSlider.setAdapter(bannerAdapter);
                    // Attach the page indicator and snapping only once
                    if (shopFragment.getBinding().rvSlider.getOnFlingListener() == null) {
                        ARIndicatorView aRIndicatorView = shopFragment.getBinding().indicator;
                        RecyclerView recyclerView = shopFragment.getBinding().rvSlider;
                        aRIndicatorView.j = recyclerView;
                        aRIndicatorView.c(recyclerView);
                        new PagerSnapHelper().attachToRecyclerView(recyclerView);
                        aRIndicatorView.j.addOnScrollListener(new IndicatorScrollListener(aRIndicatorView));
                    }
                    // showBanners runs on every Success, including later ones where the adapter
                    // was swapped but setup was skipped.
                    shopFragment.showBanners(data);
                }
            }
            case 1 -> {
                EsimSubItem esimSubItem = (EsimSubItem) obj;
                // noCategoryId stays null. It only supplies the fallback for catId below.
                String noCategoryId = null;
                // Any exception thrown while building or sending the analytics events is printed.
                // The navigation below still runs.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", String.valueOf(esimSubItem.getIso()));
                    bundle.putString("item_name", String.valueOf(esimSubItem.getName()));
                    bundle.putString("content_type", "Region");
                    // storeId defaults to an empty string when it is absent from the preferences.
                    bundle.putString("storeId", AppUtilities.prefs.getString("storeId", ""));
                    UserItem currentUser = AppUtilities.getCurrentUser();
                    // The Bundle gets a real null userId when nobody is signed in. The map below
                    // gets the text "null" instead, because it applies String.valueOf.
                    bundle.putString("userId", currentUser != null ? currentUser.userId : null);
                    AnalyticsHelper.analytics.logEvent("select_content", bundle);
                    HashMap<String, String> extraParameters = new HashMap<>();
                    extraParameters.put("item_id", String.valueOf(esimSubItem.getIso()));
                    extraParameters.put("item_name", String.valueOf(esimSubItem.getName()));
                    extraParameters.put("content_type", "Region");
                    extraParameters.put("storeId", String.valueOf(AppUtilities.prefs.getString("storeId", "")));
                    UserItem currentUser2 = AppUtilities.getCurrentUser();
                    extraParameters.put("userId", String.valueOf(currentUser2 != null ? currentUser2.userId : null));
                    // The same select_content event is sent a second time through
                    // AppUtilities.loader as a String map.
                    AppUtilities.loader.track("select_content", extraParameters);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EsimShopFragment shopFragment = this.fragment;
                NavController findNavController = FragmentKt.findNavController(shopFragment);
                EsimCategoryItem esimCategoryItem = shopFragment.getViewModel().selectedCategory;
                // catId comes from the view model's selected category, not from the tapped item.
                // With no selection it becomes the string "null".
                String catId = String.valueOf(esimCategoryItem != null ? esimCategoryItem.getId() : noCategoryId);
                String iso = String.valueOf(esimSubItem.getIso());
                String subName = String.valueOf(esimSubItem.getName());
                findNavController.navigate(new EsimShopToProductsDirections(catId, iso, subName));
            }
            case 2 -> {
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                Status status = resultWrapper != null ? resultWrapper.getStatus() : null;
                EsimShopFragment shopFragment = this.fragment;
                // Loading shows the loader. Failure hides it and toasts the error
                // message. A null wrapper or any other status only hides it.
                if (status != Status.Loading) {
                    if (status != Status.Failure) {
                        if (status != Status.Success) {
                            shopFragment.getBinding().load.setVisibility(View.GONE);
                        } else {
                            List<EsimCategoryItem> data = (List<EsimCategoryItem>) resultWrapper.getData();
                            // Null or empty data hides the loader here. A non-empty list leaves
                            // the loader as it is and goes on to select a category.
                            if (data == null || data.isEmpty()) {
                                shopFragment.getBinding().load.setVisibility(View.GONE);
                            }
                            if (data != null) {
                                CategoryAdapter adapter = (CategoryAdapter) shopFragment.categoryAdapter.getValue();
                                // The list is handed to the adapter's differ rather than assigned
                                // to the adapter directly.
                                adapter.differ.submitList(data);
                                if (!data.isEmpty()) {
                                    // Without an earlier selection, the category taken from data
                                    // by i0_2.P is selected. Otherwise the stored selection is
                                    // passed to selectCategory again.
                                    if (shopFragment.getViewModel().selectedCategory == null) {
                                        shopFragment.selectCategory((EsimCategoryItem) i0_2.P(data));
                                    } else {
                                        EsimCategoryItem selectedCategory = shopFragment.getViewModel().selectedCategory;
                                        shopFragment.selectCategory(selectedCategory);
                                    }
                                }
                            }
                        }
                    } else {
                        shopFragment.getBinding().load.setVisibility(View.GONE);
                        Toast.makeText(shopFragment.requireContext(), resultWrapper.getError().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    shopFragment.getBinding().load.setVisibility(View.VISIBLE);
                }
            }
            default -> {
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                Status status = resultWrapper != null ? resultWrapper.getStatus() : null;
                // This branch does nothing on Loading; the loader is not shown from here.
                if (status != Status.Loading) {
                    EsimShopFragment shopFragment = this.fragment;
                    if (status != Status.Failure) {
                        if (status != Status.Success) {
                            shopFragment.getBinding().load.setVisibility(View.GONE);
                        } else {
                            List<EsimSubItem> data = (List<EsimSubItem>) resultWrapper.getData();
                            if (data != null) {
                                // The list is refilled in place. displaySubCategories decides how
                                // much of it is shown, and the scroll listener pages on by
                                // comparing displayedCount with the size of this list.
                                ArrayList<EsimSubItem> subCategories = shopFragment.subCategories;
                                subCategories.clear();
                                subCategories.addAll(data);
                                Log.d("observe", "All Sub Categories: " + subCategories.size());
                                shopFragment.displaySubCategories();
                                // collectionSizeOrDefault sizes the list from data, which is a
                                // collection, so its size is used rather than 10.
                                ArrayList isoCodes = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
                                for (EsimSubItem subItem : data) {
                                    isoCodes.add(subItem.getIso());
                                }
                                // Keep only the local search items whose ISO code is among the loaded sub-categories
                                ArrayList searchItems = MainActivity.localSearchItems;
                                // The filter keeps each item whose ISO code is among the loaded
                                // ones. For example, loaded codes FR and DE with search items FR,
                                // US and DE keep FR and DE and drop US.
                                ArrayList matchingItems = new ArrayList();
                                for (Object item : searchItems) {
                                    LocalSearchItem localSearchItem = (LocalSearchItem) item;
                                    Log.d("isoFilter", String.valueOf(isoCodes.contains(localSearchItem.getIsoCode())));
                                    if (isoCodes.contains(localSearchItem.getIsoCode())) {
                                        matchingItems.add(item);
                                    }
                                }
                                // Each kept item is changed in place to carry the selected
                                // category id, or the string "null" when there is none. The same
                                // objects go into the new list.
                                ArrayList updatedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchingItems, 10));
                                for (LocalSearchItem localSearchItem : (ArrayList<LocalSearchItem>) matchingItems) {
                                    EsimCategoryItem esimCategoryItem = shopFragment.getViewModel().selectedCategory;
                                    localSearchItem.setCategoryId(String.valueOf(esimCategoryItem != null ? esimCategoryItem.getId() : null));
                                    updatedItems.add(localSearchItem);
                                }
                                // This replaces the shared static list rather than filtering it in
                                // place, so the next load filters this narrowed list.
                                MainActivity.localSearchItems = updatedItems;
                            }
                            // The loader is hidden after every Success, even one with null data.
                            shopFragment.getBinding().load.setVisibility(View.GONE);
                        }
                    } else {
                        shopFragment.getBinding().load.setVisibility(View.GONE);
                        // On Failure, the toast shows the message carried by the wrapper's error.
                        Toast.makeText(shopFragment.requireContext(), resultWrapper.getError().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
