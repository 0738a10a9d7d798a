package com.lorveza.bot;

public final class R {
    private R() {}

    /** Debian's aapt must give type 1 to attr, so anim ids take the numbers aapt gives them. */
    public static final class anim {
        public static final int boj_background_anim = com.like.likecard.R.anim.boj_background_anim;
        public static final int bubble_rotaition_anim = com.like.likecard.R.anim.bubble_rotaition_anim;
        public static final int card_animation = com.like.likecard.R.anim.card_animation;
        public static final int cards_layout_animation = com.like.likecard.R.anim.cards_layout_animation;
        public static final int cycle_5 = com.like.likecard.R.anim.cycle_5;
        public static final int item_animation = com.like.likecard.R.anim.item_animation;
        public static final int layout_animation = com.like.likecard.R.anim.layout_animation;
        public static final int scale_in = com.like.likecard.R.anim.scale_in;
        public static final int scale_out = com.like.likecard.R.anim.scale_out;
        public static final int shake = com.like.likecard.R.anim.shake;
        public static final int slide_down = com.like.likecard.R.anim.slide_down;
        public static final int slide_up = com.like.likecard.R.anim.slide_up;

        private anim() {}
    }

    public static final class attr {
        public static final int activeCardLeftOffset = 2130968616;
        public static final int bottomLineHeight = 2130968754;
        public static final int bottomLineNormalColor = 2130968755;
        public static final int bottomLineSelectedColor = 2130968756;
        public static final int cardWidth = 2130968830;
        public static final int cardsGap = 2130968831;
        public static final int cursorColor = 2130969233;
        public static final int cursorDuration = 2130969234;
        public static final int cursorWidth = 2130969236;
        public static final int fel_edge = 2130969430;
        public static final int fel_size_bottom = 2130969431;
        public static final int fel_size_left = 2130969432;
        public static final int fel_size_right = 2130969433;
        public static final int fel_size_top = 2130969434;
        public static final int figures = 2130969435;
        public static final int prefer = 2130970199;
        public static final int ratio = 2130970230;
        public static final int selectedBackgroundColor = 2130970287;
        public static final int verCodeMargin = 2130970750;
        public static final int viewUpdater = 2130970760;
        public static final int wlvBackgroundColor = 2130970790;
        public static final int wlvFineLineWidth = 2130970791;
        public static final int wlvLineColor = 2130970792;
        public static final int wlvMoveSpeed = 2130970793;
        public static final int wlvSamplingSize = 2130970794;
        public static final int wlvSensibility = 2130970795;
        public static final int wlvThickLineWidth = 2130970796;

        private attr() {}
    }

    public static final class bool {
        public static final int isTablet = 2131034118;

        private bool() {}
    }

    public static final class color {
        public static final int background = 2131099690;
        public static final int background_bottom = 2131099692;
        public static final int btn_gray = 2131099745;
        public static final int card_background = 2131099750;
        public static final int card_button_text_color = 2131099751;
        public static final int chat_background_color = 2131099757;
        public static final int circle_color = 2131099794;
        public static final int gradient_1_center = 2131099898;
        public static final int gradient_1_end = 2131099899;
        public static final int gradient_2_center = 2131099900;
        public static final int gradient_2_end = 2131099901;
        public static final int gradient_3_center = 2131099902;
        public static final int gradient_3_end = 2131099903;
        public static final int gradient_5_center = 2131099904;
        public static final int gradient_5_end = 2131099905;
        public static final int gradient_6_center = 2131099906;
        public static final int gradient_6_end = 2131099907;
        public static final int lorveza_Accent = 2131099949;
        public static final int lorveza_PrimaryDark = 2131099950;
        public static final int lorveza_primary = 2131099951;
        public static final int number_rating_default_color = 2131100789;
        public static final int number_rating_default_stroke_color = 2131100790;
        public static final int number_rating_selected_color = 2131100791;
        public static final int number_rating_selected_stroke_color = 2131100792;
        public static final int simi_white = 2131100891;
        public static final int star_off = 2131100894;
        public static final int star_on = 2131100895;
        public static final int text_black = 2131100986;
        public static final int text_hint = 2131100989;
        public static final int verify_normal = 2131101003;
        public static final int verify_selected = 2131101004;
        public static final int video_dialog_accent = 2131101007;
        public static final int video_dialog_primary = 2131101008;

        private color() {}
    }

    public static final class dimen {
        public static final int rating_views_margin = 2131166480;
        public static final int rating_views_margin_tablets = 2131166481;

        private dimen() {}
    }

