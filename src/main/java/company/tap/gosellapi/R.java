package company.tap.gosellapi;

public final class R {
    private R() {

    }

    public static final class attr {
        private attr() {

        }

        public static final int bt_expiration_date_dialog_divider = 2130968776;
        public static final int bt_expiration_date_dialog_label = 2130968777;
        public static final int bt_expiration_date_scrollbar_thumb_vertical = 2130968778;
        public static final int bt_expiration_date_scrollbar_track_vertical = 2130968779;
        public static final int bt_expiration_date_sheet_background = 2130968780;
    }

    public static final class dimen {
        public static final int action_bar_back_button_container_width = 2131165284;
        public static final int action_bar_back_button_width = 2131165285;
        public static final int action_bar_default_height = 2131165286;
        public static final int action_bar_img_width = 2131165287;
        public static final int bt_edit_text_icon_padding = 2131165300;
        public static final int bt_expiration_date_item_selected_background_radius = 2131165301;
        public static final int bt_expiration_date_item_text_size = 2131165302;
        public static final int bt_expiration_date_sheet_height = 2131165303;
        public static final int bt_expiration_date_sheet_label_padding_bottom = 2131165304;
        public static final int bt_expiration_date_sheet_label_padding_top = 2131165305;
        public static final int bt_expiration_date_sheet_left_right_margin = 2131165306;
        public static final int bt_expiration_date_sheet_top_bottom_margin = 2131165307;
        public static final int bt_input_text_size = 2131165308;
        public static final int bt_margin = 2131165309;
        public static final int bt_mobile_number_explanation_padding = 2131165310;
        public static final int bt_no_edit_text_icon_padding = 2131165311;
        public static final int cancel_icon_container_width = 2131165312;
        public static final int cancel_icon_height = 2131165313;
        public static final int cancel_icon_width = 2131165314;
        public static final int cancel_payment_width = 2131165315;
        public static final int corner_radius_small = 2131165382;
        public static final int default_padding = 2131165393;
        public static final int edit_text_default_padding = 2131165453;
        public static final int edit_text_height_basic = 2131165454;
        public static final int font_size_11sp = 2131165505;
        public static final int font_size_12sp = 2131165506;
        public static final int font_size_13sp = 2131165507;
        public static final int font_size_14sp = 2131165508;
        public static final int font_size_15sp = 2131165509;
        public static final int font_size_16sp = 2131165510;
        public static final int font_size_17sp = 2131165511;
        public static final int font_size_20sp = 2131165512;
        public static final int icon_height_basic = 2131165524;
        public static final int icon_height_small = 2131165525;
        public static final int icon_width_basic = 2131165526;
        public static final int icon_width_small = 2131165527;
        public static final int item_recent_container_height_basic = 2131165530;
        public static final int item_recent_container_width_basic = 2131165531;
        public static final int item_recent_height_basic = 2131165532;
        public static final int item_recent_width_basic = 2131165533;
        public static final int margin_basic_0dp = 2131166160;
        public static final int margin_basic_10dp = 2131166161;
        public static final int margin_basic_11dp = 2131166162;
        public static final int margin_basic_13dp = 2131166163;
        public static final int margin_basic_14dp = 2131166164;
        public static final int margin_basic_15dp = 2131166165;
        public static final int margin_basic_16dp = 2131166166;
        public static final int margin_basic_19dp = 2131166167;
        public static final int margin_basic_20dp = 2131166168;
        public static final int margin_basic_23dp = 2131166169;
        public static final int margin_basic_24dp = 2131166170;
        public static final int margin_basic_25dp = 2131166171;
        public static final int margin_basic_29dp = 2131166172;
        public static final int margin_basic_3dp = 2131166173;
        public static final int margin_basic_4dp = 2131166174;
        public static final int margin_basic_6dp = 2131166175;
        public static final int margin_basic_8dp = 2131166176;
        public static final int margin_basic_9dp = 2131166177;
        public static final int pay_btn_corners_radius = 2131166435;
        public static final int pay_btn_margin_vertical = 2131166436;
        public static final int pay_btn_min_height = 2131166437;
        public static final int pay_btn_padding_horizontal = 2131166438;
        public static final int pay_btn_padding_vertical = 2131166439;
        public static final int pay_btn_text_size = 2131166440;
        public static final int recycler_view_bottom_offset = 2131166482;
        public static final int save_btn_corners_radius = 2131166483;
        public static final int separator_width_basic = 2131166486;
        public static final int title_lineSpacingExtra = 2131166587;
        public static final int title_lineSpacingExtra_0 = 2131166588;
        public static final int title_lineSpacingExtra_11 = 2131166589;
        public static final int toolbar_height_basic = 2131166591;

