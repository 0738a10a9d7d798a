/*
 * Declares the data-binding class for the item_ka_category_grid layout, with its category image
 * and title views as fields. Overloads that take no component look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one.
 * Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_ka_category_grid. The class is abstract, so callers obtain instances only through
 * these static factories, which return the concrete binding typed as this class.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class ItemKaCategoryGridBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageCate;

    @NonNull
    public final TextView title;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then keeps
     * the two child views.
     */
    public ItemKaCategoryGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageCate, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCate = imageCate;
        this.title = title;
    }

    @NonNull
    public static ItemKaCategoryGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component so the caller only chooses parent and attachment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKaCategoryGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through unchanged, so inflateInternal decides whether the root is
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ka_category_grid, root, attachToRoot, component);
    }

    @NonNull
    public static ItemKaCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKaCategoryGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, returning a detached grid item.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ka_category_grid, null, false, component);
    }

    public static ItemKaCategoryGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemKaCategoryGridBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding from the grid layout id, and the result is cast
        // to this class.
        return (ItemKaCategoryGridBinding) bind(component, view, R.layout.item_ka_category_grid);
    }
}
