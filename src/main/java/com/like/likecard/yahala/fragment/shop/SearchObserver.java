package com.like.likecard.yahala.fragment.shop;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.like.likecard.R;
import com.like.likecard.databinding.FragmentYaSearchBinding;
import com.like.likecard.yahala.util.GeneralResponse.ResultWrapper;
import com.like.likecard.yahala.util.GeneralResponse.Status;

import java.util.ArrayList;
import java.util.List;

import adapter.SubCategoryAdapter;
import esim.EsimSubItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchObserver implements Function1 {
    public final SearchFragment fragment;
    /**
     * Fixed at construction, this value picks which branch invoke runs.
     */
    public final int type;

    public SearchObserver(SearchFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // type 0: search results, other: click on a result
        switch (this.type) {
            case 0 -> {
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                // A null wrapper yields a null status. That reaches the innermost branch, which
                // only hides the loader.
                Status status = resultWrapper != null ? resultWrapper.getStatus() : null;
                SearchFragment searchFragment = this.fragment;
                if (status != Status.Loading) {
                    if (status != Status.Failure) {
                        if (status != Status.Success) {
                            searchFragment.getBinding().load.setVisibility(View.GONE);
                        } else {
                            FragmentYaSearchBinding binding = searchFragment.getBinding();
                            binding.load.setVisibility(View.GONE);
                            List<EsimSubItem> data = (List<EsimSubItem>) resultWrapper.getData();
                            // searchResults is the list the results adapter is built on (see
                            // ShopLazyProvider). It is cleared and refilled in place rather than
                            // replaced.
                            ArrayList arrayList = searchFragment.searchResults;
                            // When data is null, the previous results stay in the list, and the
                            // empty check below looks at those.
                            if (data != null) {
                                arrayList.clear();
                                arrayList.addAll(data);
                                ((SubCategoryAdapter) searchFragment.resultsAdapter.getValue()).notifyDataSetChanged();
                            }
                            // The list is the fragment's own field. When empty, the view shows the
                            // no_result string, a space, and the current query.
                            if (arrayList == null || arrayList.isEmpty()) {
                                searchFragment.getBinding().rvSubCategories.setVisibility(View.GONE);
                                searchFragment.getBinding().vEmpty.llEmpty.setVisibility(View.VISIBLE);
                                searchFragment.getBinding().vEmpty.tvEmptyText.setText(searchFragment.getString(R.string.no_result) + " " + searchFragment.getBinding().etSearch.getText());
                            } else {
                                searchFragment.getBinding().rvSubCategories.setVisibility(View.VISIBLE);
                                searchFragment.getBinding().vEmpty.llEmpty.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        searchFragment.getBinding().load.setVisibility(View.GONE);
                        // On Failure, the toast shows the message carried by the wrapper's error.
                        Toast.makeText(searchFragment.requireContext(), resultWrapper.getError().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    searchFragment.getBinding().load.setVisibility(View.VISIBLE);
                }
            }
            default -> {
                // The tapped item comes from the sub-category adapter. String.valueOf turns any
                // null field into the text "null".
                EsimSubItem esimSubItem = (EsimSubItem) obj;
                NavController findNavController = FragmentKt.findNavController(this.fragment);
                // The category id here comes from the item itself. The shop's tap handler instead
                // takes it from the selected category.
                String catId = String.valueOf(esimSubItem.getCategoryId());
                String iso = String.valueOf(esimSubItem.getIso());
                String subName = String.valueOf(esimSubItem.getName());
                findNavController.navigate(new SearchToProductsDirections(catId, iso, subName));
            }
        }
        return Unit.INSTANCE;
    }
}