        private dimen() {

        }
    }

    public static final class layout {
        public static final int activity_asynchronous_payment = 2131558442;
        public static final int activity_asynchronous_payment_full = 2131558443;
        public static final int activity_otp = 2131558497;
        public static final int activity_transparent = 2131558521;
        public static final int bt_expiration_date_item = 2131558554;
        public static final int bt_expiration_date_sheet = 2131558555;
        public static final int charge_status_expandable_layout = 2131558564;
        public static final int charge_status_layout = 2131558565;
        public static final int googlepay_button = 2131558742;
        public static final int gosellapi_action_bar_custom_view = 2131558743;
        public static final int gosellapi_activity_card_address = 2131558744;
        public static final int gosellapi_activity_countries = 2131558745;
        public static final int gosellapi_activity_currencies = 2131558746;
        public static final int gosellapi_activity_main = 2131558747;
        public static final int gosellapi_activity_main_windowed = 2131558748;
        public static final int gosellapi_activity_web_payment = 2131558749;
        public static final int gosellapi_cell_countries = 2131558750;
        public static final int gosellapi_cell_currencies = 2131558751;
        public static final int gosellapi_fragment_main_screen = 2131558752;
        public static final int gosellapi_fragment_otpscreen = 2131558753;
        public static final int gosellapi_layout_card_credentials = 2131558754;
        public static final int gosellapi_layout_datepicker = 2131558755;
        public static final int gosellapi_layout_loading = 2131558756;
        public static final int gosellapi_layout_password_input = 2131558757;
        public static final int gosellapi_layout_save_card = 2131558758;
        public static final int gosellapi_layout_textview_password_cell = 2131558759;
        public static final int gosellapi_toast_failure = 2131558760;
        public static final int gosellapi_toast_success = 2131558761;
        public static final int gosellapi_toolbar_main = 2131558762;
        public static final int gosellapi_toolbar_main_windowed = 2131558763;
        public static final int gosellapi_viewholder_card_address_dropdown = 2131558764;
        public static final int gosellapi_viewholder_card_address_number = 2131558765;
        public static final int gosellapi_viewholder_card_address_text = 2131558766;
        public static final int gosellapi_viewholder_card_credentials = 2131558767;
        public static final int gosellapi_viewholder_card_system = 2131558768;
        public static final int gosellapi_viewholder_currency = 2131558769;
        public static final int gosellapi_viewholder_empty = 2131558770;
        public static final int gosellapi_viewholder_group = 2131558771;
        public static final int gosellapi_viewholder_payment_systems = 2131558772;
        public static final int gosellapi_viewholder_recent_payments = 2131558773;
        public static final int gosellapi_viewholder_recent_section = 2131558774;
        public static final int gosellapi_viewholder_save_card = 2131558775;
        public static final int gosellsdk_main_blur = 2131558776;
        public static final int gosellsdk_viewholder_card_payment_option = 2131558777;
        public static final int gosellsdk_viewholder_google_payment = 2131558778;
        public static final int gosellsdk_viewholder_web_payment_option = 2131558779;
        public static final int layout_full_screen_dialog = 2131558917;
        public static final int payment_card_web_view = 2131559072;


        private layout() {

        }
    }