    public static final class drawable {
        public static final int assistant_gradient_bk = 2131230990;
        public static final int assistant_gradient_bk_2 = 2131230991;
        public static final int assistant_gradient_bk_3 = 2131230992;
        public static final int assistant_gradient_bottom = 2131230993;
        public static final int assistant_gradient_bottom_4 = 2131230994;
        public static final int barchart_background_shape = 2131231004;
        public static final int boj_anim_logo = 2131231070;
        public static final int boj_circle_logo = 2131231071;
        public static final int bot_icon_background = 2131231094;
        public static final int bubble_one = 2131231130;
        public static final int bubble_three = 2131231131;
        public static final int bubble_two = 2131231132;
        public static final int card_buttons_gradient = 2131231138;
        public static final int chart_gradient = 2131231142;
        public static final int choices_background = 2131231147;
        public static final int circle_background = 2131231149;
        public static final int circle_marker = 2131231150;
        public static final int circle_white_solid = 2131231153;
        public static final int cirlce_white_alpha_3 = 2131231154;
        public static final int custom_cursor = 2131231239;
        public static final int date_card_background = 2131231242;
        public static final int datepick_circle = 2131231243;
        public static final int default_background = 2131231244;
        public static final int dot = 2131231260;
        public static final int drop_shadow_top = 2131231263;
        public static final int edittext_border = 2131231265;
        public static final int form_gradient_1 = 2131231604;
        public static final int form_gradient_2 = 2131231605;
        public static final int form_gradient_3 = 2131231606;
        public static final int form_gradient_4 = 2131231607;
        public static final int form_gradient_5 = 2131231608;
        public static final int form_gradient_6 = 2131231609;
        public static final int form_gradient_animation = 2131231610;
        public static final int gradient_animation_blue = 2131231623;
        public static final int gradient_animation_green = 2131231624;
        public static final int gradient_animation_red = 2131231625;
        public static final int ic_hyperlink = 2131231723;
        public static final int ic_lorveza_arrow = 2131231743;
        public static final int ic_lorveza_attachment = 2131231744;
        public static final int ic_lorveza_camera = 2131231745;
        public static final int ic_lorveza_gallery = 2131231746;
        public static final int ic_marker_red_512 = 2131231761;
        public static final int ic_transcript = 2131231818;
        public static final int item_divider = 2131231945;
        public static final int keyboard_background_shape = 2131231948;
        public static final int keyboard_outline_icon = 2131231955;
        public static final int lorveza_assistance_logo = 2131231963;
        public static final int lorveza_back_icon = 2131231964;
        public static final int lorveza_calender_icon = 2131231965;
        public static final int lorveza_close_icon = 2131231966;
        public static final int lorveza_close_icon_2 = 2131231967;
        public static final int lorveza_home_icon = 2131231968;
        public static final int lorveza_home_icon_2 = 2131231969;
        public static final int lorveza_info_icon = 2131231970;
        public static final int lorveza_keyboard_icon = 2131231971;
        public static final int lorveza_keyboard_icon_2 = 2131231972;
        public static final int lorveza_location_icon = 2131231973;
        public static final int lorveza_mic_icon = 2131231974;
        public static final int lorveza_minus_icon = 2131231975;
        public static final int lorveza_mute_icon = 2131231976;
        public static final int lorveza_mute_icon_2 = 2131231977;
        public static final int lorveza_pause_icon = 2131231978;
        public static final int lorveza_play_icon = 2131231979;
        public static final int lorveza_plus_icon = 2131231980;
        public static final int lorveza_refresh_icon = 2131231981;
        public static final int lorveza_replay_icon = 2131231982;
        public static final int lorveza_send_icon = 2131231983;
        public static final int lorveza_settings_icon = 2131231984;
        public static final int lorveza_settings_icon_2 = 2131231985;
        public static final int lorveza_stop_icon = 2131231986;
        public static final int lorveza_unmute_icon = 2131231987;
        public static final int lorveza_unmute_icon_2 = 2131231988;
        public static final int location_filled_icon = 2131231994;
        public static final int mic_bk = 2131232100;
        public static final int mic_bk_3 = 2131232101;
        public static final int mic_colored = 2131232102;
        public static final int mic_nathealth = 2131232103;
        public static final int mic_on_icon = 2131232104;
        public static final int more_background = 2131232108;
        public static final int more_dots_icon = 2131232109;
        public static final int outline_email_black_48 = 2131232189;
        public static final int pause_icon_green = 2131232191;
        public static final int play_icon_green = 2131232210;
        public static final int rating_button_bg = 2131232219;
        public static final int rounded_background = 2131232225;
        public static final int rsz_stars_white = 2131232230;
        public static final int ruler_lines_icon = 2131232231;
        public static final int seek_bar_style = 2131232237;
        public static final int seekbar_background = 2131232238;
        public static final int seekbar_progress = 2131232239;
        public static final int seekbar_thumb = 2131232240;
        public static final int seekbar_thumb2 = 2131232241;
        public static final int shape_rounded_colored = 2131232251;
        public static final int shape_v_menu_background = 2131232253;
        public static final int text_chat_background_bot = 2131232485;
        public static final int text_chat_background_user = 2131232486;
        public static final int toolbar_background = 2131232490;
        public static final int toolbar_background_2 = 2131232491;
        public static final int toolbar_background_4 = 2131232492;
        public static final int toolbar_gradient_blue = 2131232493;
        public static final int toolbar_gradient_red = 2131232494;
        public static final int transition_background = 2131232497;
        public static final int user_background_shape = 2131232504;
        public static final int video_call_icon = 2131232505;

