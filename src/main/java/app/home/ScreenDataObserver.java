/*
 * Takes LiveData emissions and writes each value into one screen's views and list adapters, with
 * the integer given at construction choosing the branch. Each instance pairs one target with one
 * type. onChanged casts both the target and the emitted value to the types that branch expects, so
 * the caller must register a matching pair. Most branches stop refresh or progress indicators,
 * show or hide an empty-state view based on the list size, and then replace or append the adapter
 * items and notify the adapter. A few branches first check a selected index, an error code or an
 * attached context, and drop the emission when that check fails. The observer keeps no state
 * between calls beyond its two final fields; every effect lands in the target's fields and views.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.core.impl.utils.MappingRedirectableLiveData;
import androidx.camera.core.impl.utils.a_2;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.common.utilities.AppUtils;
import com.like.likecard.karaz.data.model.RequestCoupon;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.activities.AccountActivity;
import com.like.likecard.likecard.activities.LevelButtonListener;
import com.like.likecard.likecard.activities.MyDrawsActivity;
import com.like.likecard.likecard.activities.MyRewardsActivity;
import com.like.likecard.likecard.models.AccountDeeplinkItem;
import com.like.likecard.likecard.models.CustomerLevelItem;
import com.like.likecard.likecard.models.DrawLogItem;
import com.like.likecard.likecard.models.DrawStatusItem;
import com.like.likecard.likecard.models.RewardsProductItem;
import com.like.likecard.shooot.data.model.competition.GiftOrder;
import com.like.likecard.shooot.data.model.competition.Lineups;
import com.like.likecard.shooot.data.model.leaderboard.LeaderBoard;
import com.like.likecard.shooot.data.model.leaderboard.ResponseLeaderBoard;
import com.oppwa.mobile.connect.checkout.uicomponent.card.CardUiComponentContainer;

import app.cart.DrawStatusAdapter;
import app.cart.LoyaltyAdapter;
import app.cart.RewardsAdapter;

import app.hub.CouponsFragment;
import app.hub.StoresFragment;
import app.hub.SearchFragment;

import x7.BaseUrls;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import p7.UserGuessAdapter;
import p7.TopGuessAdapter;
import p7.GiftImagesAdapter;
import p7.GoalScorerAdapter;
import p7.GuessesLogAdapter;
import p7.LiveMatchAdapter;
import p7.LeaderBoardAdapter;
import p7.LeagueAdapter;
import p7.HeadToHeadAdapter;
import p7.MatchEventAdapter;
import p7.MyGiftsAdapter;
import p7.NewsAdapter;
import p7.StatisticAdapter;

import adapters.CouponAdapter;
import adapters.DealAdapter;
import adapters.StoreAdapter;

import t7.LineupsFragment;
import t7.MatchEventsFragment;
import t7.HeadToHeadFragment;
import t7.TopGuessesFragment;
import t7.StatisticsFragment;
import t7.LastGuessesFragment;

import u7.LeaderBoardClickListener;
import u7.LeaderBoardFragment;
import u7.LeaderBoardLeaguesFragment;

import v7.AllNewsFragment;

import zendesk.classic.messaging.ui.InputBox;

// Shared observer: the type selects which screen receives the observed value.
public final class ScreenDataObserver implements Observer {
    /**
     * type selects the branch and is fixed at construction. target is cast to that branch's owner
     * type, so a mismatched pair throws ClassCastException on the first emission.
     */
    public final int type;
    /**
     * The one object every branch writes into. It is held as a plain final reference, so the
     * screen stays reachable for as long as this observer is referenced.
     */
    public final Object target;

    /**
     * Neither argument is checked here. Any type value not matched by a case in onChanged falls to
     * the default branch, which casts target to AllNewsFragment, so an out-of-range type fails
     * only when the first value arrives.
     */
    public ScreenDataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Runs once per emission. Each branch casts owner and value on entry, so a wrong pairing
     * throws ClassCastException before any view is touched. A null value passes the casts and
     * fails later in most branches, at the first field access or isEmpty call.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Object owner = this.target;
        // Types 0 to 22 each have their own case. Every other value, such as 23 or -1, reaches the
        // default branch.
        switch (this.type) {
            case 0:
                // All of the work for type 0 is done by the static helper; this class only
                // supplies the cast owner and the raw value.
                MappingRedirectableLiveData.b((a_2) owner, value);
                return;
            case 1: {
                // Builds the whole loyalty section from one CustomerLevelItem. The order matters:
                // the sections hidden for level "7" below are hidden before the second switch
                // returns.
                AccountActivity accountActivity = (AccountActivity) owner;
                CustomerLevelItem customerLevelItem = (CustomerLevelItem) value;
                accountActivity.loyaltyLayout.setVisibility(View.VISIBLE);
                // commit writes the preference synchronously on the calling thread. The stored
                // value is the integer count as text, for example 1250 becomes "1250". A null
                // value has already passed the visibility call above and throws here.
                LikeCardUtilities.prefs.edit().putString("userPoints", String.valueOf(customerLevelItem.pointsCount)).commit();
                View view = accountActivity.loyalList;
                ArrayList<AccountDeeplinkItem> profileRoutes = customerLevelItem.profileRoutes;
                // 0 and 8 are View.VISIBLE and View.GONE. The route list is shown only when
                // profileRoutes is non-null and has at least one entry.
                view.setVisibility(profileRoutes != null && !profileRoutes.isEmpty() ? 0 : 8);
                LoyaltyAdapter loyaltyAdapter = accountActivity.loyaltyAdapter;
                ArrayList<AccountDeeplinkItem> routes = customerLevelItem.profileRoutes;
                // The level and the routes are both assigned before the single
                // notifyDataSetChanged, so the adapter rebinds once with a consistent pair.
                loyaltyAdapter.levelId = customerLevelItem.levelId;
                loyaltyAdapter.routes = routes;
                loyaltyAdapter.notifyDataSetChanged();
                accountActivity.coverLayout.setVisibility(View.VISIBLE);
                accountActivity.coverImage.setVisibility(View.VISIBLE);
                accountActivity.divider.setVisibility(View.VISIBLE);
                TextView textView = accountActivity.pointsText;
                double points = customerLevelItem.pointsCount;
                String pointsLabel = "";
                // If formatting throws, the exception is swallowed and the points text is set to
                // the empty string rather than to a partial value.
                try {
                    pointsLabel = AppUtils.formatPoints(points);
                } catch (Exception ignored) {
                }
                textView.setText(pointsLabel);
                accountActivity.nextPointText.setText(customerLevelItem.nextLevelDesc);
                accountActivity.pointDateText.setText(customerLevelItem.curLevelDesc);
                // Each emission installs new listeners bound to the latest item, replacing the
                // earlier ones. The trailing 0 and 1 tell the two buttons apart inside
                // LevelButtonListener.
                accountActivity.bnfButton.setOnClickListener(new LevelButtonListener(accountActivity, customerLevelItem, 0));
                accountActivity.nextButton.setOnClickListener(new LevelButtonListener(accountActivity, customerLevelItem, 1));
                // Only an exact "7" hides these three views. Nothing in this method sets them
                // visible again, so they stay hidden for later emissions with other levels. A null
                // levelId throws here.
                if (customerLevelItem.levelId.equals("7")) {
                    accountActivity.sectionLayoutA.setVisibility(View.GONE);
                    accountActivity.sectionLayoutB.setVisibility(View.GONE);
                    accountActivity.nextLevelIcon.setVisibility(View.GONE);
                }
                int nextLevelPointsCount = customerLevelItem.nextLevelPointsCount;
                // Integer percentage of the next level reached. For example, 450 points with
                // nextLevelPointsCount 1000 gives 45000 / 1000 = 45. A zero or negative target
                // yields 0 instead of dividing by zero. The product is int arithmetic, so a points
                // count above 21,474,836 wraps before the division.
                int progress = nextLevelPointsCount > 0 ? (customerLevelItem.pointsCount * 100) / nextLevelPointsCount : 0;
                // Weight of the filled divider, nudged toward the middle. Progress 0 gives 0 + 5 -
                // 0 = 5, progress 45 gives 45 + 5 - 4 = 46, and progress 100 gives 100 + 5 - 10 =
                // 95. Progress above 100 is not clamped: 120 gives 113.
                int weight = progress + (5 - (progress / 10));
                accountActivity.loyaltyProgress.setProgress(progress);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) accountActivity.divider1.getLayoutParams();
                // The two divider weights always add up to 100. For progress 45, divider1 gets 54
                // and divider2 gets 46. A weight above 100 makes divider1 negative.
                layoutParams.weight = 100 - weight;
                accountActivity.divider1.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) accountActivity.divider2.getLayoutParams();
                layoutParams2.weight = weight;
                accountActivity.divider2.setLayoutParams(layoutParams2);
                // Icon, cover and gradient resources are all looked up from the same levelId, so
                // the four views always agree on the tier.
                accountActivity.levelIcon.setImageResource(AppUtilities.getLoyaltyIconRes(customerLevelItem.levelId));
                accountActivity.progressIcon.setImageResource(AppUtilities.getLoyaltyIconRes(customerLevelItem.levelId));
                accountActivity.coverImage.setBackgroundResource(AppUtilities.getLoyaltyCoverRes(customerLevelItem.levelId));
                accountActivity.coverLayout.setBackgroundResource(AppUtilities.getLoyaltyGradientRes(customerLevelItem.levelId));
                ImageView imageView = accountActivity.nextLevelIcon;
                String levelId = customerLevelItem.levelId;
                int iconRes;
                // Icon of the next tier
                switch (levelId.hashCode()) {
                    // 51 to 55 are the hash codes of the one-character strings "3" to "7", since
                    // such a string hashes to its char code. Here the result of equals is
                    // discarded, so every id hashing to 51 takes the silver icon, the same as the
                    // default.
                    case 51:
                        levelId.equals("3");
                        iconRes = R.drawable.icon_l_silver;
                        break;
                    // Each later case re-checks equality, because a different string can share the
                    // hash. A collision falls back to silver. The resulting map is: "4" gold, "5"
                    // titanium, "6" elite, "7" blue, anything else silver.
                    case 52:
                        if (levelId.equals("4")) {
                            iconRes = R.drawable.icon_l_gold;
                            break;
                        }
                        iconRes = R.drawable.icon_l_silver;
                        break;
                    case 53:
                        if (levelId.equals("5")) {
                            iconRes = R.drawable.icon_l_titanium;
                            break;
                        }
                        iconRes = R.drawable.icon_l_silver;
                        break;
                    case 54:
                        if (levelId.equals("6")) {
                            iconRes = R.drawable.icon_l_elite;
                            break;
                        }
                        iconRes = R.drawable.icon_l_silver;
                        break;
                    case 55:
                        if (levelId.equals("7")) {
                            iconRes = R.drawable.icon_l_blue;
                            break;
                        }
                        iconRes = R.drawable.icon_l_silver;
                        break;
                    default:
                        iconRes = R.drawable.icon_l_silver;
                        break;
                }
                // For "7" this sets the blue icon on a view already hidden above and hidden again
                // further down.
                imageView.setImageResource(iconRes);
                accountActivity.levelText.setTextColor(AppUtilities.getLoyaltyColor(accountActivity, customerLevelItem.levelId));
                String currentLevelId = customerLevelItem.levelId;
                // Picks the current level label and the next-tier button text: "4" gives silver
                // then gold, "5" gold then titanium, "6" titanium then elite, and "7" elite with
                // no next button. Every matched case returns early; anything else, including "3",
                // falls through to the blue label below.
                switch (currentLevelId.hashCode()) {
                    case 51:
                        currentLevelId.equals("3");
                        break;
                    case 52:
                        if (currentLevelId.equals("4")) {
                            accountActivity.levelText.setText(R.string.l_silver);
                            // When the saved language is "ar" the tier word comes before the level
                            // name; otherwise the name comes first, as in "<gold> <tier>", joined
                            // by a single space.
                            accountActivity.nextButton.setText(LikeCardUtilities.savedL.equals("ar") ? accountActivity.getString(R.string.tier) + " " + accountActivity.getString(R.string.l_gold) : accountActivity.getString(R.string.l_gold) + " " + accountActivity.getString(R.string.tier));
                            return;
                        }
                        break;
                    case 53:
                        if (currentLevelId.equals("5")) {
                            accountActivity.levelText.setText(R.string.l_gold);
                            accountActivity.nextButton.setText(LikeCardUtilities.savedL.equals("ar") ? accountActivity.getString(R.string.tier) + " " + accountActivity.getString(R.string.l_titanium) : accountActivity.getString(R.string.l_titanium) + " " + accountActivity.getString(R.string.tier));
                            return;
                        }
                        break;
                    case 54:
                        if (currentLevelId.equals("6")) {
                            accountActivity.levelText.setText(R.string.l_titanium);
                            accountActivity.nextButton.setText(LikeCardUtilities.savedL.equals("ar") ? accountActivity.getString(R.string.tier) + " " + accountActivity.getString(R.string.l_elite) : accountActivity.getString(R.string.l_elite) + " " + accountActivity.getString(R.string.tier));
                            return;
                        }
                        break;
                    case 55:
                        // The top level has no next tier, so the button and the next icon are
                        // removed instead of being given text.
                        if (currentLevelId.equals("7")) {
                            accountActivity.levelText.setText(R.string.l_elite);
                            accountActivity.nextButton.setVisibility(View.GONE);
                            accountActivity.nextLevelIcon.setVisibility(View.GONE);
                            return;
                        }
                        break;
                    default:
                        break;
                }
                // Reached for "3", for any unknown id, and for a string whose hash matches a case
                // but whose equals check failed.
                accountActivity.levelText.setText(R.string.l_blue);
                accountActivity.nextButton.setText(LikeCardUtilities.savedL.equals("ar") ? accountActivity.getString(R.string.tier) + " " + accountActivity.getString(R.string.l_silver) : accountActivity.getString(R.string.l_silver) + " " + accountActivity.getString(R.string.tier));
                return;
            }
            case 2: {
                // The swipe spinner is stopped first, so it clears even when the item has neither
                // statuses nor draws.
                MyDrawsActivity myDrawsActivity = (MyDrawsActivity) owner;
                DrawLogItem drawLogItem = (DrawLogItem) value;
                myDrawsActivity.binding.swipeRefreshHome.setRefreshing(false);
                ArrayList<DrawStatusItem> statuses = drawLogItem.statuses;
                if (statuses != null && !statuses.isEmpty()) {
                    DrawStatusAdapter drawStatusAdapter = myDrawsActivity.statusAdapter;
                    // The status list is filled only while the adapter has none. Later emissions
                    // never replace the statuses or reselect, so the user's selection survives
                    // refreshes.
                    if (drawStatusAdapter.statuses == null) {
                        drawStatusAdapter.statuses = drawLogItem.statuses;
                        drawStatusAdapter.notifyDataSetChanged();
                        // The first status is selected only on that first fill, and the list is
                        // known to be non-empty at that point.
                        myDrawsActivity.selectStatus(drawLogItem.statuses.get(0));
                    }
                }
                // With a draws list the no-data view follows its emptiness. With a null list the
                // no-data view is forced visible and the adapter keeps its previous items.
                ArrayList<RewardsProductItem> draws = drawLogItem.draws;
                if (draws != null) {
                    myDrawsActivity.drawsAdapter.setList(draws);
                    myDrawsActivity.binding.noDataView.setVisibility(drawLogItem.draws.isEmpty() ? 0 : 8);
                } else {
                    myDrawsActivity.binding.noDataView.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 3: {
                // Rewards are appended, never replaced, so items build up across emissions. A null
                // or empty emission adds nothing and does not throw.
                MyRewardsActivity myRewardsActivity = (MyRewardsActivity) owner;
                List rewards = (List) value;
                if (rewards != null && !rewards.isEmpty()) {
                    RewardsAdapter rewardsAdapter = myRewardsActivity.rewardsAdapter;
                    if (!rewards.isEmpty()) {
                        rewardsAdapter.items.addAll(rewards);
                        rewardsAdapter.notifyDataSetChanged();
                    }
                }
                // The empty state is decided by the adapter's total count, not by this emission.
                // An empty emission after earlier items therefore keeps the list showing.
                myRewardsActivity.binding.noDataView.setVisibility(myRewardsActivity.rewardsAdapter.getItemCount() == 0 ? 0 : 8);
                return;
            }
            case 4:
                // All of the work is done by the static helper, which receives the cast container
                // and the value cast to a Set.
                CardUiComponentContainer.t0((CardUiComponentContainer) owner, (Set) value);
                return;
            case 5: {
                // Fills the guess statistics and the gift preview strip from one LeaderBoard
                // value.
                HomeFragmentTwo homeFragmentTwo = (HomeFragmentTwo) owner;
                LeaderBoard leaderBoard = (LeaderBoard) value;
                homeFragmentTwo.binding.points.setText(leaderBoard.getBalanceOfGuesses() + " " + homeFragmentTwo.getString(R.string.guesses));
                TextView textView2 = homeFragmentTwo.binding.btn;
                // Hands a builder holding "<my_gifts> (<count>", the closing parenthesis and the
                // button view to the helper. With 3 gifts the button reads "<my_gifts> (3)".
                com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.setTextAppended(new StringBuilder().append(homeFragmentTwo.getString(R.string.my_gifts)).append(" (").append(leaderBoard.getCountOfGifts()), ")", textView2);
                homeFragmentTwo.binding.total.setText(String.valueOf(leaderBoard.getTotalGuesses()));
                homeFragmentTwo.binding.won.setText(String.valueOf(leaderBoard.getWinGuesses()));
                homeFragmentTwo.binding.lost.setText(String.valueOf(leaderBoard.getLostGuesses()));
                homeFragmentTwo.binding.pending.setText(String.valueOf(leaderBoard.getPendingGuesses()));
                // The full image list is bound first, and the branch below then decides whether to
                // keep it or cut it to six. A null image list throws at the size check.
                GiftImagesAdapter giftImagesAdapter = homeFragmentTwo.giftImagesAdapter;
                giftImagesAdapter.images = leaderBoard.getGiftImages();
                giftImagesAdapter.notifyDataSetChanged();
                // With fewer than seven images the whole list fits, so the overflow badge is
                // hidden. For example, 6 images show 6 with no badge.
                if (leaderBoard.getGiftImages().size() < 7) {
                    homeFragmentTwo.binding.rank3.setVisibility(View.GONE);
                    GiftImagesAdapter giftImagesAdapter2 = homeFragmentTwo.giftImagesAdapter;
                    giftImagesAdapter2.images = leaderBoard.getGiftImages();
                    giftImagesAdapter2.notifyDataSetChanged();
                    return;
                }
                homeFragmentTwo.binding.rank3.setVisibility(View.VISIBLE);
                // The badge counts the images beyond the first six: 9 images give "+3". The loop
                // below then binds images 0 to 5.
                homeFragmentTwo.binding.rank3.setText("+" + (leaderBoard.getGiftImages().size() - 6));
                // Only the first six images are shown
                ArrayList firstImages = new ArrayList();
                for (int i = 0; i < 6; i++) {
                    firstImages.add((String) leaderBoard.getGiftImages().get(i));
                }
                GiftImagesAdapter giftImagesAdapter3 = homeFragmentTwo.giftImagesAdapter;
                giftImagesAdapter3.images = firstImages;
                giftImagesAdapter3.notifyDataSetChanged();
                return;
            }
            case 6: {
                // Fills the gift detail screen from one GiftOrder. Many views are only shown or
                // hidden under conditions, so their state from an earlier emission can remain when
                // a later gift takes a different path.
                GiftDetailsFragment giftDetailsFragment = (GiftDetailsFragment) owner;
                GiftOrder giftOrder = (GiftOrder) value;
                GoalScorerAdapter goalScorerAdapter = giftDetailsFragment.goalScorerAdapter;
                Glide.with(giftDetailsFragment).load(giftOrder.getGiftImage()).into(giftDetailsFragment.binding.productImage);
                // The banner is handled only when mode is 1. A null banner URL hides it, and a
                // click listener is added only when a redirect URL is present. An earlier listener
                // is not cleared when the redirect is missing.
                if (giftDetailsFragment.mode == 1) {
                    if (giftOrder.getBannerUrl() != null) {
                        giftDetailsFragment.binding.banar3.setVisibility(View.VISIBLE);
                        Glide.with(giftDetailsFragment).load(giftOrder.getBannerUrl()).into(giftDetailsFragment.binding.banar3);
                        if (giftOrder.getRedirectUrl() != null) {
                            giftDetailsFragment.binding.banar3.setOnClickListener(new GiftActionListener(giftDetailsFragment, giftOrder, 0));
                        }
                    } else {
                        giftDetailsFragment.binding.banar3.setVisibility(View.GONE);
                    }
                }
                // Both teams are dereferenced directly, so a null home or away team throws here.
                goalScorerAdapter.setList(giftOrder.getHomeTeam().getGoalScorer());
                giftDetailsFragment.awayScorerAdapter.setList(giftOrder.getAwayTeam().getGoalScorer());
                // Priority 1, 2 and 3 pick the gold, silver and bronze trophies. Any other value,
                // including 0, shows a transparent background.
                if (giftOrder.getGiftPriorty() == 1) {
                    giftDetailsFragment.binding.imageRank.setImageResource(R.drawable.trophy_gold_icon);
                } else if (giftOrder.getGiftPriorty() == 2) {
                    giftDetailsFragment.binding.imageRank.setImageResource(R.drawable.trophy_silver_icon);
                } else if (giftOrder.getGiftPriorty() == 3) {
                    giftDetailsFragment.binding.imageRank.setImageResource(R.drawable.trophy_bronze_icon);
                } else {
                    giftDetailsFragment.binding.imageRank.setImageResource(R.drawable.bg_btn_trans);
                }
                giftDetailsFragment.binding.guess1.setText(String.valueOf(giftOrder.getHomeTeam().getGoals()));
                giftDetailsFragment.binding.guess2.setText(String.valueOf(giftOrder.getAwayTeam().getGoals()));
                if (giftOrder.getHowToUse() == null || giftOrder.getHowToUse().isEmpty()) {
                    giftDetailsFragment.binding.howToUse.setVisibility(View.GONE);
                } else {
                    giftDetailsFragment.binding.howToUse.setVisibility(View.VISIBLE);
                    giftDetailsFragment.binding.howToUse.setOnClickListener(new GiftActionListener(giftDetailsFragment, giftOrder, 1));
                }
                Glide.with(giftDetailsFragment).load(giftOrder.getHomeTeam().getLogo()).into(giftDetailsFragment.binding.imageTeam1);
                Glide.with(giftDetailsFragment).load(giftOrder.getAwayTeam().getLogo()).into(giftDetailsFragment.binding.imageTeam2);
                // This repeats the how-to-use check with listener variant 2. A view keeps only one
                // click listener, so the variant 1 listener set earlier is replaced whenever
                // how-to-use text exists.
                if (giftOrder.getHowToUse() == null || giftOrder.getHowToUse().isEmpty()) {
                    giftDetailsFragment.binding.howToUse.setVisibility(View.GONE);
                } else {
                    giftDetailsFragment.binding.howToUse.setVisibility(View.VISIBLE);
                    giftDetailsFragment.binding.howToUse.setOnClickListener(new GiftActionListener(giftDetailsFragment, giftOrder, 2));
                }
                giftDetailsFragment.binding.addressMsg.setText(giftOrder.getMessage());
                giftDetailsFragment.binding.textTeam1.setText(giftOrder.getHomeTeam().getName());
                giftDetailsFragment.binding.textTeam2.setText(giftOrder.getAwayTeam().getName());
                // Gift type 2 skips this whole block, so the code, serial and address views keep
                // whatever state they had before.
                if (giftOrder.getGiftType() != 2) {
                    // Product type 2 takes the address path and hides the code and serial rows.
                    // Every other product type shows code and serial and hides the address views.
                    if (giftOrder.getProductType() == 2) {
                        giftDetailsFragment.binding.layoutCode.setVisibility(View.GONE);
                        giftDetailsFragment.binding.layoutSerial.setVisibility(View.GONE);
                        giftDetailsFragment.binding.addressMsg.setVisibility(View.VISIBLE);
                        if (giftOrder.getAddress() != null) {
                            giftDetailsFragment.binding.layoutAddress.setVisibility(View.VISIBLE);
                            // Fields are joined in a fixed order with literal English labels, for
                            // example "<country>, <city>, <area>, <street>, building 12, flat 4".
                            // A null field appears as the text "null".
                            giftDetailsFragment.binding.address.setText(giftOrder.getAddress().getCountry() + ", " + giftOrder.getAddress().getCity() + ", " + giftOrder.getAddress().getArea() + ", " + giftOrder.getAddress().getStreet() + ", building " + giftOrder.getAddress().getBuilding() + ", flat " + giftOrder.getAddress().getFlat());
                        } else {
                            giftDetailsFragment.binding.layoutAddress.setVisibility(View.GONE);
                            giftDetailsFragment.binding.btnAddress.setVisibility(View.VISIBLE);
                            // With no address on the gift, the address row is hidden and the
                            // add-address button is wired instead.
                            giftDetailsFragment.binding.btnAddress.setOnClickListener(new AddressButtonListener(giftDetailsFragment, 1));
                        }
                    } else {
                        // Each row is shown only for a non-null, non-empty value. The text is set
                        // in both cases, so a hidden row may still hold null text.
                        if (giftOrder.getSerailNumberCode() == null || giftOrder.getSerailNumberCode().isEmpty()) {
                            giftDetailsFragment.binding.layoutCode.setVisibility(View.GONE);
                        } else {
                            giftDetailsFragment.binding.layoutCode.setVisibility(View.VISIBLE);
                        }
                        if (giftOrder.getSerailNumber() == null || giftOrder.getSerailNumber().isEmpty()) {
                            giftDetailsFragment.binding.layoutSerial.setVisibility(View.GONE);
                        } else {
                            giftDetailsFragment.binding.layoutSerial.setVisibility(View.VISIBLE);
                        }
                        giftDetailsFragment.binding.addressMsg.setVisibility(View.GONE);
                        giftDetailsFragment.binding.layoutAddress.setVisibility(View.GONE);
                        giftDetailsFragment.binding.btnAddress.setVisibility(View.GONE);
                        giftDetailsFragment.binding.code.setText(giftOrder.getSerailNumberCode());
                        giftDetailsFragment.binding.serial.setText(giftOrder.getSerailNumber());
                        giftDetailsFragment.binding.btnCopy.setOnClickListener(new GiftActionListener(giftDetailsFragment, giftOrder, 3));
                    }
                }
                giftDetailsFragment.binding.compName.setText(giftOrder.getGiftName());
                giftDetailsFragment.binding.productName.setText(giftOrder.getCompetitionName());
                TextView textView3 = giftDetailsFragment.binding.orderDate;
                // The creation time goes from GMT to the local zone first. It is then formatted as
                // day/month/year with the English locale, which keeps the digits Western whatever
                // the device language is.
                Date changeGmtToLocal = BaseUrls.changeGmtToLocal(giftDetailsFragment.requireContext(), giftOrder.getCreatedAt());
                textView3.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(changeGmtToLocal));
                return;
            }
            case 7: {
                // The adapter list is replaced, not appended. A null list throws at the isEmpty
                // check, after the progress bar and refresh spinner have already been cleared.
                GuessesLogFragment guessesLogFragment = (GuessesLogFragment) owner;
                List guessesLogs = (List) value;
                guessesLogFragment.binding.progressBar.setVisibility(View.GONE);
                guessesLogFragment.binding.swipeRefresh.setRefreshing(false);
                if (guessesLogs.isEmpty()) {
                    guessesLogFragment.binding.noData5.setVisibility(View.VISIBLE);
                } else {
                    guessesLogFragment.binding.noData5.setVisibility(View.GONE);
                }
                GuessesLogAdapter guessesLogAdapter = guessesLogFragment.guessesLogAdapter;
                guessesLogAdapter.items = guessesLogs;
                guessesLogAdapter.notifyDataSetChanged();
                return;
            }
            case 8: {
                // Here the target is the adapter itself. Each emission replaces its whole item
                // list and rebinds every row.
                LiveMatchAdapter liveMatchAdapter = (LiveMatchAdapter) owner;
                liveMatchAdapter.items = (List) value;
                liveMatchAdapter.notifyDataSetChanged();
                return;
            }
            case 9: {
                // The whole emission is dropped while selectedIndex is -1. The binding is checked
                // for null before view updates, so an emission after the view is gone still
                // reaches the adapter.
                MyCompetitionsFragment myCompetitionsFragment = (MyCompetitionsFragment) owner;
                List competitions = (List) value;
                if (myCompetitionsFragment.viewModel.selectedIndex != -1) {
                    if (myCompetitionsFragment.binding != null) {
                        myCompetitionsFragment.binding.swipeRefresh.setRefreshing(false);
                        if (competitions.isEmpty()) {
                            myCompetitionsFragment.binding.noData2.setVisibility(View.VISIBLE);
                        } else {
                            myCompetitionsFragment.binding.noData2.setVisibility(View.GONE);
                        }
                        myCompetitionsFragment.binding.progressBar.setVisibility(View.GONE);
                    }
                    // updateItems needs a context, so the adapter is left unchanged when the
                    // fragment is not attached.
                    if (myCompetitionsFragment.getContext() != null) {
                        myCompetitionsFragment.adapter.updateItems(myCompetitionsFragment.getContext(), competitions);
                    }
                }
                return;
            }
            case 10: {
                MyGiftsFragment myGiftsFragment = (MyGiftsFragment) owner;
                List gifts = (List) value;
                myGiftsFragment.binding.progressBar.setVisibility(View.GONE);
                myGiftsFragment.binding.swipeRefresh.setRefreshing(false);
                if (gifts.isEmpty()) {
                    myGiftsFragment.binding.noData2.setVisibility(View.VISIBLE);
                } else {
                    myGiftsFragment.binding.noData2.setVisibility(View.GONE);
                }
                MyGiftsAdapter myGiftsAdapter = myGiftsFragment.myGiftsAdapter;
                myGiftsAdapter.items = gifts;
                myGiftsAdapter.notifyDataSetChanged();
                return;
            }
            case 11: {
                // Nothing happens while the view model's errorCode equals 1000. Otherwise the
                // spinner stops, but the list and the page progress update only for a non-null
                // list.
                StoresFragment searchFragment = (StoresFragment) owner;
                List coupons = (List) value;
                if (searchFragment.viewModel.errorCode != 1000) {
                    searchFragment.binding.swipeRefresh.setRefreshing(false);
                    if (coupons != null) {
                        StoreAdapter couponsAdapter = searchFragment.storeAdapter;
                        couponsAdapter.items = coupons;
                        couponsAdapter.notifyDataSetChanged();
                        searchFragment.binding.progressPage.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 12: {
                // Uses the same errorCode rule as the stores branch. The empty-state view follows
                // the emptiness of a non-null list.
                CouponsFragment couponListFragment = (CouponsFragment) owner;
                List coupons = (List) value;
                if (couponListFragment.viewModel.errorCode != 1000) {
                    couponListFragment.binding.swipeRefresh.setRefreshing(false);
                    if (coupons != null) {
                        if (coupons.isEmpty()) {
                            couponListFragment.binding.noData2.setVisibility(View.VISIBLE);
                        } else {
                            couponListFragment.binding.noData2.setVisibility(View.GONE);
                        }
                        RequestCoupon requestCoupon = couponListFragment.requestCoupon;
                        // The coupon adapter is used only when a request exists and its is_deal is
                        // not 1. A missing request, or is_deal equal to 1, routes the list to the
                        // deal adapter, and the other adapter keeps its old items.
                        if (requestCoupon != null && requestCoupon.is_deal != 1) {
                            CouponAdapter couponAdapter = couponListFragment.couponAdapter;
                            couponAdapter.items = coupons;
                            couponAdapter.notifyDataSetChanged();
                        } else {
                            DealAdapter dealAdapter = couponListFragment.dealAdapter;
                            dealAdapter.items = coupons;
                            dealAdapter.notifyDataSetChanged();
                        }
                        couponListFragment.binding.progressPage.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 13: {
                // Uses the same errorCode rule. Both progress bars are hidden before the list is
                // checked, so a null list throws only after they are cleared.
                SearchFragment dealsFragment = (SearchFragment) owner;
                List deals = (List) value;
                if (dealsFragment.viewModel.errorCode != 1000) {
                    dealsFragment.binding.progressBar3.setVisibility(View.GONE);
                    dealsFragment.binding.progressBar.setVisibility(View.GONE);
                    // The empty message appears only when a non-empty query returned nothing. An
                    // empty query with no results shows a blank list instead. A null query throws
                    // here.
                    if (deals.isEmpty() && !dealsFragment.viewModel.query.isEmpty()) {
                        dealsFragment.binding.noData3.setVisibility(View.VISIBLE);
                    } else {
                        dealsFragment.binding.noData3.setVisibility(View.GONE);
                    }
                    CouponAdapter couponAdapter = dealsFragment.couponAdapter;
                    couponAdapter.items = deals;
                    couponAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 14: {
                MatchEventsFragment matchEventsFragment = (MatchEventsFragment) owner;
                List matches = (List) value;
                // While eventsSelectedIndex is -1 the emission is ignored. Otherwise the list
                // must be non-null.
                if (matchEventsFragment.viewModel.eventsSelectedIndex != -1) {
                    if (matches.isEmpty()) {
                        matchEventsFragment.binding.noData.setVisibility(View.VISIBLE);
                        matchEventsFragment.binding.imageNoData.setVisibility(View.VISIBLE);
                    } else {
                        matchEventsFragment.binding.noData.setVisibility(View.GONE);
                        matchEventsFragment.binding.imageNoData.setVisibility(View.GONE);
                    }
                    // The items are replaced and the progress bar is hidden only on the accepted
                    // path, so an ignored emission leaves the bar in its current state.
                    MatchEventAdapter matchEventAdapter = matchEventsFragment.matchEventAdapter;
                    matchEventAdapter.items = matches;
                    matchEventAdapter.notifyDataSetChanged();
                    matchEventsFragment.binding.progressBar2.setVisibility(View.GONE);
                }
                return;
            }
            case 15: {
                TopGuessesFragment topGuessesFragment = (TopGuessesFragment) owner;
                List competitions = (List) value;
                // While topGuessesSelectedIndex is -1 the emission is ignored and the progress bar
                // keeps its state.
                if (topGuessesFragment.viewModel.topGuessesSelectedIndex != -1) {
                    // The whole list is replaced; earlier guesses are not merged in.
                    TopGuessAdapter topGuessAdapter = topGuessesFragment.topGuessAdapter;
                    topGuessAdapter.items = competitions;
                    topGuessAdapter.notifyDataSetChanged();
                    topGuessesFragment.binding.progressBar2.setVisibility(View.GONE);
                }
                return;
            }
            case 16: {
                LineupsFragment lineupsFragment = (LineupsFragment) owner;
                Lineups lineups = (Lineups) value;
                // Each side's lineup is drawn only when its basic list is non-null and non-empty.
                // The card becomes visible as soon as either side qualifies. A null team throws
                // here.
                if (lineups.getHomeTeam().getBasic() != null && !lineups.getHomeTeam().getBasic().isEmpty()) {
                    lineupsFragment.drawLineup(lineups.getHomeTeam(), lineupsFragment.binding.llContainer1, 0);
                    lineupsFragment.binding.lineup1.setText(lineupsFragment.match.getHomeTeam().getName() + " (" + lineups.getHomeTeam().getFormation() + ")");
                    lineupsFragment.binding.lineupCard.setVisibility(View.VISIBLE);
                }
                if (lineups.getAwayTeam().getBasic() != null && !lineups.getAwayTeam().getBasic().isEmpty()) {
                    // The home side passes 0 and the away side passes 180 as drawLineup's last
                    // argument, each into its own container.
                    lineupsFragment.drawLineup(lineups.getAwayTeam(), lineupsFragment.binding.llContainer2, 180);
                    lineupsFragment.binding.lineup2.setText(lineupsFragment.match.getAwayTeam().getName() + " (" + lineups.getAwayTeam().getFormation() + ")");
                    lineupsFragment.binding.lineupCard.setVisibility(View.VISIBLE);
                }
                // The team names come from the fragment's match, not from the emitted lineups. The
                // substitute lists are bound even when the basic lists are empty.
                lineupsFragment.binding.name1.setText(lineupsFragment.match.getHomeTeam().getName());
                lineupsFragment.binding.name2.setText(lineupsFragment.match.getAwayTeam().getName());
                lineupsFragment.homeAdapter.setList(lineups.getHomeTeam().getSubstitute());
                lineupsFragment.awayAdapter.setList(lineups.getAwayTeam().getSubstitute());
                // The no-data state clears only when both sides have a basic lineup. A single
                // missing side shows the no-data views and hides the team layout, even though the
                // other side's card stays visible.
                if (lineups.getHomeTeam().getBasic() != null && !lineups.getHomeTeam().getBasic().isEmpty() && lineups.getAwayTeam().getBasic() != null && !lineups.getAwayTeam().getBasic().isEmpty()) {
                    lineupsFragment.binding.noData.setVisibility(View.GONE);
                    lineupsFragment.binding.imageNoData.setVisibility(View.GONE);
                    lineupsFragment.binding.teamLayout.setVisibility(View.VISIBLE);
                    lineupsFragment.binding.subTitle.setVisibility(View.VISIBLE);
                } else {
                    lineupsFragment.binding.noData.setVisibility(View.VISIBLE);
                    lineupsFragment.binding.imageNoData.setVisibility(View.VISIBLE);
                    lineupsFragment.binding.teamLayout.setVisibility(View.GONE);
                    lineupsFragment.binding.subTitle.setVisibility(View.GONE);
                }
                lineupsFragment.binding.progressBar2.setVisibility(View.GONE);
                return;
            }
            case 17: {
                // The adapter list is replaced, and the progress bar is hidden whether or not the
                // list is empty. A null list throws at isEmpty.
                LastGuessesFragment lastGuessesFragment = (LastGuessesFragment) owner;
                List teams = (List) value;
                if (teams.isEmpty()) {
                    lastGuessesFragment.binding.noData.setVisibility(View.VISIBLE);
                    lastGuessesFragment.binding.imageNoData.setVisibility(View.VISIBLE);
                } else {
                    lastGuessesFragment.binding.noData.setVisibility(View.GONE);
                    lastGuessesFragment.binding.imageNoData.setVisibility(View.GONE);
                }
                UserGuessAdapter userGuessAdapter = lastGuessesFragment.userGuessAdapter;
                userGuessAdapter.items = teams;
                userGuessAdapter.notifyDataSetChanged();
                lastGuessesFragment.binding.progressBar2.setVisibility(View.GONE);
                return;
            }
            case 18: {
                HeadToHeadFragment headToHeadFragment = (HeadToHeadFragment) owner;
                List results = (List) value;
                if (results.isEmpty()) {
                    headToHeadFragment.binding.noData.setVisibility(View.VISIBLE);
                    headToHeadFragment.binding.imageNoData.setVisibility(View.VISIBLE);
                } else {
                    headToHeadFragment.binding.noData.setVisibility(View.GONE);
                    headToHeadFragment.binding.imageNoData.setVisibility(View.GONE);
                }
                // Results replace the adapter list whole, and the progress bar is hidden once
                // binding is done.
                HeadToHeadAdapter headToHeadAdapter = headToHeadFragment.headToHeadAdapter;
                headToHeadAdapter.items = results;
                headToHeadAdapter.notifyDataSetChanged();
                headToHeadFragment.binding.progressBar2.setVisibility(View.GONE);
                return;
            }
            case 19: {
                StatisticsFragment statisticsFragment = (StatisticsFragment) owner;
                List scores = (List) value;
                // While statisticsSelectedIndex is -1 the emission is ignored and the progress bar
                // keeps its state.
                if (statisticsFragment.viewModel.statisticsSelectedIndex != -1) {
                    // As in the other index-gated branches, the progress bar is hidden only when
                    // the emission is accepted.
                    StatisticAdapter statisticAdapter = statisticsFragment.statisticAdapter;
                    statisticAdapter.items = scores;
                    statisticAdapter.notifyDataSetChanged();
                    statisticsFragment.binding.progressBar2.setVisibility(View.GONE);
                }
                return;
            }
            case 20: {
                // The items are read through two getItems levels, so a null at either level throws
                // at the emptiness check, after the spinner has stopped.
                LeaderBoardFragment leaderBoardFragment = (LeaderBoardFragment) owner;
                ResponseLeaderBoard responseLeaderBoard = (ResponseLeaderBoard) value;
                leaderBoardFragment.binding.swipeRefresh.setRefreshing(false);
                if (responseLeaderBoard.getItems().getItems().isEmpty()) {
                    leaderBoardFragment.binding.noData3.setVisibility(View.VISIBLE);
                } else {
                    leaderBoardFragment.binding.noData3.setVisibility(View.GONE);
                }
                // The how-it-works button is shown and given a listener only for non-empty text.
                // Otherwise it is hidden and its old listener stays attached.
                if (responseLeaderBoard.getLeaderBoardHowItWork() == null || responseLeaderBoard.getLeaderBoardHowItWork().isEmpty()) {
                    leaderBoardFragment.binding.howWork.setVisibility(View.GONE);
                } else {
                    leaderBoardFragment.binding.howWork.setVisibility(View.VISIBLE);
                    leaderBoardFragment.binding.howWork.setOnClickListener(new LeaderBoardClickListener(leaderBoardFragment, responseLeaderBoard, 0));
                }
                // The adapter and the header texts update only while the fragment has a context.
                // The header value and emoji are joined by one space.
                if (leaderBoardFragment.getContext() != null) {
                    LeaderBoardAdapter leaderBoardAdapter = leaderBoardFragment.leaderBoardAdapter;
                    leaderBoardAdapter.items = responseLeaderBoard.getItems().getItems();
                    leaderBoardAdapter.notifyDataSetChanged();
                    if (responseLeaderBoard.getLeaderBoardHeader() != null) {
                        leaderBoardFragment.binding.titleS3.setText(responseLeaderBoard.getLeaderBoardHeader().getHeaderKey());
                        leaderBoardFragment.binding.titleS4.setText(responseLeaderBoard.getLeaderBoardHeader().getValue() + " " + responseLeaderBoard.getLeaderBoardHeader().getEmoji());
                    }
                }
                // The banner is shown for a non-empty URL. The click listener is added only for a
                // non-empty redirect URL and is not removed when a later value lacks one. A null
                // banner object throws here.
                if (leaderBoardFragment.getContext() != null) {
                    if (responseLeaderBoard.getBannerDto().getBannerUrl() != null && !responseLeaderBoard.getBannerDto().getBannerUrl().isEmpty()) {
                        leaderBoardFragment.binding.banar3.setVisibility(View.VISIBLE);
                        Glide.with(leaderBoardFragment).load(responseLeaderBoard.getBannerDto().getBannerUrl()).into(leaderBoardFragment.binding.banar3);
                    } else {
                        leaderBoardFragment.binding.banar3.setVisibility(View.GONE);
                    }
                    if (responseLeaderBoard.getBannerDto().getRedirectUrl() != null && !responseLeaderBoard.getBannerDto().getRedirectUrl().isEmpty()) {
                        leaderBoardFragment.binding.banar3.setOnClickListener(new LeaderBoardClickListener(leaderBoardFragment, responseLeaderBoard, 1));
                    }
                }
                return;
            }
            case 21: {
                // The leagues list replaces the adapter items whole. A null list throws at
                // isEmpty, after the spinner has stopped.
                LeaderBoardLeaguesFragment leaderBoardLeaguesFragment = (LeaderBoardLeaguesFragment) owner;
                List leagues = (List) value;
                leaderBoardLeaguesFragment.binding.swipeRefresh.setRefreshing(false);
                if (leagues.isEmpty()) {
                    leaderBoardLeaguesFragment.binding.noData3.setVisibility(View.VISIBLE);
                } else {
                    leaderBoardLeaguesFragment.binding.noData3.setVisibility(View.GONE);
                }
                LeagueAdapter leagueAdapter = leaderBoardLeaguesFragment.leagueAdapter;
                leagueAdapter.items = leagues;
                leagueAdapter.notifyDataSetChanged();
                return;
            }
            // The value is unboxed from Integer, so a null count throws NullPointerException.
            case 22:
                ((InputBox) owner).setAttachmentsCount((Integer) value);
                return;
            default: {
                // The default branch appends pages of news instead of replacing them, so every
                // emission adds to what is already listed.
                AllNewsFragment allNewsFragment = (AllNewsFragment) owner;
                List news = (List) value;
                allNewsFragment.binding.progressBar.setVisibility(View.GONE);
                allNewsFragment.binding.swipeRefresh.setRefreshing(false);
                NewsAdapter newsAdapter = allNewsFragment.newsAdapter;
                // The size is taken before addAll, so the insert notice covers only the new rows.
                // With 20 items and 10 new ones, the range starts at 20 and has a count of 10.
                List items = newsAdapter.items;
                int size = items.size();
                items.addAll(news);
                newsAdapter.notifyItemRangeInserted(size, news.size());
                // The empty state checks the adapter's total item count. An empty page after
                // earlier news keeps the list showing, and only a first empty page reveals the
                // no-data view.
                if (allNewsFragment.newsAdapter.items.size() == 0) {
                    allNewsFragment.binding.noData2.setVisibility(View.VISIBLE);
                } else {
                    allNewsFragment.binding.noData2.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