    public static final class style {
        public static final int Animation = 2132082829;
        public static final int EditText = 2132083226;
        public static final int EditText_Password = 2132083227;
        public static final int FullScreenDialogStyle = 2132083278;
        public static final int GoSellSDKActionBar = 2132083280;
        public static final int GoSellSDKAppTheme = 2132083281;
        public static final int GoSellSDKAppTheme_Full = 2132083284;
        public static final int GoSellSDKAppTheme_NoActionBar = 2132083282;
        public static final int GoSellSDKAppTheme_Translucent = 2132083283;
        public static final int SecurityText = 2132083389;
        public static final int SwitchPrimary = 2132083533;
        public static final int SwitchSecondary = 2132083534;
        public static final int TextInputLayout_Hint = 2132083709;
        public static final int TextView = 2132083710;
        public static final int TextView_Disclaimer = 2132083711;
        public static final int TextView_Disclaimer_Small = 2132083712;
        public static final int TextView_Disclaimer_Thin = 2132083713;
        public static final int TextView_Hyperlink = 2132083714;
        public static final int TextView_Title = 2132083715;
        public static final int TextView_Title_Header = 2132083716;
        public static final int TextView_Title_SectionHeader = 2132083717;
        public static final int TextView_Title_Small = 2132083718;
        public static final int TextView_Title_Thin = 2132083719;
        public static final int TextView_Title_Tiny = 2132083720;
        public static final int Theme_Transparent = 2132083839;
        public static final int TransparentCompat = 2132083964;
        public static final int TransparentCompat1 = 2132083965;
        public static final int bt_base_textview = 2132084429;
        public static final int bt_card_form_field = 2132084430;
        public static final int bt_expiration_date_dialog_dark = 2132084431;
        public static final int bt_expiration_date_dialog_grid_view = 2132084432;
        public static final int bt_expiration_date_dialog_label = 2132084433;
        public static final int bt_expiration_date_dialog_light = 2132084434;
        public static final int bt_expiration_date_dialog_sheet = 2132084435;
        public static final int bt_expiration_date_dialog_sheet_animation = 2132084436;
        public static final int bt_expiration_date_dialog_year_grid_view = 2132084437;
        public static final int custom_style_cvv_expdate = 2132084446;
        public static final int header_text = 2132084447;
        public static final int popup_window_animation_phone = 2132084463;
        public static final int secondary_text = 2132084465;


        private style() {
        }
    }

    public static final class string {
        public static final int app_name = 2132017248;
        public static final int actionbar_title_address_on_card = 2132017204;
        public static final int alert_un_supported_card_title = 2132017235;
        public static final int alert_un_supported_card_message = 2132017234;
        public static final int bt_cid = 2132017284;
        public static final int bt_cvc = 2132017285;
        public static final int bt_cvn = 2132017286;
        public static final int bt_cvv = 2132017287;
        public static final int bt_cvv_invalid = 2132017288;
        public static final int bt_cvv_required = 2132017289;
        public static final int bt_expiration_invalid = 2132017290;
        public static final int bt_expiration_required = 2132017291;
        public static final int bt_form_hint_cvv = 2132017292;
        public static final int bt_form_hint_expiration = 2132017293;
        public static final int bt_month = 2132017294;
        public static final int bt_year = 2132017295;
        public static final int btn_title_confirm = 2132017296;
        public static final int btn_title_save = 2132017297;
        public static final int business_icon_description = 2132017299;
        public static final int card_saved_before = 2132017325;
        public static final int code_expires_on = 2132017626;
        public static final int com_crashlytics_android_build_id = 2132017629;
        public static final int delete_saved_card_button_Cancel = 2132017754;
        public static final int delete_saved_card_button_Delete = 2132017755;
        public static final int delete_saved_card_msg = 2132017756;
        public static final int delete_saved_card_title = 2132017757;
        public static final int device_has_aproblem_in_connectivity_manager = 2132017763;
        public static final int edittext_hint_CVV = 2132017784;
        public static final int edittext_hint_address_on_card = 2132017785;
        public static final int edittext_hint_card_number = 2132017786;
        public static final int edittext_hint_city = 2132017787;
        public static final int edittext_hint_email = 2132017788;
        public static final int edittext_hint_expiration_date = 2132017789;
        public static final int edittext_hint_line1 = 2132017790;
        public static final int edittext_hint_line2 = 2132017791;
        public static final int edittext_hint_name = 2132017792;
        public static final int edittext_hint_name_on_card = 2132017793;
        public static final int edittext_hint_phone_number = 2132017794;
        public static final int edittext_hint_state = 2132017795;
        public static final int edittext_hint_zip_code = 2132017796;
        public static final int error_deleting_card_msg = 2132017819;
        public static final int error_deleting_card_title = 2132017820;
        public static final int extra_fees_alert_confirm_message_cancel = 2132017908;
        public static final int extra_fees_alert_confirm_message_confirm = 2132017909;
        public static final int extra_fees_alert_confirm_message_title = 2132017910;
        public static final int extra_fees_alert_message = 2132017911;
        public static final int fawry_cash_location = 2132017927;
        public static final int googlepay_button_content_description = 2132018001;
        public static final int googlepay_button_not_supported = 2132018002;
        public static final int hello_blank_fragment = 2132018032;
        public static final int internet_connectivity_message = 2132018081;
        public static final int internet_connectivity_title = 2132018082;
        public static final int internet_connection_is_not_available = 2132018080;
        public static final int key_sdkLanguage = 2132018096;
        public static final int key_sdk_appearance_mode = 2132018097;
        public static final int key_sdk_transaction_currency = 2132018098;
        public static final int key_sdk_transaction_mode = 2132018099;
        public static final int otp_cancel_dialog = 2132018464;
        public static final int otp_cancel_payment_message = 2132018465;
        public static final int otp_cancel_payment_title = 2132018466;
        public static final int otp_confirm_dialog = 2132018467;
        public static final int email_sent = 2132017802;
        public static final int sms_sent = 2132018703;
        public static final int email_sms__sent = 2132017803;
        public static final int textview_title_resend_again = 2132019228;


