/*
 * Binds the add-or-edit address screen layout to typed fields. These are address text inputs, a
 * map view, a country picker, three type buttons, a default checkbox, and the shared header,
 * footer and block-app parts. bind walks the required ids in a fixed order, wraps each included
 * part in its nested binding, and returns a holder only when every view is present. Otherwise it
 * logs the name of the first missing id and returns null. The inflate overloads inflate
 * activity_lc_upsert_address and delegate to bind, and getRoot hands back the root that bind cast
 * to RelativeLayout.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.like.likecard.R;
import com.like.likecard.common.views.CustomMapView;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcUpsertAddressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView TextView2;
    @NonNull
    public final TextInputEditText additionalInfo;
    @NonNull
    public final TextInputEditText area;
    @NonNull
    public final ViewSaBlockAppBinding blockAppLayout;
    @NonNull
    public final TextInputEditText building;
    @NonNull
    public final TextInputEditText city;
    @NonNull
    public final TextView country;
    @NonNull
    public final CountryCodePicker countryPicker;
    @NonNull
    public final TextInputEditText custom;
    @NonNull
    public final TextInputLayout customLayout;
    @NonNull
    public final TextInputEditText flat;
    @NonNull
    public final ViewLcFooterBinding footer;
    @NonNull
    public final ViewLcHeaderBinding header;
    @NonNull
    public final CheckBox isDefault;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final CustomMapView map;
    @NonNull
    public final TextInputEditText mobile;
    @NonNull
    public final LinearLayout mobileLayout;
    @NonNull
    public final Button save;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextInputEditText street;
    @NonNull
    public final AppCompatImageButton typeCustom;
    @NonNull
    public final AppCompatImageButton typeHome;
    @NonNull
    public final AppCompatImageButton typeWork;

    /**
     * Assignment is purely positional across 25 parameters. Many share a type, such as the
     * TextInputEditText inputs and the three AppCompatImageButton type buttons, so reordering
     * arguments in bind compiles but silently mis-wires fields.
     */
    private ActivityLcUpsertAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView TextView2,
            @NonNull TextInputEditText additionalInfo, @NonNull TextInputEditText area,
            @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull TextInputEditText building,
            @NonNull TextInputEditText city, @NonNull TextView country, @NonNull CountryCodePicker countryPicker,
            @NonNull TextInputEditText custom, @NonNull TextInputLayout customLayout, @NonNull TextInputEditText flat,
            @NonNull ViewLcFooterBinding footer, @NonNull ViewLcHeaderBinding header, @NonNull CheckBox isDefault,
            @NonNull LinearLayout layout, @NonNull CustomMapView map, @NonNull TextInputEditText mobile,
            @NonNull LinearLayout mobileLayout, @NonNull Button save, @NonNull ScrollView scrollView,
            @NonNull TextInputEditText street, @NonNull AppCompatImageButton typeCustom,
            @NonNull AppCompatImageButton typeHome, @NonNull AppCompatImageButton typeWork) {
        this.rootView = rootView;
        this.TextView2 = TextView2;
        this.additionalInfo = additionalInfo;
        this.area = area;
        this.blockAppLayout = blockAppLayout;
        this.building = building;
        this.city = city;
        this.country = country;
        this.countryPicker = countryPicker;
        this.custom = custom;
        this.customLayout = customLayout;
        this.flat = flat;
        this.footer = footer;
        this.header = header;
        this.isDefault = isDefault;
        this.layout = layout;
        this.map = map;
        this.mobile = mobile;
        this.mobileLayout = mobileLayout;
        this.save = save;
        this.scrollView = scrollView;
        this.street = street;
        this.typeCustom = typeCustom;
        this.typeHome = typeHome;
        this.typeWork = typeWork;
    }

    @NonNull
    public static ActivityLcUpsertAddressBinding bind(@NonNull View rootView) {
        int id=  R.ViewIds.TextView2;
        // Example: if map is missing, the lookups from TextView2 through layout succeed, and the
        // block-app, footer and header bindings are built. The break then leaves with id equal to
        // R.ViewIds.map, the message names map, and the partial work is dropped.
        missingId: {
            TextView TextView2= (TextView)ViewBindings.findChildViewById(rootView,id);
            if (TextView2== null)  break missingId;
            id=R.ViewIds.additional_info;
            TextInputEditText additionalInfo= (TextInputEditText)ViewBindings.findChildViewById(rootView,id);
            if (additionalInfo== null)  break missingId;
            id=R.ViewIds.area;
            TextInputEditText area= (TextInputEditText)ViewBindings.findChildViewById(rootView,id);
            if (area== null)  break missingId;
            id=  R.ViewIds.block_app_layout;
            View  blockAppLayout= ViewBindings.findChildViewById(rootView,id);
            if (blockAppLayout== null)  break missingId;
            // The nested binding is built as soon as its view is found, so it exists even if a
            // later lookup fails.
            ViewSaBlockAppBinding blockAppBinding= ViewSaBlockAppBinding.bind(blockAppLayout);
            id=R.ViewIds.building;
            TextInputEditText building= (TextInputEditText)ViewBindings.findChildViewById(rootView,id);
            if (building== null)  break missingId;
            id=R.ViewIds.city;
            TextInputEditText city= (TextInputEditText)ViewBindings.findChildViewById(rootView,id);
            if (city== null)  break missingId;
            id=R.ViewIds.country;
            TextView country= (TextView)ViewBindings.findChildViewById(rootView,id);
            if (country== null)  break missingId;
            id=R.ViewIds.country_picker;
            CountryCodePicker countryPicker= (CountryCodePicker)ViewBindings.findChildViewById(rootView,id);
            if (countryPicker== null)  break missingId;
            id=R.ViewIds.custom;
            TextInputEditText custom= (TextInputEditText)ViewBindings.findChildViewById(rootView,id);
            if (custom== null)  break missingId;
            id=R.ViewIds.custom_layout;
            TextInputLayout customLayout= (TextInputLayout)ViewBindings.findChildViewById(rootView,id);
            if (customLayout== null)  break missingId;
            id=R.ViewIds.flat;
            TextInputEditText flat= (TextInputEditText)ViewBindings.findChildViewById(rootView,id);
            if (flat== null)  break missingId;
            id=R.ViewIds.footer;
            View  footer= ViewBindings.findChildViewById(rootView,id);
            if (footer== null)  break missingId;
            // The footer and the header just below are the other two included views. Each is found
            // as a plain View and then wrapped in its own binding class.
            ViewLcFooterBinding footerBinding= ViewLcFooterBinding.bind(footer);
            id=R.ViewIds.header;
            View  header= ViewBindings.findChildViewById(rootView,id);
            if (header== null)  break missingId;
            ViewLcHeaderBinding headerBinding= ViewLcHeaderBinding.bind(header);
            id=R.ViewIds.is_default;
            CheckBox isDefault= (CheckBox)ViewBindings.findChildViewById(rootView,id);
            if (isDefault== null)  break missingId;
            id=R.ViewIds.layout;
            LinearLayout layout= (LinearLayout)ViewBindings.findChildViewById(rootView,id);
            if (layout== null)  break missingId;
            id=R.ViewIds.map;
            CustomMapView map= (CustomMapView)ViewBindings.findChildViewById(rootView,id);
            if (map== null)  break missingId;
            id=R.ViewIds.mobile;
            TextInputEditText mobile= (TextInputEditText)ViewBindings.findChildViewById(rootView,id);
            if (mobile== null)  break missingId;
            id=R.ViewIds.mobile_layout;
            LinearLayout mobileLayout= (LinearLayout)ViewBindings.findChildViewById(rootView,id);
            if (mobileLayout== null)  break missingId;
            id=R.ViewIds.save;
            Button save= (Button)ViewBindings.findChildViewById(rootView,id);
            if (save== null)  break missingId;
            id=R.ViewIds.scroll_view;
            ScrollView scrollView= (ScrollView)ViewBindings.findChildViewById(rootView,id);
            if (scrollView== null)  break missingId;
            id=R.ViewIds.street;
            TextInputEditText street= (TextInputEditText)ViewBindings.findChildViewById(rootView,id);
            if (street== null)  break missingId;
            id=R.ViewIds.type_custom;
            AppCompatImageButton typeCustom= (AppCompatImageButton)ViewBindings.findChildViewById(rootView,id);
            if (typeCustom== null)  break missingId;
            id=R.ViewIds.type_home;
            AppCompatImageButton typeHome= (AppCompatImageButton)ViewBindings.findChildViewById(rootView,id);
            if (typeHome== null)  break missingId;
            id=R.ViewIds.type_work;
            AppCompatImageButton typeWork= (AppCompatImageButton)ViewBindings.findChildViewById(rootView,id);
            if (typeWork== null)  break missingId;
            // Reached only when all twenty-four lookups returned non-null. The argument order must
            // track the constructor's parameter list exactly.
            return new ActivityLcUpsertAddressBinding((RelativeLayout) rootView ,TextView2,additionalInfo,area,blockAppBinding,building,city,country,countryPicker,custom,customLayout,flat,footerBinding,headerBinding,isDefault,layout,map,mobile,mobileLayout,save,scrollView,street,typeCustom,typeHome,typeWork);
        }
        // Runs only after a break. getResourceName turns the saved id into its package:type/entry
        // string for the message.
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ActivityLcUpsertAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. Adding is left to the branch below.
        View root = inflater.inflate(R.layout.activity_lc_upsert_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind's result is returned as is, so a missing view here also yields null after logging.
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLcUpsertAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root has no parent-derived layout params and stays
        // unattached until the caller adds it.
        return inflate(inflater, null, false);
    }
}