        private drawable() {}
    }

    public static class ViewIds {
        public static final int CardButtonsBackground = 2131361810;
        public static final int Chat_Recyclerview = 2131361811;
        public static final int Chat_box_edittext = 2131361812;
        public static final int Chat_layout_background = 2131361813;
        public static final int DateTime_close_fragment = 2131361817;
        public static final int Datetime_send = 2131361818;
        public static final int Image_loading = 2131361835;
        public static final int MainBarLayout = 2131361849;
        public static final int MainLineLayout = 2131361850;
        public static final int MainPieLayout = 2131361851;
        public static final int Map_webview = 2131361852;
        public static final int RequestFailTextView = 2131361873;
        public static final int Splash_Image = 2131361891;
        public static final int Splash_background = 2131361892;
        public static final int Time_from = 2131361905;
        public static final int Time_to = 2131361906;
        public static final int VX_BottomGradient = 2131361915;
        public static final int arabicButton = 2131362085;
        public static final int arabicConversationBtn = 2131362086;
        public static final int arabicIdET = 2131362087;
        public static final int arabicSeekBar = 2131362088;
        public static final int arabicSeekBarValue = 2131362089;
        public static final int arabic_startchat_text = 2131362090;
        public static final int attachmentBackground = 2131362100;
        public static final int attachmentButton = 2131362101;
        public static final int attachmentIcon = 2131362102;
        public static final int attachmentLayout = 2131362103;
        public static final int attachmentLine = 2131362104;
        public static final int attachmentText = 2131362105;
        public static final int attachment_button = 2131362106;
        public static final int audio_bot_duration = 2131362110;
        public static final int audio_bot_play_img = 2131362111;
        public static final int audio_bot_seekbar = 2131362112;
        public static final int audio_user_duration = 2131362113;
        public static final int audio_user_play_img = 2131362114;
        public static final int audio_user_seekbar = 2131362115;
        public static final int backgroundOverlay = 2131362146;
        public static final int bahrain_Splash_Image = 2131362150;
        public static final int bahrain_Splash_background = 2131362151;
        public static final int bahrain_buttons_layout = 2131362152;
        public static final int bahrain_splashLinear = 2131362153;
        public static final int bahrain_splash_bot = 2131362154;
        public static final int bahrain_splash_title = 2131362155;
        public static final int bahrain_splash_welcome = 2131362156;
        public static final int bahrain_startChatArabicTextView = 2131362157;
        public static final int bahrain_startChatEnglishTextView = 2131362158;
        public static final int barChart = 2131362184;
        public static final int barChartBackground = 2131362185;
        public static final int barChart_close = 2131362186;
        public static final int barchart_view = 2131362187;
        public static final int bettermovementmethod_highlight_background_span = 2131362197;
        public static final int bojSplashBackground = 2131362219;
        public static final int boj_splashLauncher = 2131362220;
        public static final int botChatTime = 2131362224;
        public static final int botChatTimeIcon = 2131362225;
        public static final int botChatTimeLayout = 2131362226;
        public static final int botID = 2131362227;
        public static final int botImageMainLayout = 2131362228;
        public static final int botTextBubbleLayout = 2131362229;
        public static final int botTypingBubbleLayout = 2131362230;
        public static final int bot_background_mainlayer1 = 2131362231;
        public static final int bot_background_mainlayer2 = 2131362232;
        public static final int bot_background_mainlayer3 = 2131362233;
        public static final int bot_background_mainlayer4 = 2131362234;
        public static final int bot_background_mainlayer5 = 2131362235;
        public static final int bot_chat_image = 2131362236;
        public static final int bot_chat_text = 2131362237;
        public static final int bot_layout_background = 2131362238;
        public static final int bottomImage = 2131362241;
        public static final int bottomViewContainer = 2131362246;
        public static final int bottomViewsFrameLayout = 2131362247;
        public static final int bottom_gradient_fade = 2131362248;
        public static final int bottombar_layout = 2131362252;
        public static final int bubbleOne = 2131362292;
        public static final int bubbleThree = 2131362293;
        public static final int bubbleTwo = 2131362294;
        public static final int bufferingPercentage = 2131362295;
        public static final int buttonBar_Cardview = 2131362301;
        public static final int buttons_layout = 2131362324;
        public static final int camera_button = 2131362338;
        public static final int car_micButton = 2131362350;
        public static final int cardBorder = 2131362354;
        public static final int cardDataContainer = 2131362362;
        public static final int cardTitle = 2131362378;
        public static final int cardTitleButtonsLayout = 2131362379;
        public static final int card_button_text1 = 2131362395;
        public static final int card_imageBackground = 2131362409;
        public static final int card_main_layout = 2131362411;
        public static final int cardsFullImage = 2131362429;
        public static final int cardsGradient = 2131362430;
        public static final int cards_cardview = 2131362431;
        public static final int cards_close_fragment = 2131362432;
        public static final int cards_content_layout = 2131362433;
        public static final int cards_fragment_layout = 2131362435;
        public static final int cards_gridview = 2131362436;
        public static final int cards_images = 2131362437;
        public static final int cards_layout_image = 2131362438;
        public static final int cards_layout_text = 2131362439;
        public static final int cards_main_layout = 2131362440;
        public static final int cards_recyclerview = 2131362441;
        public static final int cards_recyclerview_buttons = 2131362442;
        public static final int cards_text = 2131362443;
        public static final int cards_title = 2131362444;
        public static final int chatMainBackgroundImage = 2131362471;
        public static final int chat_bot_audio_bubble = 2131362472;
        public static final int chat_bot_text_bubble = 2131362473;
        public static final int chat_cards_layout_image = 2131362477;
        public static final int chat_cards_layout_text = 2131362478;
        public static final int chatbox_more = 2131362483;
        public static final int chatbox_send_button = 2131362484;
        public static final int choices_recyclerView = 2131362497;
        public static final int choices_text = 2131362498;
        public static final int closeCustomMapButton = 2131362523;
        public static final int closeMapButton = 2131362524;
        public static final int closeVideoFragmentButton = 2131362525;
        public static final int creditCardCardView = 2131362629;
        public static final int creditCardImage = 2131362630;
        public static final int custom_map_layout = 2131362642;
        public static final int date_line = 2131362667;
        public static final int date_time_background = 2131362670;
        public static final int date_time_mainbackground = 2131362671;
        public static final int datepick_button = 2131362672;
        public static final int daterange_title = 2131362673;
        public static final int datetime_recyclerview = 2131362674;
        public static final int datetime_white_circle = 2131362675;
        public static final int days_text = 2131362676;
        public static final int dialogBtn = 2131362703;
        public static final int dialogButtonsLayout = 2131362704;
        public static final int dialogMessage = 2131362705;
        public static final int dialogTitle = 2131362706;
        public static final int dialog_RecyclerView = 2131362707;
        public static final int dialog_background = 2131362708;
        public static final int dialog_cancel = 2131362710;
        public static final int dialog_cardImage = 2131362711;
        public static final int dialog_cardSubtitle = 2131362712;
        public static final int dialog_cardTitle = 2131362713;
        public static final int dialog_image = 2131362716;
        public static final int dialog_message_button = 2131362717;
        public static final int dialog_message_line = 2131362718;
        public static final int dialog_message_title = 2131362719;
        public static final int dialog_natural_button = 2131362720;
        public static final int dialog_send_Text = 2131362721;
        public static final int dialog_send_Text2 = 2131362722;
        public static final int dialog_send_Title = 2131362723;
        public static final int dot1_end = 2131362746;
        public static final int dot1_mid = 2131362747;
        public static final int dot1_start = 2131362748;
        public static final int englishButton = 2131362823;
        public static final int englishConversationBtn = 2131362824;
        public static final int englishIdET = 2131362825;
        public static final int englishSeekBar = 2131362826;
        public static final int englishSeekBarValue = 2131362827;
        public static final int english_startchat_text = 2131362828;
        public static final int errorButtonCard = 2131362834;
        public static final int errorButtonLayout = 2131362835;
        public static final int errorButtonText = 2131362836;
        public static final int fragmentImage = 2131362998;
        public static final int fragment_record_background = 2131363001;
        public static final int gallery_button = 2131363016;
        public static final int general_Recyclerview = 2131363017;
        public static final int gif_imageview = 2131363021;
        public static final int header_Main_layout = 2131363062;
        public static final int helpListView = 2131363067;
        public static final int helpPageBackButton = 2131363068;
        public static final int helpPageBackground = 2131363069;
        public static final int helpPageCategory = 2131363070;
        public static final int helpPageDetailsLayout = 2131363071;
        public static final int helpPageIcon = 2131363072;
        public static final int helpPageLoadingLayout = 2131363073;
        public static final int helpPageMessage = 2131363074;
        public static final int helpPageRecyclerView = 2131363075;
        public static final int helpPageTitle = 2131363076;
        public static final int helpPageTopLogo = 2131363077;
        public static final int help_body_details = 2131363078;
        public static final int help_body_title = 2131363079;
        public static final int help_list_line1 = 2131363081;
        public static final int help_list_line2 = 2131363082;
        public static final int help_list_line3 = 2131363083;
        public static final int help_title_layout = 2131363084;
        public static final int hepPageDetailsText = 2131363087;
        public static final int inner_micButton = 2131363228;
        public static final int inputEditText = 2131363231;
        public static final int inputTitleTextView = 2131363232;
        public static final int input_rating = 2131363244;
        public static final int input_title = 2131363245;
        public static final int inputsLayout = 2131363246;
        public static final int itemRatingNumber1 = 2131363260;
        public static final int itemRatingNumber10 = 2131363261;
        public static final int itemRatingNumber2 = 2131363262;
        public static final int itemRatingNumber3 = 2131363263;
        public static final int itemRatingNumber4 = 2131363264;
        public static final int itemRatingNumber5 = 2131363265;
        public static final int itemRatingNumber6 = 2131363266;
        public static final int itemRatingNumber7 = 2131363267;
        public static final int itemRatingNumber8 = 2131363268;
        public static final int itemRatingNumber9 = 2131363269;
        public static final int itemRatingNumberLayout = 2131363270;
        public static final int itemRatingNumberRoot = 2131363271;
        public static final int itemRatingNumberText = 2131363272;
        public static final int keyboardButton = 2131363307;
        public static final int lorvezaChatMainLayout = 2131363327;
        public static final int lorvezaIcon = 2131363328;
        public static final int lorvezaSeekBarValue = 2131363329;
        public static final int lorvezaSpeechLayout = 2131363330;
        public static final int lorvezaSpeechSeekBar = 2131363331;
        public static final int lorvezaSplashContentLayout = 2131363332;
        public static final int lorvezaWebView = 2131363333;
        public static final int lorveza_main_logo = 2131363334;
        public static final int languageFragmentCancel = 2131363338;
        public static final int languageFragmentContainer = 2131363339;
        public static final int languagesFragmentBackground = 2131363340;
        public static final int lineChart = 2131363386;
        public static final int lineChartBackground = 2131363387;
        public static final int lineChart_close = 2131363388;
        public static final int lineVisualizer = 2131363389;
        public static final int lineVisualizer2 = 2131363390;
        public static final int linechart_view = 2131363412;
        public static final int loading = 2131363466;
        public static final int loadingText = 2131363469;
        public static final int loadingView = 2131363470;
        public static final int location_button = 2131363473;
        public static final int location_radius = 2131363474;
        public static final int location_title = 2131363475;
        public static final int lost_items_card = 2131363490;
        public static final int mainBackgroundImage = 2131363500;
        public static final int mainBackgroundLayout = 2131363501;
        public static final int mainFadingLayout = 2131363502;
        public static final int map = 2131363506;
        public static final int mapBottomMenu = 2131363507;
        public static final int mapCellLayout = 2131363508;
        public static final int mapCellMainLayout = 2131363509;
        public static final int mapNavigateBtn = 2131363510;
        public static final int mapView = 2131363511;
        public static final int map_ok_button = 2131363512;
        public static final int map_progressBar = 2131363513;
        public static final int map_progressbar_layout = 2131363514;
        public static final int map_root_layout = 2131363515;
        public static final int map_user_address = 2131363516;
        public static final int map_user_distance = 2131363517;
        public static final int map_user_image = 2131363518;
        public static final int maps_fragment_layout = 2131363519;
        public static final int menuCardImageCard = 2131363556;
        public static final int menuCards_close = 2131363557;
        public static final int messagingET = 2131363566;
        public static final int micAnimationContainer = 2131363568;
        public static final int micKeyboardIconsLayout = 2131363569;
        public static final int mic_button = 2131363570;
        public static final int month_text = 2131363600;
        public static final int more_layout_attachment_image = 2131363607;
        public static final int more_layout_camera_image = 2131363608;
        public static final int more_layout_datetime_image = 2131363609;
        public static final int more_layout_gallery_image = 2131363610;
        public static final int more_layout_location_image = 2131363611;
        public static final int more_layout_mic_image = 2131363612;
        public static final int more_layout_transcript_image = 2131363613;
        public static final int more_main_layout = 2131363614;
        public static final int natHealthSplashFooter = 2131363669;
        public static final int natHealthSplashHeader = 2131363670;
        public static final int newDesignMicIcon = 2131363693;
        public static final int number_rating_parent = 2131363728;
        public static final int number_rating_title = 2131363729;
        public static final int othersButton = 2131363780;
        public static final int permissionDialogMainCard = 2131363862;
        public static final int permissionDialogMessage = 2131363863;
        public static final int permissionDialogNegative = 2131363864;
        public static final int permissionDialogPositive = 2131363865;
        public static final int permissionDialogTitle = 2131363866;
        public static final int phone_dialog_cancel = 2131363872;
        public static final int phone_dialog_done = 2131363873;
        public static final int phone_dialog_edittext = 2131363874;
        public static final int phone_dialog_title = 2131363875;
        public static final int pickdatetime_main_layout = 2131363881;
        public static final int pieChart = 2131363882;
        public static final int pieChartBackground = 2131363883;
        public static final int pieChart_close = 2131363884;
        public static final int piechart_view = 2131363885;
        public static final int playButton = 2131363898;
        public static final int play_video = 2131363899;
        public static final int popupImage = 2131363923;
        public static final int popupOne = 2131363924;
        public static final int preChatFormImage = 2131363934;
        public static final int preChatFormRecyclerView = 2131363935;
        public static final int preChatFormTitle = 2131363936;
        public static final int preChatLoadingLayout = 2131363937;
        public static final int preChatParentLayout = 2131363938;
        public static final int qrView = 2131363993;
        public static final int radio_group = 2131364003;
        public static final int radio_title = 2131364004;
        public static final int ratingBack = 2131364008;
        public static final int ratingDialogLoadingLayout = 2131364012;
        public static final int ratingDialogRecyclerView = 2131364013;
        public static final int ratingDialogScrollview = 2131364014;
        public static final int ratingDialogTitle = 2131364015;
        public static final int ratingLoadingLayout = 2131364016;
        public static final int ratingNumberBack = 2131364017;
        public static final int ratingNumberButtons = 2131364018;
        public static final int ratingNumberLaterBtn = 2131364019;
        public static final int ratingNumberMainLayout = 2131364020;
        public static final int ratingNumberRecyclerView = 2131364021;
        public static final int ratingNumberSubmitBtn = 2131364022;
        public static final int ratingNumberTitle = 2131364023;
        public static final int rating_RecyclerView = 2131364025;
        public static final int rating_mainLayout = 2131364027;
        public static final int rating_title = 2131364028;
        public static final int saveBtn = 2131364121;
        public static final int seekbarAmount = 2131364174;
        public static final int seekbarCurrency = 2131364175;
        public static final int seekbarMaxValue = 2131364176;
        public static final int seekbarMinValue = 2131364177;
        public static final int seekbarView = 2131364178;
        public static final int sentButtonText = 2131364200;
        public static final int sharjah_fragmentContainer = 2131364215;
        public static final int splashBottomImage = 2131364272;
        public static final int splashLinear = 2131364273;
        public static final int splashTopLogo = 2131364274;
        public static final int splash_bot = 2131364275;
        public static final int splash_dot_end = 2131364276;
        public static final int splash_dot_mid = 2131364277;
        public static final int splash_dot_start = 2131364278;
        public static final int splash_dots_background = 2131364279;
        public static final int splash_logoImage = 2131364280;
        public static final int splash_title = 2131364281;
        public static final int splash_welcome = 2131364282;
        public static final int stars_rating = 2131364294;
        public static final int stars_title = 2131364295;
        public static final int startChatArabicTextView = 2131364297;
        public static final int startChatButton = 2131364298;
        public static final int startChatButtonText = 2131364299;
        public static final int startChatEnglishTextView = 2131364300;
        public static final int start_background_layout = 2131364304;
        public static final int startchat_text = 2131364307;
        public static final int stopButton = 2131364322;
        public static final int stop_video = 2131364323;
        public static final int submit_later = 2131364350;
        public static final int submit_rate = 2131364351;
        public static final int surfaceView = 2131364356;
        public static final int surveyButtons = 2131364358;
        public static final int surveyLaterBtn = 2131364359;
        public static final int surveyLoadingLayout = 2131364360;
        public static final int surveySubmitBtn = 2131364361;
        public static final int survey_RecyclerView = 2131364362;
        public static final int survey_mainLayout = 2131364363;
        public static final int survey_title = 2131364364;
        public static final int testBufferingPercentage = 2131364413;
        public static final int testVideoBuffering = 2131364414;
        public static final int textToSpeechET = 2131364443;
        public static final int text_view = 2131364543;
        public static final int to_time_layout = 2131364604;
        public static final int toolbarBackgroundLayout = 2131364607;
        public static final int toolbarEndContainer = 2131364608;
        public static final int toolbarStartContainer = 2131364609;
        public static final int transcript_button = 2131364639;
        public static final int tvContent = 2131364673;
        public static final int typingBackground = 2131364741;
        public static final int typing_bot_bubble = 2131364742;
        public static final int userCardComponentsLayout = 2131364755;
        public static final int userCardLayout = 2131364756;
        public static final int userChatTime = 2131364757;
        public static final int userChatTimeIcon = 2131364758;
        public static final int userChatTimeLayout = 2131364759;
        public static final int userDataLayout = 2131364760;
        public static final int userImageMainLayout = 2131364761;
        public static final int userInputTextView = 2131364762;
        public static final int userTextBubbleLayout = 2131364763;
        public static final int userTextSendButton = 2131364764;
        public static final int user_background_mainlayer1 = 2131364765;
        public static final int user_background_mainlayer2 = 2131364766;
        public static final int user_background_mainlayer3 = 2131364767;
        public static final int user_background_mainlayer4 = 2131364768;
        public static final int user_background_mainlayer5 = 2131364769;
        public static final int user_chat_audio_background = 2131364771;
        public static final int user_chat_image = 2131364772;
        public static final int user_chat_text = 2131364773;
        public static final int user_layout_background = 2131364775;
        public static final int vExperienceFragmentLayout = 2131364789;
        public static final int vMenuArrowImage = 2131364791;
        public static final int vMenuCardImage = 2131364792;
        public static final int vMenuImageCardView = 2131364793;
        public static final int vMenuMainLayout = 2131364794;
        public static final int vMenuRecyclerView = 2131364795;
        public static final int vMenuTitle = 2131364796;
        public static final int verifyCodeInput = 2131364812;
        public static final int verifyCodeResend = 2131364813;
        public static final int verifyCodeResendImage = 2131364814;
        public static final int verifyCodeTitle = 2131364815;
        public static final int videoActionButton = 2131364820;
        public static final int videoBuffering = 2131364821;
        public static final int videoCardView = 2131364822;
        public static final int videoPreparingProgressBar = 2131364823;
        public static final int videoProgress = 2131364824;
        public static final int videoProgressBar = 2131364825;
        public static final int videoStatusImage = 2131364826;
        public static final int videoThumbnail = 2131364827;
        public static final int videoTitle = 2131364828;
        public static final int videoView = 2131364829;
        public static final int video_bot = 2131364830;
        public static final int video_container = 2131364831;
        public static final int viewsContainer = 2131364864;
        public static final int voiceButtonGifImage = 2131364879;
        public static final int voiceListenButton = 2131364880;
        public static final int voiceMainLayout = 2131364881;
        public static final int warningBannerCardView = 2131364884;
        public static final int warningBannerClose = 2131364885;
        public static final int warningBannerLayout = 2131364886;
        public static final int warningBannerTextView = 2131364887;
        public static final int warning_banner = 2131364889;
        public static final int waveLineView = 2131364891;
        public static final int webviewLoading = 2131364899;
        public static final int webview_close = 2131364900;
        public static final int welcomeEnTextView = 2131364901;
        public static final int welcomeEnTextView2 = 2131364902;
        public static final int year_text = 2131364936;