        public static final int cancel = 2132017317;
        public static final int close = 2132017621;
        public static final int dismiss = 2132017775;
        public static final int ok = 2132018423;
        public static final int order_code = 2132018446;
        public static final int payment_in_progress = 2132018493;
        public static final int pay = 2132018480;
        public static final int retry = 2132018612;
        public static final int save_card = 2132018621;
        public static final int search = 2132018627;
        public static final int sdk_not_configure_correctly = 2132018625;
        public static final int select_currency_title = 2132018645;
        public static final int sdk_error = 2132018624;
        public static final int textview_placeholder_last_four_digits = 2132019220;
        public static final int textview_title_address_on_card = 2132019221;
        public static final int textview_title_country = 2132019222;
        public static final int textview_title_others = 2132019223;
        public static final int textview_title_personal_info = 2132019224;
        public static final int textview_title_recent = 2132019225;
        public static final int textview_disclaimer_otp_sent_number = 2132019216;
        public static final int payment_status_alert_declined = 2132018501;
        public static final int payment_status_alert_failed = 2132018502;
        public static final int payment_status_alert_invalid = 2132018503;
        public static final int payment_status_alert_successful = 2132018504;
        public static final int payment_status_alert_timedout = 2132018505;
        public static final int payment_status_alert_unknown = 2132018506;

        public static final int tokenize = 2132019242;
        public static final int with_your_fawry_pay_reference = 2132019345;

        public static final int textview_disclaimer_save_card = 2132019217;
        public static final int textview_title_save_for_merchant = 2132019230;
        public static final int textview_disclaimer_go_pay_checkouts = 2132019215;
        public static final int textview_title_save_for_gopay = 2132019229;
        public static final int textview_title_recent_cancel = 2132019226;
        public static final int textview_title_recent_edit = 2132019227;
        public static final int textview_disclaimer_save_card_header_title = 2132019218;
        public static final int textview_disclaimer_save_card_info = 2132019219;


        private string() {

        }
    }

    public static final class anim {
        public static final int bt_error_animation = 2130771982;
        public static final int bt_expiration_date_dialog_close = 2130771983;
        public static final int bt_expiration_date_dialog_open = 2130771984;
        public static final int fade_in = 2130772005;
        public static final int fade_out = 2130772010;
        public static final int popup_hide = 2130772049;
        public static final int popup_show = 2130772050;
        public static final int shake = 2130772053;
        public static final int slide_from_left = 2130772055;
        public static final int slide_from_right = 2130772056;
        public static final int slide_in_bottom = 2130772057;
        public static final int slide_in_left = 2130772058;
        public static final int slide_in_top = 2130772059;
        public static final int slide_out_bottom = 2130772061;
        public static final int slide_out_left = 2130772063;
        public static final int slide_out_top = 2130772064;
        public static final int slide_to_left = 2130772065;
        public static final int slide_to_right = 2130772066;
        public static final int slide_up_top=2130772068;





        private anim() {

        }
    }

