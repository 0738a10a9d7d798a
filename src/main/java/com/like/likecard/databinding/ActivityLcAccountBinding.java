/*
 * Wraps the account screen's inflated view tree in one object whose final fields hold direct
 * references to its required child views, so callers never repeat lookups. Both inflate overloads
 * inflate the activity_lc_account layout and hand its root to bind. bind looks up every child by
 * ID, wraps three included sub-layouts in their own binding objects, and only then calls the
 * private constructor. A binding holds no state beyond these references, which are set once and
 * never changed. A layout that lacks any expected ID, or whose root is not a ConstraintLayout,
 * makes bind throw instead of returning a binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from inflate or bind because the constructor is private.
 */
public final class ActivityLcAccountBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accountLinear;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView balance;

  /**
   * Holds a nested binding, not a view. bind finds the view under block_app_layout and wraps it
   * with ViewSaBlockAppBinding.bind, so this object's own fields lead to that sub-layout's
   * children.
   */
  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final TextView bnfBtn;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  /**
   * Typed as Button, as are paymentLinear and vouchersLinear, so callers can use Button and
   * TextView methods on all three without a cast.
   */
  @NonNull
  public final Button chargeLinear;

  @NonNull
  public final ConstraintLayout coverBg;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final LinearLayout detailsLinear;

  @NonNull
  public final LinearLayout favLinear;

  /**
   * Nested binding built from the view with ID footer, in the same way as blockAppLayout.
   */
  @NonNull
  public final ViewLcFooterBinding footer;

  /**
   * Nested binding built from the header_campaign view, in the same way as blockAppLayout.
   */
  @NonNull
  public final ViewLcCampaignBinding headerCampaign;

  @NonNull
  public final LinearLayout helpLinear;

  @NonNull
  public final ImageView iconLevel;

  @NonNull
  public final ImageView iconProg;

  @NonNull
  public final ImageView langFlag;

  @NonNull
  public final LinearLayout langLinear;

  @NonNull
  public final TextView langText;

  @NonNull
  public final TextView layPoints;

  @NonNull
  public final TextView level;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout13;

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is set anywhere in this class,
   * so callers must supply both.
   */
  @NonNull
  public final RecyclerView listLoyal;

  @NonNull
  public final LinearLayout logLinear;

  /**
   * A FrameLayout rather than a Button, so only View and ViewGroup calls such as click listeners
   * apply without a cast.
   */
  @NonNull
  public final FrameLayout loginBtn;

  @NonNull
  public final LinearLayout loginLinear;

  @NonNull
  public final LinearLayout logoutLinear;

  @NonNull
  public final ConstraintLayout loyaltyLayout;

  /**
   * Found but not configured here; its progress value and range are left for callers to set.
   */
  @NonNull
  public final LinearProgressIndicator loyaltyProgress;

  @NonNull
  public final LinearLayout myReferralsLinear;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ImageView nextLevel;

  @NonNull
  public final TextView nextPoint;

  @NonNull
  public final Button paymentLinear;

  @NonNull
  public final TextView pointDate;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final ImageView socialFacebook;

  @NonNull
  public final ImageView socialInstagram;

  @NonNull
  public final TextView socialLabel;

  @NonNull
  public final LinearLayout socialLinear;

  @NonNull
  public final ImageView socialLinkedin;

  @NonNull
  public final ImageView socialSnap;

  @NonNull
  public final ImageView socialTelegram;

  @NonNull
  public final ImageView socialTiktok;

  @NonNull
  public final ImageView socialTwitter;

  @NonNull
  public final ImageView socialWeb;

  @NonNull
  public final ImageView socialYoutube;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final ConstraintLayout userBalanceLayout;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView usernameLabel;

  @NonNull
  public final TextView version;

  /**
   * view1, view2 and view23 are typed as plain View, so any widget class under those IDs satisfies
   * bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view23;

  @NonNull
  public final Button viewTransBtn;

  @NonNull
  public final LinearLayout vipLinear;

  @NonNull
  public final Button vouchersLinear;

  /**
   * Receives views that bind has already checked for null, in the order the fields are declared. A
   * new field needs a matching parameter here and a matching argument in bind's final call.
   */
  private ActivityLcAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountLinear, @NonNull ShapeableImageView avatar,
      @NonNull RelativeLayout avatarLayout, @NonNull ImageButton back, @NonNull TextView balance,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull TextView bnfBtn,
      @NonNull CardView cardView4, @NonNull CardView cardView5, @NonNull Button chargeLinear,
      @NonNull ConstraintLayout coverBg, @NonNull ImageView coverImg, @NonNull TextView currency,
      @NonNull TextView detailsLabel, @NonNull LinearLayout detailsLinear,
      @NonNull LinearLayout favLinear, @NonNull ViewLcFooterBinding footer,
      @NonNull ViewLcCampaignBinding headerCampaign, @NonNull LinearLayout helpLinear,
      @NonNull ImageView iconLevel, @NonNull ImageView iconProg, @NonNull ImageView langFlag,
      @NonNull LinearLayout langLinear, @NonNull TextView langText, @NonNull TextView layPoints,
      @NonNull TextView level, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout13, @NonNull RecyclerView listLoyal,
      @NonNull LinearLayout logLinear, @NonNull FrameLayout loginBtn,
      @NonNull LinearLayout loginLinear, @NonNull LinearLayout logoutLinear,
      @NonNull ConstraintLayout loyaltyLayout, @NonNull LinearProgressIndicator loyaltyProgress,
      @NonNull LinearLayout myReferralsLinear, @NonNull TextView name, @NonNull TextView nextBtn,
      @NonNull ImageView nextLevel, @NonNull TextView nextPoint, @NonNull Button paymentLinear,
      @NonNull TextView pointDate, @NonNull NestedScrollView scrollView2,
      @NonNull ImageView socialFacebook, @NonNull ImageView socialInstagram,
      @NonNull TextView socialLabel, @NonNull LinearLayout socialLinear,
      @NonNull ImageView socialLinkedin, @NonNull ImageView socialSnap,
      @NonNull ImageView socialTelegram, @NonNull ImageView socialTiktok,
      @NonNull ImageView socialTwitter, @NonNull ImageView socialWeb,
      @NonNull ImageView socialYoutube, @NonNull TextView textView16, @NonNull TextView textView3,
      @NonNull TextView textView69, @NonNull TextView textView74,
      @NonNull ConstraintLayout userBalanceLayout, @NonNull TextView username,
      @NonNull TextView usernameLabel, @NonNull TextView version, @NonNull View view1,
      @NonNull View view2, @NonNull View view23, @NonNull Button viewTransBtn,
      @NonNull LinearLayout vipLinear, @NonNull Button vouchersLinear) {
    // Each parameter goes to the field of the same name. Swapping two same-typed arguments in bind
    // would still compile and would quietly cross the two references.
    this.rootView = rootView;
    this.accountLinear = accountLinear;
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.back = back;
    this.balance = balance;
    this.blockAppLayout = blockAppLayout;
    this.bnfBtn = bnfBtn;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.chargeLinear = chargeLinear;
    this.coverBg = coverBg;
    this.coverImg = coverImg;
    this.currency = currency;
    this.detailsLabel = detailsLabel;
    this.detailsLinear = detailsLinear;
    this.favLinear = favLinear;
    this.footer = footer;
    this.headerCampaign = headerCampaign;
    this.helpLinear = helpLinear;
    this.iconLevel = iconLevel;
    this.iconProg = iconProg;
    this.langFlag = langFlag;
    this.langLinear = langLinear;
    this.langText = langText;
    this.layPoints = layPoints;
    this.level = level;
    this.linearLayout10 = linearLayout10;
    this.linearLayout13 = linearLayout13;
    this.listLoyal = listLoyal;
    this.logLinear = logLinear;
    this.loginBtn = loginBtn;
    this.loginLinear = loginLinear;
    this.logoutLinear = logoutLinear;
    this.loyaltyLayout = loyaltyLayout;
    this.loyaltyProgress = loyaltyProgress;
    this.myReferralsLinear = myReferralsLinear;
    this.name = name;
    this.nextBtn = nextBtn;
    this.nextLevel = nextLevel;
    this.nextPoint = nextPoint;
    this.paymentLinear = paymentLinear;
    this.pointDate = pointDate;
    this.scrollView2 = scrollView2;
    this.socialFacebook = socialFacebook;
    this.socialInstagram = socialInstagram;
    this.socialLabel = socialLabel;
    this.socialLinear = socialLinear;
    this.socialLinkedin = socialLinkedin;
    this.socialSnap = socialSnap;
    this.socialTelegram = socialTelegram;
    this.socialTiktok = socialTiktok;
    this.socialTwitter = socialTwitter;
    this.socialWeb = socialWeb;
    this.socialYoutube = socialYoutube;
    this.textView16 = textView16;
    this.textView3 = textView3;
    this.textView69 = textView69;
    this.textView74 = textView74;
    this.userBalanceLayout = userBalanceLayout;
    this.username = username;
    this.usernameLabel = usernameLabel;
    this.version = version;
    this.view1 = view1;
    this.view2 = view2;
    this.view23 = view23;
    this.viewTransBtn = viewTransBtn;
    this.vipLinear = vipLinear;
    this.vouchersLinear = vouchersLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, so it is the same object that inflate produced or
    // that the caller supplied.
    return rootView;
  }

  @NonNull
  public static ActivityLcAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater ignores the layout root's XML layout parameters and
    // nothing gets attached; the caller must place getRoot in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // view is the layout's own root and not the parent. Passing parent still lets LayoutInflater
    // build layout parameters that suit it.
    View root = inflater.inflate(R.layout.activity_lc_account, parent, false);
    // Attaching happens by hand afterwards. parent must be non-null when attachToParent is true,
    // because addView on a null parent throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the inflated root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLcAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends binding.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and falls
    // through to the error code below, with id still holding the last ID tried. Lookups are
    // ordered by ID name, compared character by character, so when several views are missing, the
    // one earliest in that order is reported.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      // Example: if account_linear is found but avatar is not, the avatar check breaks out with id
      // equal to R.ViewIds.avatar, and the thrown message names that resource.
      id = R.ViewIds.account_linear;
      // findChildViewById searches the views below rootView and returns null when none matches. As
      // a generic method its result is cast to the declared type, so a view of another class under
      // this ID throws ClassCastException at this assignment rather than reaching the missing-view
      // report.
      LinearLayout accountLinear = ViewBindings.findChildViewById(rootView, id);
      if (accountLinear == null) {
        break missingId;
      }

      id = R.ViewIds.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.ViewIds.avatar_layout;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.ViewIds.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.ViewIds.block_app_layout;
      // Requested as a plain View because only the wrapper built on the next line is stored; the
      // null check still applies to the included root itself.
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later ID is checked, so its own lookups happen in
      // the middle of this sequence. Anything it throws leaves this method right here, and the
      // remaining IDs are never checked.
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      // bnf_btn, like next_btn, is requested as a TextView, so a plain TextView or any subclass
      // such as Button satisfies it.
      id = R.ViewIds.bnf_btn;
      TextView bnfBtn = ViewBindings.findChildViewById(rootView, id);
      if (bnfBtn == null) {
        break missingId;
      }

      id = R.ViewIds.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.ViewIds.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.ViewIds.charge_linear;
      Button chargeLinear = ViewBindings.findChildViewById(rootView, id);
      if (chargeLinear == null) {
        break missingId;
      }

      id = R.ViewIds.cover_bg;
      ConstraintLayout coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.ViewIds.cover_img;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.ViewIds.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.ViewIds.details_label;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.ViewIds.details_linear;
      LinearLayout detailsLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailsLinear == null) {
        break missingId;
      }

      id = R.ViewIds.fav_linear;
      LinearLayout favLinear = ViewBindings.findChildViewById(rootView, id);
      if (favLinear == null) {
        break missingId;
      }

      id = R.ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Same pattern as block_app_layout: the footer view is checked for null first, then its
      // binding is built before help_linear is looked up.
      ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

      id = R.ViewIds.header_campaign;
      View headerCampaign = ViewBindings.findChildViewById(rootView, id);
      if (headerCampaign == null) {
        break missingId;
      }
      // The header_campaign binding is built here, between footer and help_linear, so any failure
      // inside it comes before every lookup that follows.
      ViewLcCampaignBinding binding_headerCampaign = ViewLcCampaignBinding.bind(headerCampaign);

      id = R.ViewIds.help_linear;
      LinearLayout helpLinear = ViewBindings.findChildViewById(rootView, id);
      if (helpLinear == null) {
        break missingId;
      }

      id = R.ViewIds.icon_level;
      ImageView iconLevel = ViewBindings.findChildViewById(rootView, id);
      if (iconLevel == null) {
        break missingId;
      }

      id = R.ViewIds.icon_prog;
      ImageView iconProg = ViewBindings.findChildViewById(rootView, id);
      if (iconProg == null) {
        break missingId;
      }

      id = R.ViewIds.lang_flag;
      ImageView langFlag = ViewBindings.findChildViewById(rootView, id);
      if (langFlag == null) {
        break missingId;
      }

      id = R.ViewIds.lang_linear;
      LinearLayout langLinear = ViewBindings.findChildViewById(rootView, id);
      if (langLinear == null) {
        break missingId;
      }

      id = R.ViewIds.lang_text;
      TextView langText = ViewBindings.findChildViewById(rootView, id);
      if (langText == null) {
        break missingId;
      }

      id = R.ViewIds.lay_points;
      TextView layPoints = ViewBindings.findChildViewById(rootView, id);
      if (layPoints == null) {
        break missingId;
      }

      id = R.ViewIds.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.ViewIds.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.ViewIds.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.ViewIds.list_loyal;
      RecyclerView listLoyal = ViewBindings.findChildViewById(rootView, id);
      if (listLoyal == null) {
        break missingId;
      }

      id = R.ViewIds.log_linear;
      LinearLayout logLinear = ViewBindings.findChildViewById(rootView, id);
      if (logLinear == null) {
        break missingId;
      }

      // login_btn must be a FrameLayout or a subclass of it; a Button under this ID would fail the
      // cast described at the first lookup.
      id = R.ViewIds.login_btn;
      FrameLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.ViewIds.login_linear;
      LinearLayout loginLinear = ViewBindings.findChildViewById(rootView, id);
      if (loginLinear == null) {
        break missingId;
      }

      id = R.ViewIds.logout_linear;
      LinearLayout logoutLinear = ViewBindings.findChildViewById(rootView, id);
      if (logoutLinear == null) {
        break missingId;
      }

      id = R.ViewIds.loyalty_layout;
      ConstraintLayout loyaltyLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLayout == null) {
        break missingId;
      }

      id = R.ViewIds.loyalty_progress;
      LinearProgressIndicator loyaltyProgress = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgress == null) {
        break missingId;
      }

      id = R.ViewIds.my_referrals_linear;
      LinearLayout myReferralsLinear = ViewBindings.findChildViewById(rootView, id);
      if (myReferralsLinear == null) {
        break missingId;
      }

      id = R.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.ViewIds.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.ViewIds.next_level;
      ImageView nextLevel = ViewBindings.findChildViewById(rootView, id);
      if (nextLevel == null) {
        break missingId;
      }

      id = R.ViewIds.next_point;
      TextView nextPoint = ViewBindings.findChildViewById(rootView, id);
      if (nextPoint == null) {
        break missingId;
      }

      // payment_linear must be a Button or a subclass of it; any other class under this ID would
      // fail the generic cast.
      id = R.ViewIds.payment_linear;
      Button paymentLinear = ViewBindings.findChildViewById(rootView, id);
      if (paymentLinear == null) {
        break missingId;
      }

      id = R.ViewIds.point_date;
      TextView pointDate = ViewBindings.findChildViewById(rootView, id);
      if (pointDate == null) {
        break missingId;
      }

      id = R.ViewIds.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // The social_* lookups are nine separate required checks: if a single icon is absent from
      // the layout, the whole binding fails, not just that icon.
      id = R.ViewIds.social_facebook;
      ImageView socialFacebook = ViewBindings.findChildViewById(rootView, id);
      if (socialFacebook == null) {
        break missingId;
      }

      id = R.ViewIds.social_instagram;
      ImageView socialInstagram = ViewBindings.findChildViewById(rootView, id);
      if (socialInstagram == null) {
        break missingId;
      }

      id = R.ViewIds.social_label;
      TextView socialLabel = ViewBindings.findChildViewById(rootView, id);
      if (socialLabel == null) {
        break missingId;
      }

      id = R.ViewIds.social_linear;
      LinearLayout socialLinear = ViewBindings.findChildViewById(rootView, id);
      if (socialLinear == null) {
        break missingId;
      }

      id = R.ViewIds.social_linkedin;
      ImageView socialLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (socialLinkedin == null) {
        break missingId;
      }

      id = R.ViewIds.social_snap;
      ImageView socialSnap = ViewBindings.findChildViewById(rootView, id);
      if (socialSnap == null) {
        break missingId;
      }

      id = R.ViewIds.social_telegram;
      ImageView socialTelegram = ViewBindings.findChildViewById(rootView, id);
      if (socialTelegram == null) {
        break missingId;
      }

      id = R.ViewIds.social_tiktok;
      ImageView socialTiktok = ViewBindings.findChildViewById(rootView, id);
      if (socialTiktok == null) {
        break missingId;
      }

      id = R.ViewIds.social_twitter;
      ImageView socialTwitter = ViewBindings.findChildViewById(rootView, id);
      if (socialTwitter == null) {
        break missingId;
      }

      id = R.ViewIds.social_web;
      ImageView socialWeb = ViewBindings.findChildViewById(rootView, id);
      if (socialWeb == null) {
        break missingId;
      }

      id = R.ViewIds.social_youtube;
      ImageView socialYoutube = ViewBindings.findChildViewById(rootView, id);
      if (socialYoutube == null) {
        break missingId;
      }

      id = R.ViewIds.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.ViewIds.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.ViewIds.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.ViewIds.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.ViewIds.user_balance_layout;
      ConstraintLayout userBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (userBalanceLayout == null) {
        break missingId;
      }

      id = R.ViewIds.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.ViewIds.username_label;
      TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      id = R.ViewIds.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Because these three are requested as View, only the absence of their IDs can fail here;
      // their widget class never can.
      id = R.ViewIds.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.ViewIds.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.ViewIds.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      id = R.ViewIds.view_trans_btn;
      Button viewTransBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewTransBtn == null) {
        break missingId;
      }

      id = R.ViewIds.vip_linear;
      LinearLayout vipLinear = ViewBindings.findChildViewById(rootView, id);
      if (vipLinear == null) {
        break missingId;
      }

      id = R.ViewIds.vouchers_linear;
      Button vouchersLinear = ViewBindings.findChildViewById(rootView, id);
      if (vouchersLinear == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast assumes the layout root is a
      // ConstraintLayout; a root of any other class, even one whose children carry all these IDs,
      // throws ClassCastException here after every lookup has passed. Arguments must stay in the
      // constructor's parameter order.
      return new ActivityLcAccountBinding((ConstraintLayout) rootView, accountLinear, avatar,
          avatarLayout, back, balance, binding_blockAppLayout, bnfBtn, cardView4, cardView5,
          chargeLinear, coverBg, coverImg, currency, detailsLabel, detailsLinear, favLinear,
          binding_footer, binding_headerCampaign, helpLinear, iconLevel, iconProg, langFlag,
          langLinear, langText, layPoints, level, linearLayout10, linearLayout13, listLoyal,
          logLinear, loginBtn, loginLinear, logoutLinear, loyaltyLayout, loyaltyProgress,
          myReferralsLinear, name, nextBtn, nextLevel, nextPoint, paymentLinear, pointDate,
          scrollView2, socialFacebook, socialInstagram, socialLabel, socialLinear, socialLinkedin,
          socialSnap, socialTelegram, socialTiktok, socialTwitter, socialWeb, socialYoutube,
          textView16, textView3, textView69, textView74, userBalanceLayout, username, usernameLabel,
          version, view1, view2, view23, viewTransBtn, vipLinear, vouchersLinear);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:type/entry, so the message is readable; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The same text goes to AppCallbacks.logMissingView before the throw, so that call is made
    // whether or not a caller later catches the exception.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Any single missing view makes bind throw rather than return a partly filled binding. Both
    // inflate methods pass that exception on to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
