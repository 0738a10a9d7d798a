package com.like.likecard.d;

import android.app.Activity;

import com.like.likecard.items.CategoryItem;
import com.like.likecard.ja.CategoryAdapter3;

import java.util.ArrayList;

/** The store home's category grid (CategoryAdapter3: the empty first item is the header) under the name the older home screen imports; it has no featured row. */
public class CategoryAdapter extends CategoryAdapter3 {
    public CategoryAdapter(Activity activity, ArrayList<CategoryItem> categories) {
        super(activity, categories, new ArrayList<>());
    }

    public void setItems(ArrayList<CategoryItem> categories) {
        update(categories, featured);
    }
}