    public static final class id_2 {
        public static final int CVVField = 2131361807;
        public static final int actionBarBackButton = 2131361968;
        public static final int actionBarBackButtonContainer = 2131361969;
        public static final int actionBarTitle = 2131361971;
        public static final int actionBarImage = 2131361970;
        public static final int action_search = 2131362015;
        public static final int arrowIcon = 2131362093;
        public static final int cancel_payment_icon = 2131362347;
        public static final int cancel_payment = 2131362346;
        public static final int cardView = 2131362381;
        public static final int cardNumberField = 2131362369;
        public static final int cardNumberFieldTextInputLayout = 2131362370;
        public static final int expirationDateContainer = 2131362926;
        public static final int expirationDateField = 2131362927;
        public static final int cvvField = 2131362646;
        public static final int cardholderNameField = 2131362428;
        public static final int businessIcon = 2131362297;
        public static final int addressLayoutTitle = 2131362035;
        public static final int addressOnCardTextView = 2131362040;
        public static final int addressOnCardRecyclerView = 2131362039;
        public static final int close_btn = 2131362526;
        public static final int iconContainer = 2131363127;
        public static final int phoneNumberValue = 2131363869;
        public static final int confirmationCodeInput = 2131362555;
        public static final int charge_id_txt = 2131362469;
        public static final int nameField = 2131363661;
        public static final int email = 2131362801;
        public static final int phoneField = 2131363868;
        public static final int nameOnCardField = 2131363662;
        public static final int shakingArea = 2131364208;
        public static final int webPaymentWebView = 2131364893;
        public static final int businessName = 2131362299;
        public static final int editTitleTextView = 2131362794;
        public static final int saveCheckoutsTitle = 2131364127;
        public static final int saveCardDescriptionTextView = 2131364123;
        public static final int saveCardSwitch = 2131364124;
        public static final int saveGoPayCheckoutsTitle=2131364128;

        public static final int bt_expiration_year_grid_view = 2131362272;
        public static final int bt_expiration_month_grid_view = 2131362271;
        public static final int bt_expiration_date_sheet = 2131362270;
        public static final int headerLayout = 2131363061;
        public static final int disclaimerLayout = 2131362734;
        public static final int toolbar = 2131364606;
        public static final int titleTextView = 2131364577;
        public static final int timerTextView = 2131364567;
        public static final int textViewsLayout = 2131364519;
        public static final int main_windowed_scrollview = 2131363504;
        public static final int pay_layout_id = 2131363821;
        public static final int pay_security_icon_id = 2131363822;
        public static final int statusTextView = 2131364315;
        public static final int paymentSystemName = 2131363830;
        public static final int paymentSystemIcon = 2131363829;
        public static final int addressOnCardContainer = 2131362037;
        public static final int businessIconNameContainer = 2131362298;
        public static final int tv_fawry_payreference = 2131364723;
        public static final int tv_fawrytext = 2131364724;
        public static final int bottomSeparator = 2131362244;
        public static final int cancelTitleTextView = 2131362343;
        public static final int paymentActivityFragmentContainer = 2131363824;
        public static final int blurredBackground = 2131362216;
        public static final int status_icon = 2131364317;
        public static final int paymentOptionIconsContainer = 2131363825;
        public static final int paymentOptionsRecyclerView = 2131363826;
        public static final int saveCardTopSeparator = 2131364126;
        public static final int saveCardContainer = 2131364122;
        public static final int saveCardSwitchContainer = 2131364125;
        public static final int tv_email_phone_sent = 2131364721;
        public static final int tv_emailaddress_phonenumber = 2131364722;
        public static final int tilNumberInput = 2131364559;
        public static final int etNumberInput = 2131362845;
        public static final int tilTextInput = 2131364560;
        public static final int etTextInput = 2131362847;
        public static final int otpParentLayout = 2131363781;
        public static final int payButtonId=2131363815;
        public static final int pay_button_id=2131363817;
        public static final int tv_codeexp = 2131364719;
        public static final int tv_codeexp_datetime = 2131364720;
        public static final int tv_ordercode = 2131364725;
        public static final int tv_ordernumber = 2131364726;
        public static final int tvValue = 2131364717;
        public static final int tvTitle = 2131364713;
        public static final int itemCheckmark = 2131363259;
        public static final int logoImageView = 2131363485;
        public static final int tvAmountCurrencyName = 2131364667;
        public static final int recentPaymentsCardViewLayout = 2131364039;
        public static final int recentPaymentsRecyclerView = 2131364040;
        public static final int currencyLayout = 2131362635;
        public static final int currencyMainText = 2131362636;
        public static final int currencySecondaryText = 2131362637;
        public static final int tv_storelink = 2131364728;
        public static final int tv_paymentprogress = 2131364727;
        public static final int paymentSystemsViewHolderLayout = 2131363831;
        public static final int deleteImageView = 2131362683;
        public static final int cardLastDigits = 2131362365;
        public static final int cardSystemIcon = 2131362376;
        public static final int basicLayout = 2131362190;
        public static final int addressOnCardLayout = 2131362038;
        public static final int topSeparator = 2131364618;
        public static final int cardSystemsRecyclerView = 2131362377;
        public static final int cardPaymentWebView = 2131362371;
        public static final int billIcon = 2131362200;
        public static final int cardScannerButton = 2131362374;
        public static final int cardholderNameContainer = 2131362427;
        public static final int expirationDateAndCVVContainer = 2131362925;
        public static final int loadingView = 2131363470;
        public static final int gosellsdk_blurredBackground = 2131363042;
        public static final int transparent_view = 2131364650;
        public static final int recyclerCurrencies=2131364047;
        public static final int tvCurrencyName=2131364678;
        public static final int ivCurrencyChecked=2131363283;
        public static final int rvCountries=2131364110;
        public static final int tvCountryName=2131364676;
        public static final int ivCountryChecked=2131363282;
        public static final int ivArrowIcon=2131363279;
        public static final int popup_element=2131363925;
        public static final int googlePayButton=2131363032;
        public static final int closeButton=2131362522;
        public static final int cardNumberContainer=2131362368;
        public static final int cvvFieldContainer=2131362647;
        public static final int centerLL=2131362456;
        public static final int statusIcon=2131364314;
        public static final int status_text=2131364319;

