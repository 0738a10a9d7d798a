package com.like.likecard.yahala.fragment.shop;

import android.view.View;
import android.widget.AdapterView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.like.likecard.yahala.MainActivity;
import com.like.likecard.yahala.model.LocalSearchItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.z_2;

public final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchFragment fragment;

    public SearchItemClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ArrayList arrayList = MainActivity.localSearchItems;
        Iterator it = arrayList.iterator();
        LocalSearchItem localSearchItem = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            String searchText = ((LocalSearchItem) next).getSearchText();
            SearchFragment searchFragment = this.fragment;
            // The loop stops at the first item that passes this check, so on duplicates the
            // earliest one in the list wins.
            if (z_2.y(searchText, searchFragment.getBinding().etSearch.getText().toString(), false)) {
                localSearchItem = (LocalSearchItem) next;
                break;
            }
        }
        LocalSearchItem selectedItem = localSearchItem;
        SearchFragment searchFragment = this.fragment;
        NavController findNavController = FragmentKt.findNavController(searchFragment);
        // String.valueOf turns a null into the text "null". When no item matches, catId and iso
        // are passed as the string "null", not as null.
        String catId = String.valueOf(selectedItem != null ? selectedItem.getCategoryId() : null);
        String iso = String.valueOf(selectedItem != null ? selectedItem.getIsoCode() : null);
        String subName = searchFragment.getBinding().etSearch.getText().toString();
        findNavController.navigate(new SearchToProductsDirections(catId, iso, subName));
    }
}
