package lookup;

import com.like.likecard.R;

import java.util.HashMap;

/**
 * The layout tags the data-binding compiler writes on each bound layout's root, and their layout
 * ids (DataBinderMapperImpl.getLayoutId).
 */
public final class LayoutIds {
    public static final HashMap<String, Integer> keys = new HashMap<>(64);

    static {
        keys.put("layout/activity_ka_home_0", R.layout.activity_ka_home);
        keys.put("layout/activity_lc_submit_credit_card_0", R.layout.activity_lc_submit_credit_card);
        keys.put("layout-ar-ldrtl/activity_lc_submit_credit_card_0", R.layout.activity_lc_submit_credit_card);
        keys.put("layout/activity_sh_competition_0", R.layout.activity_sh_competition);
        keys.put("layout/activity_sh_home_0", R.layout.activity_sh_home);
        keys.put("layout/dialog_ka_coupon_0", R.layout.dialog_ka_coupon);
        keys.put("layout/dialog_ka_error_0", R.layout.dialog_ka_error);
        keys.put("layout/dialog_ka_rate_0", R.layout.dialog_ka_rate);
        keys.put("layout/dialog_ka_success_0", R.layout.dialog_ka_success);
        keys.put("layout/dialog_ka_web_view_0", R.layout.dialog_ka_web_view);
        keys.put("layout/dialog_lc_instapay_0", R.layout.dialog_lc_instapay);
        keys.put("layout/dialog_sh_confirm_0", R.layout.dialog_sh_confirm);
        keys.put("layout/dialog_sh_error_0", R.layout.dialog_sh_error);
        keys.put("layout/dialog_sh_filter_0", R.layout.dialog_sh_filter);
        keys.put("layout/dialog_sh_guess_0", R.layout.dialog_sh_guess);
        keys.put("layout/dialog_sh_player_list_0", R.layout.dialog_sh_player_list);
        keys.put("layout/dialog_sh_web_view_0", R.layout.dialog_sh_web_view);
        keys.put("layout/fragment_ka_account_0", R.layout.fragment_ka_account);
        keys.put("layout/fragment_ka_home_0", R.layout.fragment_ka_home);
        keys.put("layout/fragment_ka_search_0", R.layout.fragment_ka_search);
        keys.put("layout/fragment_ka_see_all_0", R.layout.fragment_ka_see_all);
        keys.put("layout/fragment_ka_store_0", R.layout.fragment_ka_store);
        keys.put("layout/fragment_lc_fav_cards_0", R.layout.fragment_lc_fav_cards);
        keys.put("layout/fragment_lc_fav_carts_0", R.layout.fragment_lc_fav_carts);
        keys.put("layout/fragment_sh_account_0", R.layout.fragment_sh_account);
        keys.put("layout/fragment_sh_com_lineup_0", R.layout.fragment_sh_com_lineup);
        keys.put("layout/fragment_sh_com_list_0", R.layout.fragment_sh_com_list);
        keys.put("layout/fragment_sh_com_my_guesses_0", R.layout.fragment_sh_com_my_guesses);
        keys.put("layout/fragment_sh_gift_details_0", R.layout.fragment_sh_gift_details);
        keys.put("layout/fragment_sh_guesses_log_0", R.layout.fragment_sh_guesses_log);
        keys.put("layout/fragment_sh_home_0", R.layout.fragment_sh_home);
        keys.put("layout/fragment_sh_leader_board_0", R.layout.fragment_sh_leader_board);
        keys.put("layout/fragment_sh_leader_league_0", R.layout.fragment_sh_leader_league);
        keys.put("layout/fragment_sh_my_competitions_0", R.layout.fragment_sh_my_competitions);
        keys.put("layout/fragment_sh_my_gifts_0", R.layout.fragment_sh_my_gifts);
        keys.put("layout/fragment_sh_news_0", R.layout.fragment_sh_news);
        keys.put("layout/item_ka_category_0", R.layout.item_ka_category);
        keys.put("layout/item_ka_category_grid_0", R.layout.item_ka_category_grid);
        keys.put("layout/item_ka_feature_0", R.layout.item_ka_feature);
        keys.put("layout/item_ka_sub_category_0", R.layout.item_ka_sub_category);
        keys.put("layout/item_ka_tab_0", R.layout.item_ka_tab);
        keys.put("layout/item_sh_avatar_0", R.layout.item_sh_avatar);
        keys.put("layout/item_sh_competition_0", R.layout.item_sh_competition);
        keys.put("layout/item_sh_competition_live_0", R.layout.item_sh_competition_live);
        keys.put("layout/item_sh_event_0", R.layout.item_sh_event);
        keys.put("layout/item_sh_gift_0", R.layout.item_sh_gift);
        keys.put("layout/item_sh_guess_0", R.layout.item_sh_guess);
        keys.put("layout/item_sh_guesses_log_0", R.layout.item_sh_guesses_log);
        keys.put("layout/item_sh_head_to_head_0", R.layout.item_sh_head_to_head);
        keys.put("layout/item_sh_image_gift_0", R.layout.item_sh_image_gift);
        keys.put("layout/item_sh_leader_board_0", R.layout.item_sh_leader_board);
        keys.put("layout/item_sh_league_0", R.layout.item_sh_league);
        keys.put("layout/item_sh_order_0", R.layout.item_sh_order);
        keys.put("layout/item_sh_order_status_0", R.layout.item_sh_order_status);
        keys.put("layout/item_sh_player_0", R.layout.item_sh_player);
        keys.put("layout/item_sh_player_guess_0", R.layout.item_sh_player_guess);
        keys.put("layout/item_sh_player_lineup_0", R.layout.item_sh_player_lineup);
        keys.put("layout/item_sh_player_name_0", R.layout.item_sh_player_name);
        keys.put("layout/item_sh_player_select_0", R.layout.item_sh_player_select);
        keys.put("layout/item_sh_statistic_0", R.layout.item_sh_statistic);
        keys.put("layout/item_sh_tab_0", R.layout.item_sh_tab);
        keys.put("layout/item_sh_team_select_0", R.layout.item_sh_team_select);
        keys.put("layout/item_sh_top_guess_0", R.layout.item_sh_top_guess);
        keys.put("layout/item_sh_user_guess_0", R.layout.item_sh_user_guess);
    }

    private LayoutIds() {
    }
}