        private id_2() {

        }
    }
    public static final class color {

        public static final int alabaster = 2131099683;
        public static final int alto_gray = 2131099684;
        public static final int aluminium = 2131099685;
        public static final int azure_radiance = 2131099688;
        public static final int azure_radiance_pressed = 2131099689;
        public static final int black = 2131099698;
        public static final int black1 = 2131099699;
        public static final int bt_black = 2131099731;
        public static final int bt_black_12 = 2131099732;
        public static final int bt_black_38 = 2131099733;
        public static final int bt_black_54 = 2131099734;
        public static final int bt_black_87 = 2131099735;
        public static final int bt_blue = 2131099736;
        public static final int bt_expiration_date_sheet_background_dark = 2131099737;
        public static final int bt_expiration_date_sheet_background_light = 2131099738;
        public static final int bt_light_gray = 2131099739;
        public static final int bt_white = 2131099740;
        public static final int bt_white_12 = 2131099741;
        public static final int bt_white_38 = 2131099742;
        public static final int bt_white_54 = 2131099743;
        public static final int bt_white_87 = 2131099744;
        public static final int dark_gray = 2131099833;
        public static final int french_gray = 2131099892;
        public static final int french_gray_new = 2131099893;
        public static final int gallery = 2131099894;
        public static final int gray = 2131099908;
        public static final int graymedium = 2131099926;
        public static final int greyish_brown = 2131099934;
        public static final int mercury = 2131100728;
        public static final int mischka = 2131100730;
        public static final int oslo_gray = 2131100806;
        public static final int red = 2131100852;
        public static final int security_text_color = 2131100887;
        public static final int separator = 2131100888;
        public static final int silver = 2131100889;
        public static final int silver_light = 2131100890;
        public static final int transparent = 2131100995;
        public static final int transparent_red = 2131101000;
        public static final int vibrant_green = 2131101005;
        public static final int vibrant_green_pressed = 2131101006;
        public static final int white = 2131101023;

        private color() {

        }
    }

    public static final class styleable {
        private styleable() {

        }