        private ViewIds() {}
    }

    /** The id class the code calls; its ids are those of ViewIds. */
    public static final class id extends ViewIds {
        private id() {}
    }

    public static final class layout {
        public static final int activity_al_reyadh_splash = 2131558441;
        public static final int activity_bahrain_splash = 2131558444;
        public static final int activity_big_image_splash_screen = 2131558445;
        public static final int activity_boj_splash = 2131558446;
        public static final int activity_chat_bot_car = 2131558447;
        public static final int activity_chat_bot_voice_experience = 2131558448;
        public static final int activity_chat_splash = 2131558449;
        public static final int activity_lorveza_main = 2131558453;
        public static final int activity_lorveza_splash = 2131558454;
        public static final int activity_lorveza_web_view = 2131558455;
        public static final int activity_ocr = 2131558496;
        public static final int activity_prechat = 2131558500;
        public static final int activity_sharja_splash_screen = 2131558518;
        public static final int activity_splash_ia = 2131558519;
        public static final int activity_splash_jib = 2131558520;
        public static final int activity_video = 2131558522;
        public static final int activity_voice_settings = 2131558523;
        public static final int attachment_layout = 2131558539;
        public static final int audio_layout_bot = 2131558540;
        public static final int audio_layout_row = 2131558541;
        public static final int bar_chart_row = 2131558545;
        public static final int bot_typing_row = 2131558547;
        public static final int bottom_view_new_layout = 2131558549;
        public static final int bottom_views_layout = 2131558550;
        public static final int card_buttons_layout = 2131558558;
        public static final int cards_layout = 2131558562;
        public static final int cards_layout_row = 2131558563;
        public static final int chat_card_layout = 2131558566;
        public static final int choices_layout = 2131558567;
        public static final int choices_layout_row = 2131558568;
        public static final int credit_card_layout = 2131558577;
        public static final int custom_marker = 2131558579;
        public static final int date_time_layout = 2131558580;
        public static final int dialog_card_details = 2131558597;
        public static final int dialog_image_show = 2131558599;
        public static final int dialog_message = 2131558651;
        public static final int fragment_chart_bar = 2131558681;
        public static final int fragment_chart_line = 2131558682;
        public static final int fragment_chart_pie = 2131558683;
        public static final int fragment_custom_map = 2131558684;
        public static final int fragment_datetime = 2131558685;
        public static final int fragment_help = 2131558686;
        public static final int fragment_image = 2131558687;
        public static final int fragment_languages = 2131558696;
        public static final int fragment_map_location = 2131558699;
        public static final int fragment_menu_cards = 2131558700;
        public static final int fragment_preview_maps = 2131558701;
        public static final int fragment_qr = 2131558702;
        public static final int fragment_rating = 2131558703;
        public static final int fragment_rating_number = 2131558704;
        public static final int fragment_survey = 2131558719;
        public static final int fragment_twilio_video = 2131558720;
        public static final int fragment_video = 2131558721;
        public static final int fragment_web_view = 2131558722;
        public static final int general_card_row = 2131558740;
        public static final int general_recycler_row = 2131558741;
        public static final int help_list_item = 2131558780;
        public static final int help_list_layout = 2131558781;
        public static final int help_page_expandable_item_layout = 2131558782;
        public static final int help_page_message_item_layout = 2131558783;
        public static final int include_bottombar2 = 2131558791;
        public static final int include_more_options = 2131558792;
        public static final int include_toolbar = 2131558793;
        public static final int include_warning_banner = 2131558794;
        public static final int images_layout_row_bot = 2131558787;
        public static final int images_layout_row_user = 2131558788;
        public static final int item_numbers_rating = 2131558862;
        public static final int item_prechat_input = 2131558863;
        public static final int item_v_menu = 2131558894;
        public static final int item_v_menu_main = 2131558895;
        public static final int item_video_view = 2131558896;
        public static final int liear_chart_row = 2131558922;
        public static final int loading_dialog = 2131558925;
        public static final int lost_cards_row_layout = 2131558927;
        public static final int map_layout_user = 2131558935;
        public static final int menu_card2_layout = 2131558958;
        public static final int message_dialog = 2131558959;
        public static final int permission_dialog_layout = 2131559076;
        public static final int phonenumber_dialog = 2131559077;
        public static final int pie_chart_row = 2131559078;
        public static final int popup_action_layout = 2131559083;
        public static final int rating_input_number_row = 2131559101;
        public static final int rating_input_row = 2131559102;
        public static final int rating_number_row = 2131559103;
        public static final int rating_popup_layout = 2131559104;
        public static final int rating_radio_row = 2131559105;
        public static final int rating_stars_row = 2131559106;
        public static final int rating_submit_row = 2131559107;
        public static final int seekbar_layout = 2131559111;
        public static final int square_cards_row = 2131559118;
        public static final int square_full_card_layout = 2131559119;
        public static final int test_video_row = 2131559169;
        public static final int text_layout_row_bot = 2131559171;
        public static final int text_layout_row_user = 2131559172;
        public static final int verify_code_layout = 2131559174;
        public static final int video_layout_row = 2131559175;
        public static final int video_raw_layout = 2131559176;
        public static final int wide_card_row = 2131559196;
        public static final int wide_full_card_layout = 2131559197;

