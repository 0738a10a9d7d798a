/*
 * Turns an Android layout resource id plus an inflated root view into the matching data-binding
 * object, and answers the other lookups a DataBinderMapper must serve. getDataBinder first maps
 * the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 63. It then
 * compares the root view's tag string with the tag expected for that layout before building
 * anything. Each branch either passes the view straight to a binding constructor, or collects
 * child views with BindingAccess.mapBindings, passes them by slot into the constructor, raises
 * every dirty bit, clears a tag, calls BindingAccess.setRootTag and finally invalidateAll. The
 * companion's init block fills the lookup table and must agree number for number with the when
 * branches; getLayoutId, convertBrIdToString and collectDependencies answer tag-to-id,
 * BR-id-to-name and dependency-list queries.
 */
package com.like.likecard

import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import app.util.ConcatHelpers
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAccess
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.denzcoskun.imageslider.ImageSlider
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.like.likecard.karaz.ui.views.ImageTouchSlider
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.vipulasri.ticketview.TicketView

import lookup.BR
import lookup.LayoutIds

import kotlin.jvm.internal.s

import errors.ErrorReporter

import app.binding.AccountFragmentBinding
import app.binding.AvatarItemBinding
import app.binding.CategoryGridBinding
import app.binding.CategoryItemBinding
import app.binding.CompetitionActivityBinding
import app.binding.CompetitionItemBinding
import app.binding.CompetitionLiveItemBinding
import app.binding.ComListFragmentBinding
import app.binding.ConfirmDialogBinding
import app.binding.CouponDialogBinding
import app.binding.CreditCardSubmitBinding
import app.binding.ErrorDialogBinding
import app.binding.DialogShErrorBindingImpl
import app.binding.EventItemBinding
import app.binding.FavCardsFragmentBinding
import app.binding.FeatureItemBinding
import app.binding.FilterDialogBinding
import app.binding.FragmentLcFavCartsBindingImpl
import app.binding.FragmentShAccountBindingImpl
import app.binding.GiftDetailsBinding
import app.binding.GiftItemBinding
import app.binding.GuessDialogBinding
import app.binding.GuessesLogFragmentBinding
import app.binding.GuessesLogItemBinding
import app.binding.GuessItemBinding
import app.binding.HeadToHeadItemBinding
import app.binding.HomeActivityBinding
import app.binding.ActivityShHomeBindingImpl
import app.binding.HomeFragmentBinding
import app.binding.FragmentKaHomeBindingImpl
import app.binding.ImageGiftItemBinding
import app.binding.InstapayDialogBinding
import app.binding.ItemShLeaderBoardBindingImpl
import app.binding.LeaderBoardFragmentBinding
import app.binding.LeaderLeagueFragmentBinding
import app.binding.LeagueItemBinding
import app.binding.LineupFragmentBinding
import app.binding.MyCompetitionsFragmentBinding
import app.binding.MyGiftsFragmentBinding
import app.binding.MyGuessesFragmentBinding
import app.binding.NewsFragmentBinding
import app.binding.OrderItemBinding
import app.binding.OrderStatusBinding
import app.binding.PlayerGuessItemBinding
import app.binding.PlayerItemBinding
import app.binding.PlayerLineupItemBinding
import app.binding.PlayerListDialogBinding
import app.binding.PlayerNameItemBinding
import app.binding.PlayerSelectItemBinding
import app.binding.RatingDialogBinding
import app.binding.SearchFragmentBinding
import app.binding.SeeAllFragmentBinding
import app.binding.StatisticItemBinding
import app.binding.StoreFragmentBinding
import app.binding.SubCategoryItemBinding
import app.binding.SubmitCreditCardBinding
import app.binding.SuccessDialogBinding
import app.binding.TabItemBinding
import app.binding.ItemKaTabBindingImpl
import app.binding.TeamSelectItemBinding
import app.binding.TopGuessItemBinding
import app.binding.UserGuessItemBinding
import app.binding.WebViewDialogBinding
import app.binding.DialogShWebViewBindingImpl

 /**
  * Holds no instance fields: every decision reads the companion table or the static keys maps in
  * LayoutIds and BR, so all instances answer identically. The class is open, but each override
  * below is final, so a subclass can add members yet cannot change how these five lookups behave.
  */
 open class DataBinderMapperImpl : DataBinderMapper() {

     /**
      * Returns null in three distinct ways: the layout id is not in the table, the root view has
      * no tag (after s.C is called), or the tag matches none of the strings accepted for that
      * layout (after ErrorReporter.report). Example: a layoutId of R.layout.item_sh_league gives
      * 51, and a tag of "layout/item_sh_league_0" then yields a LeagueItemBinding built from a
      * 3-slot array.
      */
     final override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
         // SparseIntArray.get returns 0 for a key it does not hold, so a resource id from another
         // module, or any unregistered id, comes back as 0 here rather than failing.
         val localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)
         // Only the values 1 to 63 are put into the table, so a positive result means this mapper
         // owns the layout; anything else skips straight to the final return null without reading
         // the tag.
         if (localizedLayoutId > 0) {
             // The tag is read once and each branch compares it against string literals with ==,
             // which calls equals on the literal; a tag that is not a String therefore never
             // matches and ends in the report branch.
             val tag = view.tag
             // A registered layout whose root carries no tag cannot be told apart from its other
             // resource variants, so no binding is attempted.
             if (tag == null) {
                 // The message is handed to s.C; whatever that call does, the method then returns
                 // null if control comes back.
                 s.C("view must have a tag")
                 return null
             } else {
                 // Bound views are looked up by their index in the array returned by mapBindings.
                 when (localizedLayoutId) {
                     // Case 1 passes the arguments as (view, bindingComponent), the reverse of the
                     // mapBindings branches further down, which pass bindingComponent first; keep
                     // each constructor's own order when editing a branch.
                     1 -> {
                         // Tags end in "_0", the suffix used for a layout's root view; a root
                         // tagged with any other suffix for the same layout falls through to the
                         // report call.
                         if ("layout/activity_ka_home_0" == tag) {
                             return HomeActivityBinding(view, bindingComponent)
                         }
                         // The report text is built by ConcatHelpers.textThenValue from the
                         // received tag and a fixed sentence naming the layout, so the log shows
                         // which tag actually arrived; no binding is built on this path.
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for activity_ka_home is invalid. Received: "))
                         // Reaching here means the layout id was known but the tag was not one
                         // this branch accepts.
                         return null
                     }
                     // Case 2 is the only branch that accepts two tags, one per resource folder,
                     // and each selects a different binding class for the same layout name.
                     2 -> {
                         // A root inflated from the default layout folder carries the "layout/"
                         // prefix and gets CreditCardSubmitBinding.
                         if ("layout/activity_lc_submit_credit_card_0" == tag) {
                             return CreditCardSubmitBinding(view, bindingComponent)
                         }
                         // "layout-ar-ldrtl" is the Android resource qualifier for Arabic with
                         // right-to-left layout direction; a root inflated from that folder
                         // carries this prefix and gets SubmitCreditCardBinding instead.
                         if ("layout-ar-ldrtl/activity_lc_submit_credit_card_0" == tag) {
                             return SubmitCreditCardBinding(view, bindingComponent)
                         }
                         // A tag from any third folder, for example one with a "layout-land/"
                         // prefix, matches neither check and is reported here.
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for activity_lc_submit_credit_card is invalid. Received: "))
                         return null
                     }
                     // Case 3 builds CompetitionActivityBinding directly from the root view; the
                     // constructor does its own view lookup, so nothing is collected here.
                     3 -> {
                         if ("layout/activity_sh_competition_0" == tag) {
                             return CompetitionActivityBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for activity_sh_competition is invalid. Received: "))
                         return null
                     }
                     // Case 4 returns ActivityShHomeBindingImpl, the one activity branch whose
                     // class name carries the Impl suffix; the construction pattern is the same as
                     // case 3.
                     4 -> {
                         if ("layout/activity_sh_home_0" == tag) {
                             return ActivityShHomeBindingImpl(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for activity_sh_home is invalid. Received: "))
                         return null
                     }
                     // Case 5 is the first branch that collects child views here instead of inside
                     // the constructor, so every step from mapBindings to invalidateAll belongs to
                     // it.
                     5 -> {
                         if ("layout/dialog_ka_coupon_0" == tag) {
                             // Asks for 18 slots; the constructor below reads indexes 0 to 17,
                             // each exactly once, so the count must grow if a view is added at a
                             // higher index.
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 18, null, CouponDialogBinding.sViewsWithIds)
                             // Arguments after the fixed leading three are typed casts of slots in
                             // the constructor's own order, not slot order; a nullable cast lets
                             // an empty slot through as null, but a slot holding another view type
                             // throws ClassCastException.
                             val binding = CouponDialogBinding(
                                 bindingComponent, view, 0,
                                 bindings[15] as TextView?, bindings[9] as TextView?, bindings[11] as TextView?,
                                 bindings[10] as TextView?, bindings[13] as ImageView?, bindings[3] as ShapeableImageView?,
                                 bindings[17] as ImageView?, bindings[0] as FrameLayout?, bindings[2] as LinearLayout?,
                                 bindings[7] as TextView?, bindings[14] as ImageView?, bindings[12] as ImageView?,
                                 bindings[16] as ImageTouchSlider?, bindings[4] as TextView?, bindings[1] as TicketView?,
                                 bindings[8] as TextView?, bindings[6] as TextView?, bindings[5] as TextView?
                             )
                             // -1L has all 64 bits set, so every dirty flag of the new binding is
                             // raised before the first invalidateAll. This class names the field
                             // mDirtyFlags while others use dirtyFlags, so a copied branch must
                             // use the field name of its own binding class.
                             binding.mDirtyFlags = -1L
                             binding.layoutDialog.setTag(null)
                             // The root view and the finished binding are linked only after the
                             // tag has been cleared, so the order clear-then-link is kept in every
                             // collecting branch.
                             BindingAccess.setRootTag(binding, view)
                             // Called last, once the dirty flags, view fields and tags are in
                             // place, so the call works on a fully built binding.
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for dialog_ka_coupon is invalid. Received: "))
                         return null
                     }
                     // Cases 6 to 14 all follow the direct pattern of case 1: one tag, one
                     // constructor taking (view, bindingComponent), otherwise a report and null.
                     6 -> {
                         if ("layout/dialog_ka_error_0" == tag) {
                             return ErrorDialogBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for dialog_ka_error is invalid. Received: "))
                         return null
                     }
                     // Case 7 returns RatingDialogBinding; like the other direct branches it
                     // touches neither dirty flags nor tags here.
                     7 -> {
                         if ("layout/dialog_ka_rate_0" == tag) {
                             return RatingDialogBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for dialog_ka_rate is invalid. Received: "))
                         return null
                     }
                     8 -> {
                         if ("layout/dialog_ka_success_0" == tag) {
                             return SuccessDialogBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for dialog_ka_success is invalid. Received: "))
                         return null
                     }
                     9 -> {
                         if ("layout/dialog_ka_web_view_0" == tag) {
                             return WebViewDialogBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for dialog_ka_web_view is invalid. Received: "))
                         return null
                     }
                     // Case 10 returns InstapayDialogBinding for the only dialog layout with the
                     // lc prefix.
                     10 -> {
                         if ("layout/dialog_lc_instapay_0" == tag) {
                             return InstapayDialogBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for dialog_lc_instapay is invalid. Received: "))
                         return null
                     }
                     11 -> {
                         if ("layout/dialog_sh_confirm_0" == tag) {
                             return ConfirmDialogBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for dialog_sh_confirm is invalid. Received: "))
                         return null
                     }
                     // Case 12 returns DialogShErrorBindingImpl, which differs from case 6's
                     // ErrorDialogBinding; the two error dialogs are separate layouts with
                     // separate numbers.
                     12 -> {
                         if ("layout/dialog_sh_error_0" == tag) {
                             return DialogShErrorBindingImpl(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for dialog_sh_error is invalid. Received: "))
                         return null
                     }
                     13 -> {
                         if ("layout/dialog_sh_filter_0" == tag) {
                             return FilterDialogBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for dialog_sh_filter is invalid. Received: "))
                         return null
                     }
                     14 -> {
                         if ("layout/dialog_sh_guess_0" == tag) {
                             return GuessDialogBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for dialog_sh_guess is invalid. Received: "))
                         return null
                     }
                     // Case 15 collects 8 slots, and all of indexes 0 to 7 reach the constructor,
                     // including the FrameLayout in slot 0.
                     15 -> {
                         if ("layout/dialog_sh_player_list_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 8, null, PlayerListDialogBinding.sViewsWithIds)
                             val binding = PlayerListDialogBinding(
                                 bindingComponent, view, 0,
                                 bindings[1] as ImageView?, bindings[4] as ImageView?, bindings[7] as Button?,
                                 bindings[3] as EditText?, bindings[0] as FrameLayout?, bindings[6] as RecyclerView?,
                                 bindings[5] as TextView?, bindings[2] as TextView?
                             )
                             // This class exposes dirtyFlags without the m prefix used in case 5;
                             // setting it to -1L still raises all 64 bits.
                             binding.dirtyFlags = -1L
                             // layoutDialogList is the field whose tag is cleared here; the branch
                             // relies on that field having been set by the constructor just above.
                             binding.layoutDialogList.setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for dialog_sh_player_list is invalid. Received: "))
                         return null
                     }
                     // Case 16 returns DialogShWebViewBindingImpl directly, the second web-view
                     // dialog next to case 9's WebViewDialogBinding.
                     16 -> {
                         if ("layout/dialog_sh_web_view_0" == tag) {
                             return DialogShWebViewBindingImpl(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for dialog_sh_web_view is invalid. Received: "))
                         return null
                     }
                     // Cases 17 to 25 are again direct constructions; only the expected tag and
                     // the class differ between them.
                     17 -> {
                         if ("layout/fragment_ka_account_0" == tag) {
                             return AccountFragmentBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for fragment_ka_account is invalid. Received: "))
                         return null
                     }
                     18 -> {
                         if ("layout/fragment_ka_home_0" == tag) {
                             return FragmentKaHomeBindingImpl(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for fragment_ka_home is invalid. Received: "))
                         return null
                     }
                     19 -> {
                         if ("layout/fragment_ka_search_0" == tag) {
                             return SearchFragmentBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for fragment_ka_search is invalid. Received: "))
                         return null
                     }
                     20 -> {
                         if ("layout/fragment_ka_see_all_0" == tag) {
                             return SeeAllFragmentBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for fragment_ka_see_all is invalid. Received: "))
                         return null
                     }
                     21 -> {
                         if ("layout/fragment_ka_store_0" == tag) {
                             return StoreFragmentBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for fragment_ka_store is invalid. Received: "))
                         return null
                     }
                     // Cases 22 and 23 differ only in "cards" against "carts" in the layout name,
                     // so each tag must be matched exactly; swapping them would report both as
                     // invalid.
                     22 -> {
                         if ("layout/fragment_lc_fav_cards_0" == tag) {
                             return FavCardsFragmentBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for fragment_lc_fav_cards is invalid. Received: "))
                         return null
                     }
                     23 -> {
                         if ("layout/fragment_lc_fav_carts_0" == tag) {
                             return FragmentLcFavCartsBindingImpl(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for fragment_lc_fav_carts is invalid. Received: "))
                         return null
                     }
                     24 -> {
                         if ("layout/fragment_sh_account_0" == tag) {
                             return FragmentShAccountBindingImpl(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for fragment_sh_account is invalid. Received: "))
                         return null
                     }
                     25 -> {
                         if ("layout/fragment_sh_com_lineup_0" == tag) {
                             return LineupFragmentBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for fragment_sh_com_lineup is invalid. Received: "))
                         return null
                     }
                     // Case 26 reads its id table from ComListFragmentBinding.viewIdToIndex, a
                     // different static name from the sViewsWithIds used by earlier branches; each
                     // branch must use the name its own binding class declares.
                     26 -> {
                         if ("layout/fragment_sh_com_list_0" == tag) {
                             // Seven slots: indexes 1 to 6 go to the constructor and index 0 is
                             // handled separately below.
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 7, null, ComListFragmentBinding.viewIdToIndex)
                             val binding = ComListFragmentBinding(
                                 bindingComponent, view, 0,
                                 bindings[2] as RecyclerView?, bindings[4] as ImageView?, bindings[5] as TextView?,
                                 bindings[3] as ProgressBar?, bindings[1] as NestedScrollView?, bindings[6] as ImageView?
                             )
                             // Next, slot 0 is cast to a non-null ConstraintLayout to clear its
                             // tag, so that slot must exist and be a ConstraintLayout, or the cast
                             // throws; it is not passed to the constructor.
                             binding.dirtyFlags = -1L
                             (bindings[0] as ConstraintLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for fragment_sh_com_list is invalid. Received: "))
                         return null
                     }
                     // Case 27 collects 9 slots, and index 0, a NestedScrollView, is passed to the
                     // constructor and later reached through the scrollAll field.
                     27 -> {
                         if ("layout/fragment_sh_com_my_guesses_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 9, null, MyGuessesFragmentBinding.viewIdToIndex)
                             val binding = MyGuessesFragmentBinding(
                                 bindingComponent, view, 0,
                                 bindings[4] as ShapeableImageView?, bindings[7] as TextView?, bindings[6] as TextView?,
                                 bindings[2] as ImageView?, bindings[5] as TextView?, bindings[0] as NestedScrollView?,
                                 bindings[3] as TextView?, bindings[1] as LinearLayout?, bindings[8] as RecyclerView?
                             )
                             binding.dirtyFlags = -1L
                             // The tag is cleared through the scrollAll field rather than a raw
                             // slot, which works only because the constructor received slot 0 for
                             // it.
                             binding.scrollAll.setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for fragment_sh_com_my_guesses is invalid. Received: "))
                         return null
                     }
                     28 -> {
                         if ("layout/fragment_sh_gift_details_0" == tag) {
                             return GiftDetailsBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for fragment_sh_gift_details is invalid. Received: "))
                         return null
                     }
                     29 -> {
                         if ("layout/fragment_sh_guesses_log_0" == tag) {
                             return GuessesLogFragmentBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for fragment_sh_guesses_log is invalid. Received: "))
                         return null
                     }
                     30 -> {
                         if ("layout/fragment_sh_home_0" == tag) {
                             return HomeFragmentBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for fragment_sh_home is invalid. Received: "))
                         return null
                     }
                     31 -> {
                         if ("layout/fragment_sh_leader_board_0" == tag) {
                             return LeaderBoardFragmentBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for fragment_sh_leader_board is invalid. Received: "))
                         return null
                     }
                     32 -> {
                         if ("layout/fragment_sh_leader_league_0" == tag) {
                             return LeaderLeagueFragmentBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for fragment_sh_leader_league is invalid. Received: "))
                         return null
                     }
                     33 -> {
                         if ("layout/fragment_sh_my_competitions_0" == tag) {
                             return MyCompetitionsFragmentBinding(view, bindingComponent)
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for fragment_sh_my_competitions is invalid. Received: "))
                         return null
                     }
                     // Case 34 collects 8 slots from MyGiftsFragmentBinding.viewIdMap; slots 1 to
                     // 7 are constructor arguments and slot 0 is the ConstraintLayout handled
                     // separately.
                     34 -> {
                         if ("layout/fragment_sh_my_gifts_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 8, null, MyGiftsFragmentBinding.viewIdMap)
                             val binding = MyGiftsFragmentBinding(
                                 bindingComponent, view, 0,
                                 bindings[1] as ImageView?, bindings[4] as RecyclerView?, bindings[5] as TextView?,
                                 bindings[6] as ProgressBar?, bindings[3] as NestedScrollView?,
                                 bindings[2] as SwipeRefreshLayout?, bindings[7] as TextView?
                             )
                             // The tag clear that follows casts slot 0 to a non-null
                             // ConstraintLayout, so an empty slot 0 would throw there instead of
                             // passing silently.
                             binding.dirtyFlags = -1L
                             (bindings[0] as ConstraintLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for fragment_sh_my_gifts is invalid. Received: "))
                         return null
                     }
                     // Case 35 asks for 15 slots; fourteen views from indexes 1 to 14 go to the
                     // constructor, including two bare View slots at 6 and 7 and a WebView at 13.
                     35 -> {
                         if ("layout/fragment_sh_news_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 15, null, NewsFragmentBinding.viewIdMap)
                             // This constructor mixes several container types, so each cast must
                             // match the view type at that slot exactly; for example slot 5 must
                             // hold an ImageSlider and slot 3 a SwipeRefreshLayout.
                             val binding = NewsFragmentBinding(
                                 bindingComponent, view, 0,
                                 bindings[1] as ImageView?, bindings[4] as CardView?, bindings[12] as FrameLayout?,
                                 bindings[5] as ImageSlider?, bindings[11] as RecyclerView?, bindings[8] as TextView?,
                                 bindings[14] as ProgressBar?, bindings[3] as SwipeRefreshLayout?,
                                 bindings[10] as TextView?, bindings[2] as TextView?, bindings[9] as FrameLayout?,
                                 bindings[6] as View?, bindings[7] as View?, bindings[13] as WebView?
                             )
                             binding.dirtyFlags = -1L
                             (bindings[0] as ConstraintLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for fragment_sh_news is invalid. Received: "))
                         return null
                     }
                     // Cases 36 and 37 build the same shape, 3 slots with a CardView at index 0
                     // and an ImageView and TextView at 1 and 2, but read different static tables:
                     // viewIdMap here and sViewsWithIds in case 37.
                     36 -> {
                         if ("layout/item_ka_category_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 3, null, CategoryItemBinding.viewIdMap)
                             val binding = CategoryItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[1] as ImageView?, bindings[2] as TextView?
                             )
                             // The CardView in slot 0 is not a constructor argument; its tag is
                             // cleared through a direct non-null cast that follows.
                             binding.dirtyFlags = -1L
                             (bindings[0] as CardView).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_ka_category is invalid. Received: "))
                         return null
                     }
                     37 -> {
                         if ("layout/item_ka_category_grid_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 3, null, CategoryGridBinding.sViewsWithIds)
                             val binding = CategoryGridBinding(
                                 bindingComponent, view, 0,
                                 bindings[1] as ImageView?, bindings[2] as TextView?
                             )
                             binding.dirtyFlags = -1L
                             (bindings[0] as CardView).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_ka_category_grid is invalid. Received: "))
                         return null
                     }
                     // Case 38 collects 4 slots: an ImageView, a TextView and a bare View at 1 to
                     // 3, plus a ConstraintLayout at 0 used only for the tag clear.
                     38 -> {
                         if ("layout/item_ka_feature_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 4, null, FeatureItemBinding.sViewsWithIds)
                             val binding = FeatureItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[1] as ImageView?, bindings[2] as TextView?, bindings[3] as View?
                             )
                             binding.dirtyFlags = -1L
                             (bindings[0] as ConstraintLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_ka_feature is invalid. Received: "))
                         return null
                     }
                     // Case 39 also uses 4 slots, but its constructor takes slots 3, 2 and 1 in
                     // that order, so argument order does not follow slot order.
                     39 -> {
                         if ("layout/item_ka_sub_category_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 4, null, SubCategoryItemBinding.sViewsWithIds)
                             val binding = SubCategoryItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[3] as RecyclerView?, bindings[2] as TextView?, bindings[1] as TextView?
                             )
                             binding.dirtyFlags = -1L
                             (bindings[0] as ConstraintLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_ka_sub_category is invalid. Received: "))
                         return null
                     }
                     // Case 40 is the smallest collecting branch with a passed root: 2 slots, with
                     // the CardView in slot 0 given to the constructor as the first view argument.
                     40 -> {
                         if ("layout/item_ka_tab_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 2, null, ItemKaTabBindingImpl.sViewsWithIds)
                             val binding = ItemKaTabBindingImpl(
                                 bindingComponent, view, 0,
                                 bindings[0] as CardView?, bindings[1] as TextView?
                             )
                             binding.dirtyFlags = -1L
                             // cardTab holds the slot 0 CardView, so clearing its tag here is the
                             // same as clearing the tag on the collected root.
                             binding.cardTab.setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_ka_tab is invalid. Received: "))
                         return null
                     }
                     // Case 41 collects 4 slots; the ShapeableImageView sits at index 2 while the
                     // constructor lists it first.
                     41 -> {
                         if ("layout/item_sh_avatar_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 4, null, AvatarItemBinding.sViewsWithIds)
                             val binding = AvatarItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[2] as ShapeableImageView?, bindings[1] as TextView?, bindings[3] as TextView?
                             )
                             binding.dirtyFlags = -1L
                             (bindings[0] as ConstraintLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_avatar is invalid. Received: "))
                         return null
                     }
                     // Case 42 is the largest branch: 31 slots, indexes 1 to 30 each passed once,
                     // and index 0, a CardView, cleared separately.
                     42 -> {
                         if ("layout/item_sh_competition_0" == tag) {
                             // A view added to this layout at index 31 would need the count raised
                             // to 32 and a new constructor argument, or the slot would never reach
                             // the binding.
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 31, null, CompetitionItemBinding.sViewsWithIds)
                             val binding = CompetitionItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[18] as ImageView?, bindings[14] as TextView?, bindings[25] as Button?,
                                 bindings[30] as Button?, bindings[26] as CircularProgressBar?,
                                 bindings[1] as ConstraintLayout?, bindings[23] as TextView?, bindings[29] as TextView?,
                                 bindings[5] as ImageView?, bindings[9] as ImageView?, bindings[8] as ImageView?,
                                 bindings[21] as TextView?, bindings[27] as LinearLayout?, bindings[22] as RecyclerView?,
                                 bindings[20] as RecyclerView?, bindings[16] as TextView?, bindings[17] as TextView?,
                                 bindings[3] as ImageView?, bindings[19] as TextView?, bindings[12] as LinearLayout?,
                                 bindings[13] as TextView?, bindings[15] as TextView?, bindings[7] as TextView?,
                                 bindings[28] as TextView?, bindings[6] as TextView?, bindings[2] as TextView?,
                                 bindings[10] as TextView?, bindings[11] as TextView?, bindings[4] as View?,
                                 bindings[24] as View?
                             )
                             // Every bit is set here just as in the smaller branches; the 30 view
                             // fields do not change the -1L value.
                             binding.dirtyFlags = -1L
                             (bindings[0] as CardView).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_competition is invalid. Received: "))
                         return null
                     }
                     // Case 43 collects 6 slots, with a CardView at index 1 passed in and a
                     // ConstraintLayout at 0 cleared; it uses the mDirtyFlags name.
                     43 -> {
                         if ("layout/item_sh_competition_live_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 6, null, CompetitionLiveItemBinding.sViewsWithIds)
                             val binding = CompetitionLiveItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[2] as ImageView?, bindings[3] as ImageView?, bindings[1] as CardView?,
                                 bindings[4] as TextView?, bindings[5] as TextView?
                             )
                             binding.mDirtyFlags = -1L
                             (bindings[0] as ConstraintLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_competition_live is invalid. Received: "))
                         return null
                     }
                     // Case 44 collects 12 slots: eleven views from 1 to 11, two of them bare View
                     // objects at 10 and 11.
                     44 -> {
                         if ("layout/item_sh_event_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 12, null, EventItemBinding.sViewsWithIds)
                             val binding = EventItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[3] as TextView?, bindings[6] as TextView?, bindings[7] as ImageView?,
                                 bindings[8] as ImageView?, bindings[1] as LinearLayout?, bindings[4] as LinearLayout?,
                                 bindings[9] as TextView?, bindings[2] as TextView?, bindings[5] as TextView?,
                                 bindings[10] as View?, bindings[11] as View?
                             )
                             binding.mDirtyFlags = -1L
                             (bindings[0] as ConstraintLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_event is invalid. Received: "))
                         return null
                     }
                     // Case 45 collects 5 slots; two ImageView slots, 2 and 1, open and close the
                     // argument list.
                     45 -> {
                         if ("layout/item_sh_gift_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 5, null, GiftItemBinding.sViewsWithIds)
                             val binding = GiftItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[2] as ImageView?, bindings[4] as TextView?, bindings[3] as TextView?,
                                 bindings[1] as ImageView?
                             )
                             binding.mDirtyFlags = -1L
                             (bindings[0] as ConstraintLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_gift is invalid. Received: "))
                         return null
                     }
                     // Case 46 collects 9 slots and has a LinearLayout at index 0, so the
                     // tag-clear cast is to LinearLayout rather than ConstraintLayout.
                     46 -> {
                         if ("layout/item_sh_guess_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 9, null, GuessItemBinding.sViewsWithIds)
                             val binding = GuessItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[3] as TextView?, bindings[4] as TextView?, bindings[2] as ImageView?,
                                 bindings[5] as ImageView?, bindings[7] as RecyclerView?, bindings[8] as RecyclerView?,
                                 bindings[1] as TextView?, bindings[6] as TextView?
                             )
                             // The following cast must match the root type in the layout; here a
                             // ConstraintLayout cast would throw, because slot 0 is expected to be
                             // a LinearLayout.
                             binding.mDirtyFlags = -1L
                             (bindings[0] as LinearLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_guess is invalid. Received: "))
                         return null
                     }
                     // Case 47 collects 6 slots: four TextViews at 1 to 4 and a bare View at 5,
                     // with a LinearLayout root.
                     47 -> {
                         if ("layout/item_sh_guesses_log_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 6, null, GuessesLogItemBinding.sViewsWithIds)
                             val binding = GuessesLogItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[4] as TextView?, bindings[3] as TextView?, bindings[2] as TextView?,
                                 bindings[1] as TextView?, bindings[5] as View?
                             )
                             binding.mDirtyFlags = -1L
                             (bindings[0] as LinearLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_guesses_log is invalid. Received: "))
                         return null
                     }
                     // Case 48 passes slot 0, a ConstraintLayout, into the constructor and later
                     // clears its tag through the layoutResult field.
                     48 -> {
                         if ("layout/item_sh_head_to_head_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 9, null, HeadToHeadItemBinding.sViewsWithIds)
                             val binding = HeadToHeadItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[6] as TextView?, bindings[3] as TextView?, bindings[5] as TextView?,
                                 bindings[1] as ImageView?, bindings[8] as ImageView?, bindings[0] as ConstraintLayout?,
                                 bindings[2] as TextView?, bindings[7] as TextView?, bindings[4] as TextView?
                             )
                             binding.mDirtyFlags = -1L
                             // layoutResult must refer to slot 0 for this clear to act on the
                             // collected root, as in cases 27, 40 and 50.
                             binding.layoutResult.setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_head_to_head is invalid. Received: "))
                         return null
                     }
                     // Case 49 needs only 2 slots: the root ConstraintLayout at 0 and a single
                     // ImageView at 1.
                     49 -> {
                         if ("layout/item_sh_image_gift_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 2, null, ImageGiftItemBinding.sViewsWithIds)
                             val binding = ImageGiftItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[1] as ImageView?
                             )
                             binding.mDirtyFlags = -1L
                             (bindings[0] as ConstraintLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_image_gift is invalid. Received: "))
                         return null
                     }
                     // Case 50 collects 10 slots through ItemShLeaderBoardBindingImpl.viewIdMap;
                     // slot 0, a LinearLayout, is passed in and reached again as partLayout.
                     50 -> {
                         if ("layout/item_sh_leader_board_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 10, null, ItemShLeaderBoardBindingImpl.viewIdMap)
                             val binding = ItemShLeaderBoardBindingImpl(
                                 bindingComponent, view, 0,
                                 bindings[2] as ShapeableImageView?, bindings[4] as TextView?, bindings[7] as RecyclerView?,
                                 bindings[3] as TextView?, bindings[0] as LinearLayout?, bindings[6] as TextView?,
                                 bindings[8] as TextView?, bindings[1] as TextView?, bindings[9] as View?,
                                 bindings[5] as ImageView?
                             )
                             // This Impl class uses dirtyFlags, unlike mDirtyFlags in cases 43 to
                             // 49, so check the field name against the class, not its neighbours.
                             binding.dirtyFlags = -1L
                             binding.partLayout.setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_leader_board is invalid. Received: "))
                         return null
                     }
                     // Case 51 collects 3 slots from LeagueItemBinding.viewIdToIndex: an ImageView
                     // at 1 and a TextView at 2 under a ConstraintLayout root.
                     51 -> {
                         if ("layout/item_sh_league_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 3, null, LeagueItemBinding.viewIdToIndex)
                             val binding = LeagueItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[1] as ImageView?, bindings[2] as TextView?
                             )
                             binding.dirtyFlags = -1L
                             (bindings[0] as ConstraintLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_league is invalid. Received: "))
                         return null
                     }
                     // Case 52 collects 8 slots; indexes 1 to 7 go to the constructor, a
                     // LinearLayout among them at 4.
                     52 -> {
                         if ("layout/item_sh_order_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 8, null, OrderItemBinding.viewIdToIndex)
                             val binding = OrderItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[1] as TextView?, bindings[6] as ImageView?, bindings[5] as ImageView?,
                                 bindings[4] as LinearLayout?, bindings[3] as TextView?, bindings[2] as TextView?,
                                 bindings[7] as TextView?
                             )
                             binding.dirtyFlags = -1L
                             (bindings[0] as ConstraintLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_order is invalid. Received: "))
                         return null
                     }
                     // Case 53 collects 3 slots; the bare View at 2 precedes the TextView at 1 in
                     // the argument list, with a LinearLayout root.
                     53 -> {
                         if ("layout/item_sh_order_status_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 3, null, OrderStatusBinding.sViewsWithIds)
                             val binding = OrderStatusBinding(
                                 bindingComponent, view, 0,
                                 bindings[2] as View?, bindings[1] as TextView?
                             )
                             binding.mDirtyFlags = -1L
                             (bindings[0] as LinearLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_order_status is invalid. Received: "))
                         return null
                     }
                     // Case 54 collects 10 slots, four of them ImageViews at 4, 6, 8 and 9, and
                     // clears the tag of a LinearLayout root.
                     54 -> {
                         if ("layout/item_sh_player_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 10, null, PlayerItemBinding.sViewsWithIds)
                             val binding = PlayerItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[5] as TextView?, bindings[4] as ImageView?, bindings[6] as ImageView?,
                                 bindings[8] as ImageView?, bindings[9] as ImageView?, bindings[7] as TextView?,
                                 bindings[2] as ShapeableImageView?, bindings[1] as TextView?, bindings[3] as TextView?
                             )
                             binding.mDirtyFlags = -1L
                             (bindings[0] as LinearLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_player is invalid. Received: "))
                         return null
                     }
                     // Case 55 collects 5 slots: a ShapeableImageView at 3, an ImageView at 1 and
                     // TextViews at 4 and 2, under a ConstraintLayout.
                     55 -> {
                         if ("layout/item_sh_player_guess_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 5, null, PlayerGuessItemBinding.sViewsWithIds)
                             val binding = PlayerGuessItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[3] as ShapeableImageView?, bindings[1] as ImageView?, bindings[4] as TextView?,
                                 bindings[2] as TextView?
                             )
                             binding.mDirtyFlags = -1L
                             (bindings[0] as ConstraintLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_player_guess is invalid. Received: "))
                         return null
                     }
                     // Case 56 is the only branch whose root is a LinearLayoutCompat, so its
                     // tag-clear cast differs from every other branch.
                     56 -> {
                         if ("layout/item_sh_player_lineup_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 10, null, PlayerLineupItemBinding.sViewsWithIds)
                             val binding = PlayerLineupItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[4] as TextView?, bindings[3] as ImageView?, bindings[5] as ImageView?,
                                 bindings[7] as ImageView?, bindings[1] as ImageView?, bindings[2] as ShapeableImageView?,
                                 bindings[6] as TextView?, bindings[9] as TextView?, bindings[8] as TextView?
                             )
                             binding.mDirtyFlags = -1L
                             (bindings[0] as LinearLayoutCompat).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_player_lineup is invalid. Received: "))
                         return null
                     }
                     // Case 57 collects 2 slots, passing the FrameLayout at 0 as the layout field
                     // and a TextView at 1.
                     57 -> {
                         if ("layout/item_sh_player_name_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 2, null, PlayerNameItemBinding.sViewsWithIds)
                             val binding = PlayerNameItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[0] as FrameLayout?, bindings[1] as TextView?
                             )
                             binding.mDirtyFlags = -1L
                             // The field is named just layout; its tag is cleared, which works
                             // because the constructor received slot 0 for it.
                             binding.layout.setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_player_name is invalid. Received: "))
                         return null
                     }
                     // Case 58 collects 5 slots with a bare View at 4 and a ConstraintLayout root.
                     58 -> {
                         if ("layout/item_sh_player_select_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 5, null, PlayerSelectItemBinding.sViewsWithIds)
                             val binding = PlayerSelectItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[1] as ShapeableImageView?, bindings[2] as TextView?, bindings[3] as TextView?,
                                 bindings[4] as View?
                             )
                             binding.mDirtyFlags = -1L
                             (bindings[0] as ConstraintLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_player_select is invalid. Received: "))
                         return null
                     }
                     // Case 59 collects 6 slots; slots 2 and 4 must be LinearProgressIndicator
                     // views, and the LinearLayout in slot 0 is cleared separately.
                     59 -> {
                         if ("layout/item_sh_statistic_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 6, null, StatisticItemBinding.viewIdMap)
                             val binding = StatisticItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[2] as LinearProgressIndicator?, bindings[4] as LinearProgressIndicator?,
                                 bindings[3] as TextView?, bindings[1] as TextView?, bindings[5] as TextView?
                             )
                             binding.dirtyFlags = -1L
                             (bindings[0] as LinearLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_statistic is invalid. Received: "))
                         return null
                     }
                     // Case 60 collects 3 slots, and the LinearLayout at 0 is passed in as tabMy
                     // even though it comes second in the argument list.
                     60 -> {
                         if ("layout/item_sh_tab_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 3, null, TabItemBinding.viewIdMap)
                             val binding = TabItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[2] as View?, bindings[0] as LinearLayout?, bindings[1] as TextView?
                             )
                             binding.dirtyFlags = -1L
                             // Clearing tabMy's tag acts on slot 0, the collected root, since that
                             // is the view the constructor stored there.
                             binding.tabMy.setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_tab is invalid. Received: "))
                         return null
                     }
                     // Case 61 collects 5 slots; the CheckBox at index 4 is the first view
                     // argument.
                     61 -> {
                         if ("layout/item_sh_team_select_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 5, null, TeamSelectItemBinding.viewIdMap)
                             val binding = TeamSelectItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[4] as CheckBox?, bindings[1] as ImageView?, bindings[2] as TextView?,
                                 bindings[3] as View?
                             )
                             binding.dirtyFlags = -1L
                             (bindings[0] as ConstraintLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_team_select is invalid. Received: "))
                         return null
                     }
                     // Case 62 collects 9 slots; slot 1 is a LinearLayout passed in, while slot 0,
                     // also a LinearLayout, is only used for the tag clear.
                     62 -> {
                         if ("layout/item_sh_top_guess_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 9, null, TopGuessItemBinding.viewIdMap)
                             val binding = TopGuessItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[6] as TextView?, bindings[3] as TextView?, bindings[4] as TextView?,
                                 bindings[2] as ImageView?, bindings[5] as ImageView?, bindings[1] as LinearLayout?,
                                 bindings[7] as RecyclerView?, bindings[8] as RecyclerView?
                             )
                             binding.dirtyFlags = -1L
                             (bindings[0] as LinearLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_top_guess is invalid. Received: "))
                         return null
                     }
                     // Case 63 collects 7 slots, the highest local number; a 64th layout needs
                     // both a branch here and a matching put in the companion's init block.
                     63 -> {
                         if ("layout/item_sh_user_guess_0" == tag) {
                             val bindings = BindingAccess.mapBindings(bindingComponent, view, 7, null, UserGuessItemBinding.sViewsWithIds)
                             val binding = UserGuessItemBinding(
                                 bindingComponent, view, 0,
                                 bindings[3] as ShapeableImageView?, bindings[6] as TextView?, bindings[5] as TextView?,
                                 bindings[1] as ImageView?, bindings[4] as TextView?, bindings[2] as TextView?
                             )
                             binding.dirtyFlags = -1L
                             (bindings[0] as LinearLayout).setTag(null)
                             BindingAccess.setRootTag(binding, view)
                             binding.invalidateAll()
                             return binding
                         }
                         ErrorReporter.report(ConcatHelpers.textThenValue(tag, "The tag for item_sh_user_guess is invalid. Received: "))
                         return null
                     }
                     else -> {}
                 }
             }
         }
         // Reached when the table gave 0, or when a positive number has no branch and falls into
         // the empty else; in the second case nothing is reported, so a table entry without a
         // branch fails silently.
         return null
     }

     
     /**
      * Overload for layouts with several root views; every path in it returns null, whether or not
      * the tag check passes, so no binding is built from an array here.
      */
     final override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>?, layoutId: Int): ViewDataBinding? {
         // The null or empty check runs first because the next condition reads views[0], which
         // would throw on an empty array.
         if (views == null || views.size == 0) {
             return null
         }
         // Only the first view's tag is checked, and only for layout ids this table registers;
         // other views in the array are not looked at.
         if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].tag == null) {
             s.C("view must have a tag")
         }
         // Both a tagged first view and an unregistered layout id end here with null.
         return null
     }

     
     /**
      * Turns a tag string into a layout id for the data-binding runtime, using the LayoutIds.keys
      * map rather than INTERNAL_LAYOUT_ID_LOOKUP.
      */
     final override fun getLayoutId(tag: String?): Int {
         // A null tag gives 0 without a lookup; otherwise a missing or null entry also gives 0
         // through the elvis, while a stored value that is not an Int makes the as Int? cast throw
         // ClassCastException.
         return if (tag == null) {
             0
         } else (LayoutIds.keys.get(tag) as Int?) ?: 0
     }

     
     /**
      * Turns a BR field id into its name by reading BR.keys and casting the result to a nullable
      * String, so a null from the lookup passes through as null.
      */
     final override fun convertBrIdToString(id: Int): String? {
         return BR.keys.get(id) as String?
     }

     
     /**
      * Lists the other mappers the runtime should also consult; a new list holding three new
      * mapper instances is built on every call, so callers may modify the returned list.
      */
     final override fun collectDependencies(): List<DataBinderMapper> {
         // The capacity of 3 matches the three adds that follow.
         val result = ArrayList<DataBinderMapper>(3)
         // The base-adapters mapper from the data-binding library comes first; the two mappers
         // after it come from other packages on the classpath.
         result.add(androidx.databinding.library.baseAdapters.DataBinderMapperImpl())
         result.add(com.sylatix.gateway.android.DataBinderMapperImpl())
         result.add(com.qamar.curvedbottomnaviagtion.DataBinderMapperImpl())
         return result
     }

     /**
      * Holds the one table shared by every instance; it is set up once when the companion is first
      * initialised and is only read after that.
      */
     companion object {
         // Maps layout resource ids to the local ids switched on in getDataBinder.
         @JvmField
         val INTERNAL_LAYOUT_ID_LOOKUP = SparseIntArray(63)

         /**
          * Runs once during companion initialisation, before any getDataBinder call can read the
          * table, and fills all 63 entries.
          */
         init {
             // Numbers start at 1 because getDataBinder treats 0 as absent; every number put here
             // must equal the when branch that handles the same layout.
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ka_home, 1)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lc_submit_credit_card, 2)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sh_competition, 3)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sh_home, 4)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ka_coupon, 5)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ka_error, 6)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ka_rate, 7)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ka_success, 8)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ka_web_view, 9)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lc_instapay, 10)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sh_confirm, 11)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sh_error, 12)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sh_filter, 13)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sh_guess, 14)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sh_player_list, 15)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sh_web_view, 16)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ka_account, 17)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ka_home, 18)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ka_search, 19)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ka_see_all, 20)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ka_store, 21)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lc_fav_cards, 22)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lc_fav_carts, 23)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sh_account, 24)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sh_com_lineup, 25)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sh_com_list, 26)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sh_com_my_guesses, 27)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sh_gift_details, 28)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sh_guesses_log, 29)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sh_home, 30)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sh_leader_board, 31)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sh_leader_league, 32)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sh_my_competitions, 33)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sh_my_gifts, 34)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sh_news, 35)
             // From 36 onward the entries cover item layouts, each backed by a collecting branch
             // that builds its binding from mapBindings slots.
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ka_category, 36)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ka_category_grid, 37)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ka_feature, 38)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ka_sub_category, 39)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ka_tab, 40)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_avatar, 41)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_competition, 42)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_competition_live, 43)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_event, 44)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_gift, 45)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_guess, 46)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_guesses_log, 47)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_head_to_head, 48)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_image_gift, 49)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_leader_board, 50)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_league, 51)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_order, 52)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_order_status, 53)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_player, 54)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_player_guess, 55)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_player_lineup, 56)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_player_name, 57)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_player_select, 58)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_statistic, 59)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_tab, 60)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_team_select, 61)
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_top_guess, 62)
             // The last entry, 63, equals the capacity passed to the SparseIntArray, so the table
             // holds exactly as many entries as it was sized for.
             Companion.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sh_user_guess, 63)
         }
     }
 }