        public static final int[] PayButtonView = {16842901, 16842903, 16842904, 16842927, 16842964, 16842966, 16842967, 16842968, 16842969, 16842997, 16842999, 16843000, 16843001, 16843002, 16843087, 16843699, 16843700, 16843701, 16843702};
        public static final int PayButtonView_android_background = 4;
        public static final int PayButtonView_android_gravity = 3;
        public static final int PayButtonView_android_layout_height = 9;
        public static final int PayButtonView_android_layout_marginBottom = 13;
        public static final int PayButtonView_android_layout_marginEnd = 18;
        public static final int PayButtonView_android_layout_marginLeft = 10;
        public static final int PayButtonView_android_layout_marginRight = 12;
        public static final int PayButtonView_android_layout_marginStart = 17;
        public static final int PayButtonView_android_layout_marginTop = 11;
        public static final int PayButtonView_android_paddingBottom = 8;
        public static final int PayButtonView_android_paddingEnd = 16;
        public static final int PayButtonView_android_paddingLeft = 5;
        public static final int PayButtonView_android_paddingRight = 7;
        public static final int PayButtonView_android_paddingStart = 15;
        public static final int PayButtonView_android_paddingTop = 6;
        public static final int PayButtonView_android_text = 14;
        public static final int PayButtonView_android_textColor = 2;
        public static final int PayButtonView_android_textSize = 0;
        public static final int PayButtonView_android_textStyle = 1;
    }

    public static final class menu {
        private menu() {

        }

        public static final int menu_search = 2131689475;
    }

    public static final class integer {

        public static final int slide_animation_duration = 2131427428;

        private integer() {

        }
    }

    public static final class drawable {
        public static final int shape_password_cell_normal = 2131232248;
        public static final int btn_card_scanner_normal = 2131231106;
        public static final int selector_switch_primary = 2131232246;

        public static final int ic_arrow_right_normal = 2131231646;
        public static final int recycler_divider = 2131232220;
        public static final int icon_failed = 2131231857;
        public static final int cancel = 2131231135;
        public static final int cancel1 = 2131231136;
        public static final int image_security = 2131231939;
        public static final int bt_ic_unknown = 2131231103;
        public static final int shape_payment_options_viewholder_normal = 2131232249;
        public static final int shape_payment_options_viewholder_pressed = 2131232250;
        public static final int googlepay_button_no_shadow_background = 2131231618;
        public static final int googlepay_button_no_shadow_background_image = 2131231619;
        public static final int btn_pay_shape = 2131231120;
        public static final int btn_pay_selector = 2131231119;
        public static final int btn_pay_disabled_shape = 2131231117;
        public static final int auxillary_shape_square = 2131230997;
        public static final int layout_main_section_background_shape = 2131231989;
        public static final int shape_switch_track_green_normal = 2131232252;
        public static final int ic_checkmark_normal = 2131231674;
        public static final int ic_bill_normal = 2131231658;
        public static final int ic_arrow_up_normal = 2131231648;
        public static final int btn_confirm_selector = 2131231115;
        public static final int btn_close_normal = 2131231112;
        public static final int auxillary_shape_circle = 2131230996;
        public static final int bt_ic_visa = 2131231104;
        public static final int bt_ic_unionpay = 2131231102;
        public static final int bt_ic_mastercard = 2131231101;
        public static final int bt_ic_maestro = 2131231100;
        public static final int bt_ic_jcb = 2131231099;
        public static final int bt_ic_discover = 2131231098;
        public static final int bt_ic_diners_club = 2131231097;
        public static final int bt_ic_amex = 2131231096;
        public static final int ic_arrow_left_normal = 2131231644;
        public static final int btn_back = 2131231105;
        public static final int btn_confirm_disabled_shape = 2131231113;
        public static final int btn_confirm_pressed_shape = 2131231114;
        public static final int btn_confirm_shape = 2131231116;
        public static final int btn_pay_pressed_shape = 2131231118;
        public static final int btn_save_disabled_shape = 2131231125;
        public static final int btn_save_pressed_shape = 2131231126;
        public static final int btn_save_selector = 2131231127;
        public static final int btn_save_shape = 2131231128;
        public static final int btn_search = 2131231129;
        public static final int googlepay_button_content = 2131231617;
        public static final int googlepay_button_overlay = 2131231620;
        public static final int selector_payment_options_viewholder = 2131232245;
        private drawable() {

        }
    }

}