        private layout() {}
    }

    public static final class raw {
        public static final int custom_map = 2131951663;

        private raw() {}
    }

    public static final class string {
        public static final int Edittext_Hint = 2132017155;
        public static final int Position = 2132017162;
        public static final int arabic_title = 2132017257;
        public static final int backpress = 2132017269;
        public static final int cancel_button = 2132017318;
        public static final int chinese_title = 2132017570;
        public static final int desc = 2132017759;
        public static final int ditance_km = 2132017777;
        public static final int ditance_meter = 2132017778;
        public static final int english_title = 2132017811;
        public static final int germany_title = 2132017979;
        public static final int google_maps_key = 2132017995;
        public static final int hello_blank_fragment = 2132018032;
        public static final int map_location_radius = 2132018246;
        public static final int map_location_title = 2132018247;
        public static final int ok_button = 2132018424;
        public static final int russian_title = 2132018617;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2132082846;
        public static final int DialogTheme = 2132083222;
        public static final int LorvezaAppTheme = 2132083290;
        public static final int RatingBar = 2132083371;
        public static final int VideoDialogTheme = 2132083966;

        private style() {}
    }

    public static final class styleable {
        public static final int AutoRatioImageView_prefer = 0;
        public static final int AutoRatioImageView_ratio = 1;
        public static final int CardSlider_activeCardLeftOffset = 0;
        public static final int CardSlider_cardWidth = 1;
        public static final int CardSlider_cardsGap = 2;
        public static final int CardSlider_viewUpdater = 3;
        public static final int FadingEdgeLayout_fel_edge = 0;
        public static final int FadingEdgeLayout_fel_size_bottom = 1;
        public static final int FadingEdgeLayout_fel_size_left = 2;
        public static final int FadingEdgeLayout_fel_size_right = 3;
        public static final int FadingEdgeLayout_fel_size_top = 4;
        public static final int VerCodeEditText_bottomLineHeight = 0;
        public static final int VerCodeEditText_bottomLineNormalColor = 1;
        public static final int VerCodeEditText_bottomLineSelectedColor = 2;
        public static final int VerCodeEditText_cursorColor = 3;
        public static final int VerCodeEditText_cursorDuration = 4;
        public static final int VerCodeEditText_cursorWidth = 5;
        public static final int VerCodeEditText_figures = 6;
        public static final int VerCodeEditText_selectedBackgroundColor = 7;
        public static final int VerCodeEditText_verCodeMargin = 8;
        public static final int WaveLineView_wlvBackgroundColor = 0;
        public static final int WaveLineView_wlvFineLineWidth = 1;
        public static final int WaveLineView_wlvLineColor = 2;
        public static final int WaveLineView_wlvMoveSpeed = 3;
        public static final int WaveLineView_wlvSamplingSize = 4;
        public static final int WaveLineView_wlvSensibility = 5;
        public static final int WaveLineView_wlvThickLineWidth = 6;
        public static final int[] AutoRatioImageView = {
                2130970199, 2130970230
        };
        public static final int[] CardSlider = {
                2130968616, 2130968830, 2130968831, 2130970760
        };
        public static final int[] FadingEdgeLayout = {
                2130969430, 2130969431, 2130969432, 2130969433, 2130969434
        };
        public static final int[] VerCodeEditText = {
                2130968754, 2130968755, 2130968756, 2130969233, 2130969234, 2130969236, 2130969435, 2130970287, 2130970750
        };
        public static final int[] WaveLineView = {
                2130970790, 2130970791, 2130970792, 2130970793, 2130970794, 2130970795, 2130970796
        };

        private styleable() {}
    }

    public static final class xml {
        public static final int file_paths = 2132213761;

        private xml() {}
    }
}
