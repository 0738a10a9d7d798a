/*
 * Binds the update-profile screen layout to typed fields for its form inputs, buttons, country
 * picker, header and footer. bind checks the required views in a fixed order and turns the
 * included header, footer and block-app views into their own nested bindings. Any absent view
 * stops the walk, logs that view's resource name and returns null instead of an instance. The
 * inflate overloads inflate activity_lc_update_profile and delegate to bind, and getRoot returns
 * the RelativeLayout that bind was given.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcUpdateProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView TextView1;
    @NonNull
    public final ViewSaBlockAppBinding blockAppLayout;
    @NonNull
    public final LinearLayout buttonsLinear;
    @NonNull
    public final CountryCodePicker countryPicker;
    @NonNull
    public final TextView deleteAccount;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final ViewLcFooterBinding footer;
    @NonNull
    public final TextInputEditText fullName;
    @NonNull
    public final ViewLcHeaderBinding header;
    @NonNull
    public final ImageButton howWorkNickname;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final Button logout;
    @NonNull
    public final TextInputEditText mobile;
    @NonNull
    public final TextInputEditText nickname;
    @NonNull
    public final TextInputEditText password;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final CheckBox subscribe;
    @NonNull
    public final Button update;

    /**
     * The fields are assigned purely by position. Several parameters share a type, such as the
     * five TextInputEditText inputs, so swapping two arguments at the call in bind would still
     * compile but wire the wrong view to a field.
     */
    private ActivityLcUpdateProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView TextView1,
            @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull LinearLayout buttonsLinear,
            @NonNull CountryCodePicker countryPicker, @NonNull TextView deleteAccount, @NonNull TextInputEditText email,
            @NonNull ViewLcFooterBinding footer, @NonNull TextInputEditText fullName,
            @NonNull ViewLcHeaderBinding header, @NonNull ImageButton howWorkNickname, @NonNull ImageView logo,
            @NonNull Button logout, @NonNull TextInputEditText mobile, @NonNull TextInputEditText nickname,
            @NonNull TextInputEditText password, @NonNull TextInputLayout passwordLayout,
            @NonNull ScrollView scrollView, @NonNull CheckBox subscribe, @NonNull Button update) {
        this.rootView = rootView;
        this.TextView1 = TextView1;
        this.blockAppLayout = blockAppLayout;
        this.buttonsLinear = buttonsLinear;
        this.countryPicker = countryPicker;
        this.deleteAccount = deleteAccount;
        this.email = email;
        this.footer = footer;
        this.fullName = fullName;
        this.header = header;
        this.howWorkNickname = howWorkNickname;
        this.logo = logo;
        this.logout = logout;
        this.mobile = mobile;
        this.nickname = nickname;
        this.password = password;
        this.passwordLayout = passwordLayout;
        this.scrollView = scrollView;
        this.subscribe = subscribe;
        this.update = update;
    }

    @NonNull
    public static ActivityLcUpdateProfileBinding bind(@NonNull View rootView) {
        int id=  R.ViewIds.TextView1;
        // Example: if mobile is missing, every lookup from TextView1 through logout has already
        // succeeded, and the footer and header bindings are built. The break then leaves with id
        // equal to R.ViewIds.mobile, and that work is discarded.
        missingId: {
            TextView TextView1= (TextView)ViewBindings.findChildViewById(rootView,id);
            if (TextView1== null)  break missingId;
            id=  R.ViewIds.block_app_layout;
            View  blockAppLayout= ViewBindings.findChildViewById(rootView,id);
            if (blockAppLayout== null)  break missingId;
            // The nested binding is made right after its view is found, before the later lookups
            // run.
            ViewSaBlockAppBinding blockAppBinding= ViewSaBlockAppBinding.bind(blockAppLayout);
            id=R.ViewIds.buttons_linear;
            LinearLayout buttonsLinear= (LinearLayout)ViewBindings.findChildViewById(rootView,id);
            if (buttonsLinear== null)  break missingId;
            id=R.ViewIds.country_picker;
            CountryCodePicker countryPicker= (CountryCodePicker)ViewBindings.findChildViewById(rootView,id);
            if (countryPicker== null)  break missingId;
            id=R.ViewIds.delete_account;
            TextView deleteAccount= (TextView)ViewBindings.findChildViewById(rootView,id);
            if (deleteAccount== null)  break missingId;
            id=R.ViewIds.email;
            TextInputEditText email= (TextInputEditText)ViewBindings.findChildViewById(rootView,id);
            if (email== null)  break missingId;
            id=R.ViewIds.footer;
            View  footer= ViewBindings.findChildViewById(rootView,id);
            if (footer== null)  break missingId;
            ViewLcFooterBinding footerBinding= ViewLcFooterBinding.bind(footer);
            id=R.ViewIds.full_name;
            TextInputEditText fullName= (TextInputEditText)ViewBindings.findChildViewById(rootView,id);
            if (fullName== null)  break missingId;
            id=R.ViewIds.header;
            View  header= ViewBindings.findChildViewById(rootView,id);
            if (header== null)  break missingId;
            // Same pattern as the footer: the raw header view is found first and then wrapped by
            // ViewLcHeaderBinding.bind.
            ViewLcHeaderBinding headerBinding= ViewLcHeaderBinding.bind(header);
            id=R.ViewIds.how_work_nickname;
            ImageButton howWorkNickname= (ImageButton)ViewBindings.findChildViewById(rootView,id);
            if (howWorkNickname== null)  break missingId;
            id=R.ViewIds.logo;
            ImageView logo= (ImageView)ViewBindings.findChildViewById(rootView,id);
            if (logo== null)  break missingId;
            id=R.ViewIds.logout;
            Button logout= (Button)ViewBindings.findChildViewById(rootView,id);
            if (logout== null)  break missingId;
            id=R.ViewIds.mobile;
            TextInputEditText mobile= (TextInputEditText)ViewBindings.findChildViewById(rootView,id);
            if (mobile== null)  break missingId;
            id=R.ViewIds.nickname;
            TextInputEditText nickname= (TextInputEditText)ViewBindings.findChildViewById(rootView,id);
            if (nickname== null)  break missingId;
            id=R.ViewIds.password;
            TextInputEditText password= (TextInputEditText)ViewBindings.findChildViewById(rootView,id);
            if (password== null)  break missingId;
            id=R.ViewIds.password_layout;
            TextInputLayout passwordLayout= (TextInputLayout)ViewBindings.findChildViewById(rootView,id);
            if (passwordLayout== null)  break missingId;
            id=R.ViewIds.scroll_view;
            ScrollView scrollView= (ScrollView)ViewBindings.findChildViewById(rootView,id);
            if (scrollView== null)  break missingId;
            id=R.ViewIds.subscribe;
            CheckBox subscribe= (CheckBox)ViewBindings.findChildViewById(rootView,id);
            if (subscribe== null)  break missingId;
            id=R.ViewIds.update;
            Button update= (Button)ViewBindings.findChildViewById(rootView,id);
            if (update== null)  break missingId;
            // Reached only when all nineteen lookups returned non-null. The argument order here
            // must match the constructor's parameter list.
            return new ActivityLcUpdateProfileBinding((RelativeLayout) rootView ,TextView1,blockAppBinding,buttonsLinear,countryPicker,deleteAccount,email,footerBinding,fullName,headerBinding,howWorkNickname,logo,logout,mobile,nickname,password,passwordLayout,scrollView,subscribe,update);
        }
        // Runs only after a break. getResourceName expands the saved id into a readable resource
        // name for the message.
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ActivityLcUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given so the root gets layout params suited to it, but it is not attached
        // yet. Attaching is left to the check below.
        View root = inflater.inflate(R.layout.activity_lc_update_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Shares bind's outcome: on a missing view this also logs and returns null.
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLcUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing derives layout params for the root and nothing attaches it.
        return inflate(inflater, null, false);
    }
}
