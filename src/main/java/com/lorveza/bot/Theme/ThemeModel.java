/*
 * Holds the whole look-and-behaviour configuration of a chat screen as one mutable object graph. A
 * LorvezaSettingsBean holds feature flags, and a ColorsBean holds colours, fonts, headers and help
 * lists. Further holders cover sizes, icons, voice, live chat, action parameters, requests and
 * permission texts. Each nested static class owns one area and starts with usable defaults. Many
 * getters replace a null holder with a fresh default before returning it. Colour setters mostly
 * pass input through colorCheck, which keeps the previous value when the input is null, empty or
 * lacks a leading '#', while top-level ThemeModel methods forward to Settings or Colors, and some
 * of them write several flags in one call, so the order of calls decides which value is kept.
 */
package com.lorveza.bot.Theme;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.lorveza.bot.Maps.MapStyleBuilder;
import com.lorveza.bot.Models.FontFamilyModel;
import com.lorveza.bot.Others.LorvezaAudioType;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Others.ReferralTypes;
import com.lorveza.bot.Theme.cards.VMenuCardsBean;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Views.BottomView;
import com.lorveza.bot.Views.HeaderView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Keep
public class ThemeModel {

    /**
     * Shared by nearly every colour setter in the nested classes, which pass the field's current
     * value as defaultColor so that bad input leaves the field unchanged. Null, empty or '#'-less
     * input returns defaultColor as is. Only the '#' prefix and the length are inspected, never
     * the hex digits. For example, "#12zz" is returned unchanged. "red" falls back to the default.
     * "#0" becomes "#00FFFFFF". "#F" becomes "#FFF".
     */
    private static String colorCheck(String colorInput, String defaultColor) {
        if (colorInput == null || colorInput.isEmpty() || (!colorInput.startsWith("#"))) {
            return defaultColor;
        }

        String outPutColor;
        // "#0" is matched before the length check. Its nine-character replacement therefore never
        // reaches the single-digit expansion below, although "#0" itself is two characters long.
        if (colorInput.equals("#0")) {
            outPutColor = "#00FFFFFF";
        } else {
            outPutColor = colorInput;
        }
        //a single digit code like #F is repeated into #FFF
        if (outPutColor.length() == 2) {
            // Stripping the '#' leaves exactly one character, which is written three times. For
            // example, "#A" becomes "A" and then "#AAA". Longer inputs such as "#00" skip this
            // branch and pass through unchanged.
            String customCode = outPutColor.replace("#", "");
            outPutColor = "#" + customCode + customCode + customCode;
        }
        return outPutColor;
    }

    /**
     * The feature-flag holder that almost every top-level is/set method forwards to. setSettings
     * swaps the whole object, and every forwarding method reads the current field at call time, so
     * later calls see the new holder.
     */
    private LorvezaSettingsBean Settings = new LorvezaSettingsBean();
    /**
     * Colour, font, header and help-list holder reached through getColors. setColors replaces it
     * wholesale, so values set on the old object are not carried over.
     */
    private ColorsBean Colors = new ColorsBean();

    /**
     * Plain container of flags, ids and strings whose defaults come from the field initialisers
     * below. Its setters store values without checks. ThemeModel exposes most of these flags
     * through forwarding methods, and some ThemeModel methods write several of them in one call.
     */
    public static class LorvezaSettingsBean {
        //region Private Params
        private boolean addMenu = false;
        /**
         * Backing flag for isEnableTranscript and setEnableTranscript, so the accessor names
         * differ from the field name.
         */
        private boolean addTranscript = false;
        /**
         * Set together with transcriptName and transcriptEmail through
         * ThemeModel.enableSuggestionTranscriptOnExit. It is read through
         * isEnableSuggestionTranscriptOnExit.
         */
        private boolean enableSuggestionTranscript = false;
        /**
         * Defaults to true. ThemeModel.setConversationScrollingBehavior stores the inverse of its
         * argument here, so isScrollChat reflects that inverted value.
         */
        private boolean scrollChat = true;
        /**
         * Offset paired with scrollChat, 200 by default. It is written by the two-argument
         * setConversationScrollingBehavior and never range-checked.
         */
        private int scrollChatOffset = 200;
        private boolean addExtraButton = false;
        private boolean addAttachmentButton = false;
        private boolean enableAttachmentClick = true;
        private boolean addHeader = false;
        private boolean fullImageCards = false;
        private boolean autoListening = true;
        /**
         * Mirrors the switchable-input state that ThemeModel keeps alongside its own
         * switchableType field. isAutoListining reads it to decide whether the input status
         * matters.
         */
        private boolean SwitchableInputs = false;
        private boolean AddHomeButton = false;
        private boolean AddRatingOnExit = false;
        private boolean AddNpsScoreOnExit = false;
        private boolean AddNpsScoreOnAgentEnd = false;
        /**
         * The survey flags below start false except AddBotSurveyOnExit, which starts true.
         * setSurvey only turns the agent and bot survey flags on when it receives a non-empty id.
         */
        private boolean AddSurveyOnBot = false;
        private boolean AddBotSurveyOnExit = true;
        private boolean AddSurveyOnAgent = false;
        /**
         * Survey ids default to empty strings. ThemeModel.setSurvey writes them only for non-null,
         * non-empty input, so an earlier id survives later calls with empty input.
         */
        private String AddSurveyIdOnBot = "";
        private String AddSurveyIdOnAgent = "";
        private boolean AddRatingAsPoup = false;
        /**
         * Defaults to true. It is overwritten by the rating setters with their argument, and
         * cleared to false by either private NPS setter in ThemeModel whatever that setter's
         * argument is.
         */
        private boolean WhenUserEngage = true;
        private boolean CheckInternetConnection = true;
        private boolean EnableTTS = true;
        private boolean AddVideoButton = false;
        private boolean AddMuteButton = false;
        private boolean EnableJustifyBotText = false;
        private boolean UseBackgroundLocation = false;
        private boolean HideMicOnOtherLanguages = false;
        private boolean EnableCustomHeaderFading = false;
        private boolean AddHelpPage = false;
        private boolean TTVV = false;
        private boolean AddLogging = false;
        private boolean HideCardOneButton = true;
        /**
         * Defaults to 60 and is also reachable through ThemeModel.getTimeout and setTimeout. No
         * range or sign check is applied.
         */
        private int timeout = 60;
        private String providerAuthorities = "";
        /**
         * Public and mutable, so callers change the HumanAgent fields directly rather than through
         * accessors. getSettings exposes the same instance.
         */
        public HumanAgent humanAgent = new HumanAgent();


        private boolean NegativeWords = false;
        private boolean isLoggingEnabled = false;
        /**
         * Defaults to ReferralTypes.STRING_JSON. It is replaced only through setReferralType.
         */
        private ReferralTypes referralType = ReferralTypes.STRING_JSON;
        private boolean addWarningBanner = false;
        /**
         * The only layout flag here that starts true, so system-bar margins apply unless a caller
         * turns them off.
         */
        private boolean addSystemBarMargins = true;
        private String transcriptName = "";
        /**
         * Filled together with the suggestion-transcript flag. Both strings stay empty until
         * enableSuggestionTranscriptOnExit or the individual setters run.
         */
        private String transcriptEmail = "";
        //endregion

        //region getter, setters, enable, disable and add functions
        public boolean isAddHelpPage() {
            // Backs ThemeModel.isAddHelpPage and setAddHelpPage, which forward here without
            // changes.
            return AddHelpPage;
        }

        public void setAddHelpPage(boolean addHelpPage) {
            AddHelpPage = addHelpPage;
        }

        public boolean isTTVV() {
            // Read and written through ThemeModel.isTTVV and setTTVV, which forward here
            // unchanged.
            return TTVV;
        }

        public void setTTVV(boolean TTVV) {
            this.TTVV = TTVV;
        }

        public void setEnableCustomHeaderFading(boolean enableCustomHeaderFading) {
            // Written by ThemeModel.setAddHeader(boolean, boolean) together with addHeader. It is
            // read back through isEnableCustomHeaderFading further down.
            EnableCustomHeaderFading = enableCustomHeaderFading;
        }

        public boolean isEnableJustifyBotText() {
            return EnableJustifyBotText;
        }


        public void setEnableJustifyBotText(boolean enableJustifyBotText) {
            EnableJustifyBotText = enableJustifyBotText;
        }

        public boolean isAddAttachmentButton() {
            return addAttachmentButton;
        }

        public void setAddAttachmentButton(boolean addAttachmentButton) {
            this.addAttachmentButton = addAttachmentButton;
        }

        public boolean isAddVideoButton() {
            return AddVideoButton;
        }

        public void setAddVideoButton(boolean addVideoButton) {
            AddVideoButton = addVideoButton;
        }

        public boolean isAddMuteButton() {
            return AddMuteButton;
        }

        public void setAddMuteButton(boolean addMuteButton) {
            AddMuteButton = addMuteButton;
        }

        public boolean isEnableTTS() {
            return EnableTTS;
        }

        public void setEnableTTS(boolean enableTTS) {
            EnableTTS = enableTTS;
        }

        public boolean isCheckInternetConnection() {
            return CheckInternetConnection;
        }

        public void setCheckInternetConnection(boolean checkInternetConnection) {
            CheckInternetConnection = checkInternetConnection;
        }

        public boolean isWhenUserEngage() {
            return WhenUserEngage;
        }

        public void setWhenUserEngage(boolean whenUserEngage) {
            WhenUserEngage = whenUserEngage;
        }

        public boolean isAddRatingAsPoup() {
            return AddRatingAsPoup;
        }

        public void setAddRatingAsPoup(boolean addRatingAsPoup) {
            AddRatingAsPoup = addRatingAsPoup;
        }

        public String getAgentSurveyId() {
            // Returns the agent survey id, which setSurvey fills only from non-empty input, so it
            // can still hold an earlier id.
            return AddSurveyIdOnAgent;
        }

        public void setAddSurveyIdOnAgent(String addSurveyIdOnAgent) {
            this.AddSurveyIdOnAgent = addSurveyIdOnAgent;
        }

        public String getBotSurveyId() {
            // The bot survey id is kept even after setSurvey(String) clears the bot survey flag,
            // so readers should check isAddSurveyOnBot first.
            return AddSurveyIdOnBot;
        }

        public void setAddSurveyIdOnBot(String addSurveyIdOnBot) {
            this.AddSurveyIdOnBot = addSurveyIdOnBot;
        }

        public boolean isAddSurveyOnAgent() {
            return AddSurveyOnAgent;
        }

        public void setAddSurveyOnAgent(boolean addSurveyOnAgent) {
            this.AddSurveyOnAgent = addSurveyOnAgent;
        }

        public boolean isAddSurveyOnBot() {
            return AddSurveyOnBot;
        }

        public void setAddSurveyOnBot(boolean addSurveyOnBot) {
            this.AddSurveyOnBot = addSurveyOnBot;
        }

        public boolean isAddNpsScoreOnExit() {
            return AddNpsScoreOnExit;
        }

        public boolean isAddNpsScoreOnAgentEnd() {
            return AddNpsScoreOnAgentEnd;
        }

        public boolean isFullImageCards() {
            return fullImageCards;
        }

        public boolean isAddRatingOnExit() {
            return AddRatingOnExit;
        }

        public boolean isAutoListening() {
            return autoListening;
        }

        public void setAutoListening(boolean autoListening) {
            this.autoListening = autoListening;
        }

        public boolean isAddHomeButton() {
            return AddHomeButton;
        }

        public void setAddHomeButton(boolean addHomeButton) {
            AddHomeButton = addHomeButton;
        }

        public void setSwitchableInputs(boolean switchableInputs) {
            SwitchableInputs = switchableInputs;
        }

        public boolean isSwitchableInputs() {
            return SwitchableInputs;
        }

        public void setAddNpsScoreOnExit(boolean addNpsScoreOnExit) {
            AddNpsScoreOnExit = addNpsScoreOnExit;
        }

        public void setAddNpsScoreOnAgentEnd(boolean addNpsScoreOnAgentEnd) {
            AddNpsScoreOnAgentEnd = addNpsScoreOnAgentEnd;
        }

        public void setFullImageCards(boolean fullImageCards) {
            this.fullImageCards = fullImageCards;
        }

        public void setAddRatingOnExit(boolean addRatingOnExit) {
            AddRatingOnExit = addRatingOnExit;
        }

        public boolean isAddBotSurveyOnExit() {
            return AddBotSurveyOnExit;
        }

        public void setAddBotSurveyOnExit(Boolean addBotSurveyOnExit) {
            // The Boolean argument is unboxed into the primitive field, so passing null throws a
            // NullPointerException. ThemeModel.addBotSurveyOnExit passes its own Boolean straight
            // through.
            AddBotSurveyOnExit = addBotSurveyOnExit;
        }


        public void setAddExtraButton(boolean addExtraButton) {
            this.addExtraButton = addExtraButton;
        }

        public boolean isAddExtraButton() {
            return addExtraButton;
        }

        public void setAddHeader(boolean addHeader) {
            this.addHeader = addHeader;
        }

        public boolean isAddHeader() {
            return addHeader;
        }

        public boolean isAddMenu() {
            return addMenu;
        }

        public void setAddMenu(boolean addMenu) {
            this.addMenu = addMenu;
        }

        public boolean isEnableTranscript() {
            // Returns the addTranscript field. The getter and field names differ, so searches for
            // one name miss the other.
            return addTranscript;
        }

        /**
         * Writes addTranscript. ThemeModel.setEnableTranscript forwards its argument here
         * unchanged.
         */
        public void setEnableTranscript(boolean addTranscript) {
            this.addTranscript = addTranscript;
        }

        public boolean isEnableSuggestionTranscriptOnExit() {
            return enableSuggestionTranscript;
        }

        public void setEnableSuggestionTranscriptOnExit(boolean enableSuggestionTranscript) {
            this.enableSuggestionTranscript = enableSuggestionTranscript;
        }

        public boolean isScrollChat() {
            return scrollChat;
        }

        public void setScrollChat(boolean scrollChat) {
            this.scrollChat = scrollChat;
        }

        public int getScrollChatOffset() {
            return scrollChatOffset;
        }

        public void setScrollChatOffset(int scrollChatOffset) {
            this.scrollChatOffset = scrollChatOffset;
        }

        public boolean isHideMicOnOtherLanguages() {
            return HideMicOnOtherLanguages;
        }

        public void setHideMicOnOtherLanguages(boolean hideMicOnOtherLanguages) {
            HideMicOnOtherLanguages = hideMicOnOtherLanguages;
        }

        public boolean isUseBackgroundLocation() {
            return UseBackgroundLocation;
        }

        public void setUseBackgroundLocation(boolean useBackgroundLocation) {
            UseBackgroundLocation = useBackgroundLocation;
        }


        public boolean isEnableCustomHeaderFading() {
            return EnableCustomHeaderFading;
        }
        //endregion

        public boolean isEnableAttachmentClick() {
            // Defaults to true, so attachments respond to clicks unless
            // enableAttachmentClick(false) is called.
            return enableAttachmentClick;
        }

        /**
         * A setter despite its name. ThemeModel.enableAttachmentClick forwards to it.
         */
        public void enableAttachmentClick(boolean enableAttachmentClick) {
            this.enableAttachmentClick = enableAttachmentClick;
        }

        public boolean isAddLogging() {
            // Reads AddLogging, which is a separate field from isLoggingEnabled.
            // ThemeModel.isLoggingAdded and setEnableLogging use AddLogging only.
            return AddLogging;
        }

        public void setAddLogging(boolean addLogging) {
            AddLogging = addLogging;
        }

        public boolean isHideCardOneButton() {
            return HideCardOneButton;
        }

        public void setHideCardOneButton(boolean hideCardOneButton) {
            HideCardOneButton = hideCardOneButton;
        }

        public int getTimeout() {
            return timeout;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public boolean isLoggingEnabled() {
            // Backed by isLoggingEnabled, which ThemeModel does not forward to. It can differ from
            // isAddLogging.
            return isLoggingEnabled;
        }

        public void setLoggingEnabled(boolean loggingEnabled) {
            isLoggingEnabled = loggingEnabled;
        }

        public String getProviderAuthorities() {
            // Defaults to an empty string. It is stored as given, with no format check.
            return providerAuthorities;
        }

        public void setProviderAuthorities(String providerAuthorities) {
            this.providerAuthorities = providerAuthorities;
        }

        public boolean isNegativeWords() {
            return NegativeWords;
        }

        public void setNegativeWords(boolean negativeWords) {
            NegativeWords = negativeWords;
        }

        public ReferralTypes getReferralType() {
            return referralType;
        }

        public void setReferralType(ReferralTypes referralType) {
            this.referralType = referralType;
        }

        public boolean isAddWarningBanner() {
            return addWarningBanner;
        }

        public void setAddWarningBanner(boolean addWarningBanner) {
            this.addWarningBanner = addWarningBanner;
        }

        public boolean isAddSystemBarMargins() {
            return addSystemBarMargins;
        }

        public void setAddSystemBarMargins(boolean addSystemBarMargins) {
            this.addSystemBarMargins = addSystemBarMargins;
        }

        public String getTranscriptName() {
            return transcriptName;
        }

        public String getTranscriptEmail() {
            return transcriptEmail;
        }

        public void setTranscriptName(String transcriptName) {
            this.transcriptName = transcriptName;
        }

        public void setTranscriptEmail(String transcriptEmail) {
            this.transcriptEmail = transcriptEmail;
        }

        public String getJsonEmptySpotReplacement() {
            // Always returns the literal "Empty" and reads no field, so no setter can change it.
            return "Empty";
        }
    }

    /**
     * Grows through addHideMicLanguage, which appends without checking for duplicates.
     * setLanguagesList replaces the list object itself.
     */
    private List<Options.languages> languagesList = new ArrayList<>();
    /**
     * Defaults to BottomView.BottomViewType.regular. It is read and written only through
     * getBottomViewType and setBottomViewType.
     */
    private BottomView.BottomViewType bottomViewType = BottomView.BottomViewType.regular;


    //region inputStatus Part
    public void setStatus(inputStatus status) {
        // Stored status is consulted by isAutoListining, but only while switchable inputs are
        // enabled.
        this.status = status;
    }

    /**
     * The given type is stored only when switchable inputs are being disabled. When enabling,
     * switchableType keeps its previous value, which is NON unless something set it earlier.
     */
    public void setSwitchableInputs(boolean useSwitchableInputs, SwitchableType switchableType) {
        Settings.setSwitchableInputs(useSwitchableInputs);
        if (!useSwitchableInputs) {
            this.switchableType = switchableType;
        }
    }

    /**
     * Disabling forces switchableType to MIC. Enabling leaves switchableType untouched, and the
     * flag is written after the type in this overload.
     */
    public void setSwitchableInputs(boolean useSwitchableInputs) {
        if (!useSwitchableInputs) {
            this.switchableType = SwitchableType.MIC;
        }
        Settings.setSwitchableInputs(useSwitchableInputs);
    }

    /**
     * forceDisableSwitchable lets the type be stored even while enabling. For example, (true,
     * KEYBOARD, true) stores KEYBOARD, (true, KEYBOARD, false) keeps the old type, and (false,
     * KEYBOARD, false) stores KEYBOARD.
     */
    public void setSwitchableInputs(boolean useSwitchableInputs, SwitchableType switchableType, boolean forceDisableSwitchable) {
        Settings.setSwitchableInputs(useSwitchableInputs);
        if (!useSwitchableInputs || forceDisableSwitchable) {
            this.switchableType = switchableType;
        }
    }

    /**
     * Starts as NON. Besides the setSwitchableInputs overloads, setSwitchableType writes it
     * directly without touching the Settings flag.
     */
    private SwitchableType switchableType = SwitchableType.NON;

    public SwitchableType getSwitchableType() {
        return switchableType;
    }

    public boolean isSwitchableInputs() {
        // Reads the flag from Settings rather than from switchableType. The two can disagree after
        // setSwitchableType.
        return Settings.isSwitchableInputs();
    }
    //endregion

    private backAction ExitOnBackpress = backAction.exit;
    /**
     * Defaults to voice. isAutoListining treats any value other than voice as "do not auto-listen"
     * while switchable inputs are enabled.
     */
    private inputStatus status = inputStatus.voice;
    /**
     * getSizesAndMeasures, getVoiceSettings and getActionParams recreate their holder when it is
     * null. getLiveChat, getRequestsSettings and getPermissionsMessages return their field as is.
     */
    private SizesAndMeasures sizesAndMeasures = new SizesAndMeasures();
    private VoiceSettings voiceSettings = new VoiceSettings();
    private LiveChat liveChat = new LiveChat();
    private ActionParams actionParams = new ActionParams();

    /**
     * LorvezaRequestsSettings is exposed only through getRequestsSettings and setRequestsSettings,
     * with no lazy recreation.
     */
    private LorvezaRequestsSettings requestsSettings = new LorvezaRequestsSettings();
    private PermissionsMessagesAndText permissionsMessages = new PermissionsMessagesAndText();

    /**
     * Holds the speech rate and the audio payload type, which starts as URL.
     */
    public static class VoiceSettings {

        /**
         * Defaults to 0.85f and is stored without a range check.
         */
        private float speechSpeed = 0.85f;

        public float getSpeechSpeed() {
            return speechSpeed;
        }

        public void setSpeechSpeed(float speechSpeed) {
            this.speechSpeed = speechSpeed;
        }

        /**
         * Defaults to URL. The int overload of setAudioType maps codes onto this enum.
         */
        private LorvezaAudioType lorvezaAudioType = LorvezaAudioType.URL;

        public void setAudioType(int AudioType) {
            // Only the code 2 selects BASE64. Every other value, such as 0, 1 or 3, falls to URL.
            if (AudioType == 2) {
                this.lorvezaAudioType = LorvezaAudioType.BASE64;
            } else {
                this.lorvezaAudioType = LorvezaAudioType.URL;
            }
        }

        public void setAudioType(LorvezaAudioType AudioType) {
            // Stores the enum as given, including null, which audioType then returns.
            this.lorvezaAudioType = AudioType;
        }

        public LorvezaAudioType audioType() {
            return lorvezaAudioType;
        }


    }

    /**
     * Plain holder for live-chat identity values.
     */
    public static class LiveChat {
        //region LiveChat Model class

        public LiveChat() {
            // Each constructor fills the values it is not given with empty strings. Getters then
            // return "" rather than null unless a setter stored null.
            this.licenceNumber = "";
            this.groupName = "";
            this.username = "";
            this.userEmail = "";
        }

        public LiveChat(String licenceNumber) {
            this.licenceNumber = licenceNumber;
            this.groupName = "";
            this.username = "";
            this.userEmail = "";
        }

        public LiveChat(String licenceNumber, String groupName) {
            this.licenceNumber = licenceNumber;
            this.groupName = groupName;
            this.username = "";
            this.userEmail = "";
        }

        /**
         * The full constructor stores all four arguments as given, including null.
         */
        public LiveChat(String licenceNumber, String groupName, String username, String userEmail) {
            this.licenceNumber = licenceNumber;
            this.groupName = groupName;
            this.username = username;
            this.userEmail = userEmail;
        }


        private String licenceNumber;
        private String groupName;
        private String username;
        private String userEmail;

        public String getLicenceNumber() {
            return licenceNumber;
        }

        public void setLicenceNumber(String licenceNumber) {
            this.licenceNumber = licenceNumber;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        //endregion
    }

    public static class ActionParams {
        //region ActionParams Model class

        private String actionId = "";
        /**
         * Both values start empty. The private ThemeModel.setActionParams, called from
         * setAddVideoButton, fills them together.
         */
        private String parameters = "";

        public String getActionId() {
            return actionId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public String getParameters() {
            return parameters;
        }

        public void setParameters(String parameters) {
            this.parameters = parameters;
        }

        //endregion
    }

    /**
     * Default texts for the permission dialogs, in English and Arabic. ThemeModel writes them
     * through setRecordingPermissionMessage, setFineLocationPermissionMessage and
     * setPermissionTitleName.
     */
    public static class PermissionsMessagesAndText {
        //region PermissionsMessagesAndText Model class


        private String AppName = "Chat-Bot";
        /**
         * The title strings contain %1$s, a Java format placeholder for the first positional
         * argument. The shown code does not format them.
         */
        private String AudioPermissionTitleEn = "%1$s Would like to access your microphone.";
        /**
         * Arabic counterpart of the English title, carrying the same %1$s placeholder.
         */
        private String AudioPermissionTitleAr = "يرغب %1$s في الوصول إلى الميكروفون الخاص بك.";
        private String AudioPermissionMessageEn = "Your microphone will be used to record your speech allowing you to use your voice to search for destinations, activities, events and more.";
        private String AudioPermissionMessageAr = "سيتم استخدام الميكروفون الخاص بك لتسجيل كلامك مما يتيح لك استخدام صوتك للبحث عن الوجهات والأنشطة والأحداث والمزيد.";
        /**
         * The fine-location texts start empty. Only the two message fields have setters in this
         * class, so the titles stay empty here.
         */
        private String FineLocationPermissionTitleAr = "";
        private String FineLocationPermissionTitleEn = "";
        private String FineLocationPermissionMessageAr = "";
        private String FineLocationPermissionMessageEn = "";

        //region buttons strings
        private String PositiveEn = "Ok";
        /**
         * Dialog button labels as English and Arabic pairs. Each has its own getter and setter,
         * and nothing is validated.
         */
        private String PositiveAr = "حسنا";
        private String NegativeEn = "Cancel";
        private String NegativeAr = "إلغاء";
        //endregion

        public String getAppName() {
            // AppName defaults to "Chat-Bot". ThemeModel.setPermissionTitleName overwrites it.
            return AppName;
        }

        public void setAppName(String appName) {
            AppName = appName;
        }

        public String getAudioPermissionTitleEn() {
            return AudioPermissionTitleEn;
        }


        public String getAudioPermissionTitleAr() {
            return AudioPermissionTitleAr;
        }


        public String getAudioPermissionMessageEn() {
            return AudioPermissionMessageEn;
        }

        public void setAudioPermissionMessageEn(String audioPermissionMessageEn) {
            AudioPermissionMessageEn = audioPermissionMessageEn;
        }

        public String getAudioPermissionMessageAr() {
            return AudioPermissionMessageAr;
        }

        public void setAudioPermissionMessageAr(String audioPermissionMessageAr) {
            AudioPermissionMessageAr = audioPermissionMessageAr;
        }

        public String getPositiveEn() {
            return PositiveEn;
        }

        public void setPositiveEn(String positiveEn) {
            PositiveEn = positiveEn;
        }

        public String getPositiveAr() {
            return PositiveAr;
        }

        public void setPositiveAr(String positiveAr) {
            PositiveAr = positiveAr;
        }

        public String getNegativeEn() {
            return NegativeEn;
        }

        public void setNegativeEn(String negativeEn) {
            NegativeEn = negativeEn;
        }

        public String getNegativeAr() {
            return NegativeAr;
        }

        public void setNegativeAr(String negativeAr) {
            NegativeAr = negativeAr;
        }

        public String getFineLocationPermissionTitleAr() {
            return FineLocationPermissionTitleAr;
        }

        public String getFineLocationPermissionTitleEn() {
            return FineLocationPermissionTitleEn;
        }

        public String getFineLocationPermissionMessageAr() {
            return FineLocationPermissionMessageAr;
        }

        public void setFineLocationPermissionMessageAr(String fineLocationPermissionMessageAr) {
            FineLocationPermissionMessageAr = fineLocationPermissionMessageAr;
        }

        public String getFineLocationPermissionMessageEn() {
            return FineLocationPermissionMessageEn;
        }

        public void setFineLocationPermissionMessageEn(String fineLocationPermissionMessageEn) {
            FineLocationPermissionMessageEn = fineLocationPermissionMessageEn;
        }

        //endregion
    }


    //region Colors Part

    public static class ColorsBean {
        //region useful function
        public void addHeader(Options.languages key, @DrawableRes int defaultImage) {
            // removeOldHeader runs first, so this overload, and the title/body, Drawable and
            // HeaderBean overloads, keep at most one header per language. This overload stores
            // empty title and body strings with the given resource id.
            removeOldHeader(key);
            headersList.add(new HeaderBean(key, "", "", defaultImage));
        }

        public void addHeader(Options.languages key, String title, String body, @DrawableRes int image) {
            removeOldHeader(key);
            headersList.add(new HeaderBean(key, title, body, image));
        }

        /**
         * Deprecated map form. It reads language-prefixed keys and does not remove earlier
         * headers, so a language can end up with duplicates, and getHeader returns the first
         * match. The "image" entry must hold an Integer because it is unboxed into an int
         * constructor parameter.
         */
        @Deprecated
        public void addHeader(Map<String, Object> headerHashMap) {
            if (headerHashMap != null) {
                // One image value is shared by every language header built from this map.
                Object defaultImage = headerHashMap.get("image");
                if (headerHashMap.containsKey("en_title")) {
                    String title = String.valueOf(headerHashMap.get("en_title"));
                    String body = String.valueOf(headerHashMap.get("en_body"));
                    headersList.add(new HeaderBean(Options.languages.english, title, body, (Integer) defaultImage));
                }
                if (headerHashMap.containsKey("ar_title")) {
                    String title = String.valueOf(headerHashMap.get("ar_title"));
                    String body = String.valueOf(headerHashMap.get("ar_body"));
                    headersList.add(new HeaderBean(Options.languages.arabic, title, body, (Integer) defaultImage));
                }
                if (headerHashMap.containsKey("ru_title")) {
                    String title = String.valueOf(headerHashMap.get("ru_title"));
                    String body = String.valueOf(headerHashMap.get("ru_body"));
                    headersList.add(new HeaderBean(Options.languages.russian, title, body, (Integer) defaultImage));
                }
                if (headerHashMap.containsKey("du_title")) {
                    String title = String.valueOf(headerHashMap.get("du_title"));
                    String body = String.valueOf(headerHashMap.get("du_body"));
                    // The "du" key prefix is mapped to Options.languages.germany, so callers must
                    // use "du_title" and "du_body" for that language.
                    headersList.add(new HeaderBean(Options.languages.germany, title, body, (Integer) defaultImage));
                }
                if (headerHashMap.containsKey("ch_title")) {
                    String title = String.valueOf(headerHashMap.get("ch_title"));
                    String body = String.valueOf(headerHashMap.get("ch_body"));
                    headersList.add(new HeaderBean(Options.languages.chinese, title, body, (Integer) defaultImage));
                }
            }
        }

        public void addHeader(Options.languages key, String title, String body, Drawable image) {
            removeOldHeader(key);
            // Builds a HeaderBean through its Drawable constructor, so the int image stays 0 and
            // only imageDrawable is set.
            headersList.add(new HeaderBean(key, title, body, image));
        }

        public void addHeader(HeaderBean header) {
            // A null header is ignored entirely. A non-null one replaces any header with the same
            // language.
            if (header != null) {
                removeOldHeader(header.getLanguage());
                headersList.add(header);
            }
        }

        /**
         * Deletes every header for lang, not only the first. It does nothing when the list is null
         * or empty.
         */
        private void removeOldHeader(Options.languages lang) {
            if (this.headersList != null && this.headersList.size() > 0) {
                for (int i = 0; i < headersList.size(); i++) {
                    HeaderBean headerBean = headersList.get(i);
                    if (headerBean.getLanguage() == lang) {
                        headersList.remove(i);
                        // remove(i) shifts later elements left, so the index steps back to test
                        // the element that moved into slot i. For [en, en, ar] and lang en, i=0
                        // removes the first en, the list becomes [en, ar], and i goes back to 0
                        // and removes the second en. Without the step back it would be skipped.
                        i--;
                    }
                }
            }
        }

        public void addHelpList(Options.languages language, List<String> helpList, String title, String color, boolean isLogo, boolean canSelect, Object icon) {
            // The addHelpList overloads only append and never drop an earlier list for the same
            // language. getHelpList(language) returns the first one added.
            getHelpList().add(new HelpList(language, helpList, title, color, isLogo, canSelect, icon));
        }

        public void addHelpList(HelpList helpList) {
            getHelpList().add(helpList);
        }


        public void addHelpList(Options.languages language, List<String> helpList, String title, String color, boolean isLogo, boolean canSelect) {
            getHelpList().add(new HelpList(language, helpList, title, color, isLogo, canSelect));
        }

        public void addHelpList(Options.languages language, List<String> helpList, String title, String color) {
            getHelpList().add(new HelpList(language, helpList, title, color));
        }

        public void setHeaderTextColor(String titleColor, String messageColor) {
            // Each colour is checked separately against its own current value, so an invalid title
            // colour does not block a valid message colour.
            headerTitleColor = colorCheck(titleColor, headerTitleColor);
            headerBodyColor = colorCheck(messageColor, headerBodyColor);
        }

        public void setHeaderTextColor(String color) {
            // One colour for both header texts. An invalid value leaves both fields as they were.
            headerTitleColor = colorCheck(color, headerTitleColor);
            headerBodyColor = colorCheck(color, headerBodyColor);
        }

        public void setMainColor(String color) {
            // Invalid input keeps the existing main colour, which defaults to "#95ffffff".
            MainColor = colorCheck(color, MainColor);
        }


        /**
         * Only non-null, non-empty arguments overwrite a font path, so passing null or "" keeps
         * that slot's current value. For example, ("", null, "a.ttf", null, null, null) changes
         * only the Arabic bold path. The FontBean is created first if missing.
         */
        public void setFonts(String arabicLight, String arabicRegular, String arabicBold, String englishLight, String englishRegular, String englishBold) {
            if (fonts == null) {
                fonts = new FontBean();
            }
            if (arabicLight != null && !arabicLight.isEmpty()) {
                fonts.setArabicLight(arabicLight);
            }
            if (arabicRegular != null && !arabicRegular.isEmpty()) {
                fonts.setArabicRegular(arabicRegular);
            }
            if (arabicBold != null && !arabicBold.isEmpty()) {
                fonts.setArabicBold(arabicBold);
            }
            if (englishLight != null && !englishLight.isEmpty()) {
                fonts.setEnglishLight(englishLight);
            }
            if (englishRegular != null && !englishRegular.isEmpty()) {
                fonts.setEnglishRegular(englishRegular);
            }
            if (englishBold != null && !englishBold.isEmpty()) {
                fonts.setEnglishBold(englishBold);
            }
        }

        /**
         * Linear search that returns the first HelpList whose language matches, or null when none
         * does.
         */
        public HelpList getHelpList(Options.languages language) {
            if (getHelpList().size() > 0) {
                for (HelpList helpList : this.helpList) {
                    if (helpList.language == language) {
                        return helpList;
                    }
                }
            }
            return null;
        }

        /**
         * Writes exactly one font slot chosen by the enum. The value is stored as given, including
         * null or empty, unlike the six-argument setFonts.
         */
        public void setFonts(FontTypes fontTypes, String font) {
            switch (fontTypes) {
                case Arabic_Light: {
                    fonts.setArabicLight(font);
                    break;
                }
                case Arabic_Bold: {
                    fonts.setArabicBold(font);
                    break;
                }
                case Arabic_Regular: {
                    fonts.setArabicRegular(font);
                    break;
                }
                case English_Light: {
                    fonts.setEnglishLight(font);
                    break;
                }
                case English_Bold: {
                    fonts.setEnglishBold(font);
                    break;
                }
                case English_Regular: {
                    fonts.setEnglishRegular(font);
                    break;
                }
            }
        }

        /**
         * Stores the holder object as given. Its colours are not passed through colorCheck.
         */
        public void setToolbarColor(ToolbarColorBean toolbarColor) {
            this.ToolbarColor = toolbarColor;
        }

        /**
         * The ChoicesColorBean setters apply colorCheck against their current values, so invalid
         * parts of this call are skipped one by one.
         */
        public void setChoicesColor(String backgroundColor, String storkColor, String textColor) {
            if (choicesColor == null) {
                choicesColor = new ChoicesColorBean();
            }
            choicesColor.setTextColor(textColor);
            choicesColor.setStorkColor(storkColor);
            choicesColor.setBackgroundColor(backgroundColor);
        }

        public void setToolbarWidth(Integer toolbarWidth) {
            // Stores the width as given, including null, which is also the field's starting value.
            ToolbarWidth = toolbarWidth;
        }

        public void setBotBubbleBackgroundColor(BotBubbleBackgroundColorBean botBubbleBackgroundColor) {
            this.BotBubbleBackgroundColor = botBubbleBackgroundColor;
        }

        public void setMenuBubblesColor(MenuBubblesColorBean menuBubblesColor) {
            this.MenuBubblesColor = menuBubblesColor;
        }

        public void setUserBubbleBackgroundColor(UserBubbleBackgroundColorBean userBubbleBackgroundColor) {
            this.UserBubbleBackgroundColor = userBubbleBackgroundColor;
        }

        public void setMainBackground(MainBackgroundBean mainBackground) {
            this.MainBackground = mainBackground;
        }

        public void setMicColors(String backgroundColor, String stroke, String iconColor) {
            // Creates the mic holder when it is null. MicColorsBean's own setters then validate
            // each of the three colours.
            if (MicColors == null) {
                MicColors = new MicColorsBean();
            }
            MicColors.setBackgroundColor(backgroundColor);
            MicColors.setIconColor(iconColor);
            MicColors.setStroke(stroke);
        }

        public void setBottomBarColor(BottomBarColorBean bottomBarColor) {
            this.BottomBarColor = bottomBarColor;
        }

        /**
         * Each stop goes through BottomBarColorBean's setters, which run colorCheck against the
         * stop's current value.
         */
        public void setBottomBarColor(String start, String mid, String end) {
            if (BottomBarColor == null) {
                BottomBarColor = new BottomBarColorBean();
            }
            this.BottomBarColor.setStart(start);
            this.BottomBarColor.setMid(mid);
            this.BottomBarColor.setEnd(end);
        }

        public void setBottomBarColor(String color) {
            // One colour for all three bottom-bar stops, giving a flat fill. An invalid value
            // leaves every stop unchanged.
            if (BottomBarColor == null) {
                BottomBarColor = new BottomBarColorBean();
            }
            this.BottomBarColor.setStart(color);
            this.BottomBarColor.setMid(color);
            this.BottomBarColor.setEnd(color);
        }

        /**
         * colorCheck is applied here because ToolbarColorBean's own setters store raw values. Each
         * stop keeps its current colour when its argument is invalid.
         */
        public void setToolbarColor(String start, String mid, String end) {
            if (ToolbarColor == null) {
                ToolbarColor = new ToolbarColorBean();
            }
            this.ToolbarColor.setStart(colorCheck(start, ToolbarColor.getStart()));
            this.ToolbarColor.setMid(colorCheck(mid, ToolbarColor.getMid()));
            this.ToolbarColor.setEnd(colorCheck(end, ToolbarColor.getEnd()));
        }

        public void setToolbarColor(String color) {
            // One colour for all three toolbar stops, each checked against its own current value.
            if (ToolbarColor == null) {
                ToolbarColor = new ToolbarColorBean();
            }
            this.ToolbarColor.setStart(colorCheck(color, ToolbarColor.getStart()));
            this.ToolbarColor.setMid(colorCheck(color, ToolbarColor.getMid()));
            this.ToolbarColor.setEnd(colorCheck(color, ToolbarColor.getEnd()));
        }

        /**
         * Sets the logo and its width together. A later setToolbarlogo(Object) changes only the
         * logo and keeps this width.
         */
        public void setToolbarlogo(@NonNull String Toolbarlogo, Integer width) {
            this.Toolbarlogo = Toolbarlogo;
            this.ToolbarWidth = width;
        }

        /**
         * The single argument, named endColor, is written to both start and end, giving a flat
         * bubble.
         */
        public void setBotBubbleBackgroundColor(String endColor) {
            if (BotBubbleBackgroundColor == null) {
                BotBubbleBackgroundColor = new BotBubbleBackgroundColorBean();
            }
            this.BotBubbleBackgroundColor.setStart(endColor);
            this.BotBubbleBackgroundColor.setEnd(endColor);
        }

        /**
         * The BotBubbleBackgroundColorBean setters validate both colours, so an invalid start
         * keeps the previous start while a valid end is still applied.
         */
        public void setBotBubbleBackgroundColor(String startColor, String endColor) {
            if (BotBubbleBackgroundColor == null) {
                BotBubbleBackgroundColor = new BotBubbleBackgroundColorBean();
            }
            this.BotBubbleBackgroundColor.setStart(startColor);
            this.BotBubbleBackgroundColor.setEnd(endColor);
        }

        public void setUserBubbleBackgroundColor(String startColor, String endColor) {
            // Creates the user-bubble holder when it is null. Its setters then validate start and
            // end separately.
            if (UserBubbleBackgroundColor == null) {
                UserBubbleBackgroundColor = new UserBubbleBackgroundColorBean();
            }
            this.UserBubbleBackgroundColor.setStart(startColor);
            this.UserBubbleBackgroundColor.setEnd(endColor);
        }

        public void setUserBubbleBackgroundColor(String color) {
            // One colour for both ends of the user bubble.
            if (UserBubbleBackgroundColor == null) {
                UserBubbleBackgroundColor = new UserBubbleBackgroundColorBean();
            }
            this.UserBubbleBackgroundColor.setStart(color);
            this.UserBubbleBackgroundColor.setEnd(color);
        }

        public void setMainBackground(String start, String mid, String end) {
            // Creates the holder when it is null. MainBackgroundBean's setters then apply
            // colorCheck to each stop.
            if (MainBackground == null) {
                MainBackground = new MainBackgroundBean();
            }
            this.MainBackground.setStart(start);
            this.MainBackground.setMid(mid);
            this.MainBackground.setEnd(end);
        }

        /**
         * Updates only stroke and text. The background colour keeps its current value.
         */
        public void setChoicesColor(String storkColor, String textColor) {
            if (choicesColor == null) {
                choicesColor = new ChoicesColorBean();
            }
            choicesColor.setTextColor(textColor);
            choicesColor.setStorkColor(storkColor);
        }

        /**
         * One colour for all three main-background stops.
         */
        public void setMainBackground(String color) {
            if (MainBackground == null) {
                MainBackground = new MainBackgroundBean();
            }
            this.MainBackground.setStart(color);
            this.MainBackground.setMid(color);
            this.MainBackground.setEnd(color);
        }

        public void setMenuBubblesColor(String background, String icons) {
            // Both colours are validated by MenuBubblesColorBean's setters against their current
            // values.
            if (MenuBubblesColor == null) {
                MenuBubblesColor = new MenuBubblesColorBean();
            }
            this.MenuBubblesColor.setBackgroundColor(background);
            this.MenuBubblesColor.setIconsColor(icons);
        }

        /**
         * Updates only background and icon. The stroke colour keeps its current value.
         */
        public void setMicColors(String backgroundColor, String iconColor) {
            if (MicColors == null) {
                MicColors = new MicColorsBean();
            }
            this.MicColors.setBackgroundColor(backgroundColor);
            this.MicColors.setIconColor(iconColor);
        }

        /**
         * The getter call is made for its side effect of creating the holder when it is null, so
         * the lines below never dereference null. The colours go straight into GradientColors,
         * which stores them without colorCheck.
         */
        public void setVoiceExperienceMainColors(String start, String mid, String end, GradientDrawable.Orientation orientation) {
            getVoiceExperienceMainBackground();
            VoiceExperienceBackgroundColors.getMaincolors().setStart(start);
            VoiceExperienceBackgroundColors.getMaincolors().setMid(mid);
            VoiceExperienceBackgroundColors.getMaincolors().setEnd(end);
            VoiceExperienceBackgroundColors.getMaincolors().setOrientation(orientation);
        }

        /**
         * Same as the four-argument form but keeps the current orientation, TL_BR by default for
         * the main colours.
         */
        public void setVoiceExperienceMainColors(String start, String mid, String end) {
            getVoiceExperienceMainBackground();
            VoiceExperienceBackgroundColors.getMaincolors().setStart(start);
            VoiceExperienceBackgroundColors.getMaincolors().setMid(mid);
            VoiceExperienceBackgroundColors.getMaincolors().setEnd(end);
        }

        /**
         * Transition colours of the voice screen, stored raw together with the given orientation.
         */
        public void setVoiceExperienceTransitionColor(String start, String mid, String end, GradientDrawable.Orientation orientation) {
            getVoiceExperienceMainBackground();
            VoiceExperienceBackgroundColors.getTransitioncolors().setStart(start);
            VoiceExperienceBackgroundColors.getTransitioncolors().setMid(mid);
            VoiceExperienceBackgroundColors.getTransitioncolors().setEnd(end);
            VoiceExperienceBackgroundColors.getTransitioncolors().setOrientation(orientation);
        }

        /**
         * Keeps the transition colours' current orientation, which defaults to TOP_BOTTOM.
         */
        public void setVoiceExperienceTransitionColor(String start, String mid, String end) {
            getVoiceExperienceMainBackground();
            VoiceExperienceBackgroundColors.getTransitioncolors().setStart(start);
            VoiceExperienceBackgroundColors.getTransitioncolors().setMid(mid);
            VoiceExperienceBackgroundColors.getTransitioncolors().setEnd(end);
        }

        //endregion
        private Object Toolbarlogo = "";
        /**
         * Null until setToolbarWidth or setToolbarlogo(String, Integer) gives it a value, so
         * getToolbarWidth can return null.
         */
        private Integer ToolbarWidth;
        private String BotbubbleIcon = "";
        /**
         * Starts null, unlike BotbubbleIcon, which starts as an empty string. It is stored as
         * given by its setter.
         */
        private String BotbubbleIconBackground;
        private String ToolbarIconsColor = "#ffffff";
        private String headerTitleColor = "#ffffff";
        private String headerBodyColor = "#ffffff";
        private String StatusbarColor = "#2a2930";
        /**
         * Eight-digit colours carry alpha in the first pair, as the opacity notes on the bubble
         * colours show. "#95ffffff" is therefore a partly transparent white.
         */
        private String MainColor = "#95ffffff";
        private String TypingIndicatorColor = "#ffffff";
        private String InputBackgroundColor = "#50ffffff";
        private String InputTextColor = "#ffffff";
        private String InputHintColor = "#b6b6b6";
        private String InputMicColor = "#ffffff";
        private String InputKeyboardColor = "#ffffff";
        private String AttachmentIconColor = "#ffffff";
        private String UserBubbleTextColor = "#ffffff";
        private String BotBubbleTextColor = "#ffffff";
        /**
         * Starts null and accepts any object. Its type is not checked.
         */
        private Object botIcon;
        private String titlesColor = "#464646";
        private String SubtitlesColor = "#6D6D6D";
        private String SubButtonsColor = "#337cff";

        //region get set FancyWaveView colors
        private String visualizerTopColor = "#ffbc47";
        /**
         * The two visualizer colours are updated only through setVisualizerColors, which validates
         * each one separately.
         */
        private String visualizerBottomColor = "#8C232A";

        public String getVisualizerTopColor() {
            return visualizerTopColor;
        }

        public String getVisualizerBottomColor() {
            return visualizerBottomColor;
        }

        public void setVisualizerColors(String visualizerTopColor, String visualizerBottomColor) {
            this.visualizerTopColor = colorCheck(visualizerTopColor, this.visualizerTopColor);
            this.visualizerBottomColor = colorCheck(visualizerBottomColor, this.visualizerBottomColor);
        }
        //endregion

        private boolean addUserBubbleShadow = false;
        /**
         * The bubble shadow flags and the time flag start false. They are toggled by
         * addUserBubbleShadow, addBotBubbleShadow and setAddTimeToBubbles.
         */
        private boolean addBotBubbleShadow = false;
        private boolean addTimeToBubbles = false;


        /**
         * Arabic bot label. setBotTimeName(String, String) and restartBotTimeName both overwrite
         * it.
         */
        private String botNameAr = "بوت";

        public String getBotNameAr() {
            return botNameAr;
        }

        public void setBotNameAr(String botNameAr) {
            this.botNameAr = botNameAr;
        }

        /**
         * English names shown for bot and user. setBotTimeName, setUserTimeName and
         * restartBotTimeName write them through ThemeModel.
         */
        private String botName = "Bot";
        private String userName = "You";
        private String userNameAr = "أنت";

        public String getBotName() {
            return botName;
        }

        public void setBotName(String botName) {
            this.botName = botName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserNameAr() {
            return userNameAr;
        }

        public void setUserNameAr(String userNameAr) {
            this.userNameAr = userNameAr;
        }

        public boolean isAddTimeToBubbles() {
            return addTimeToBubbles;
        }

        public void setAddTimeToBubbles(boolean addTimeToBubbles) {
            this.addTimeToBubbles = addTimeToBubbles;
        }

        public boolean isShadowAddedToUserBubble() {
            return addUserBubbleShadow;
        }

        public void addUserBubbleShadow(boolean addUserBubbleShadow) {
            this.addUserBubbleShadow = addUserBubbleShadow;
        }

        public boolean isShadowAddedToBotBubble() {
            return addBotBubbleShadow;
        }

        public void addBotBubbleShadow(boolean addBotBubbleShadow) {
            this.addBotBubbleShadow = addBotBubbleShadow;
        }

        /**
         * getHeader and removeOldHeader check this list for null, but the addHeader overloads call
         * add on it directly.
         */
        private List<HeaderBean> headersList = new ArrayList<>();
        /**
         * getHelpList recreates this list when setHelpList stored null, so the addHelpList
         * overloads always have a list to append to.
         */
        private List<HelpList> helpList = new ArrayList<>();
        private ChoicesColorBean choicesColor = new ChoicesColorBean();
        private BottomBarColorBean BottomBarColor = new BottomBarColorBean();
        private FontBean fonts = new FontBean();
        /**
         * Null means no font family has been chosen. getFontsFamily returns null in that case.
         */
        private FontsFamily fontsFamily = null;
        private ToolbarColorBean ToolbarColor = new ToolbarColorBean();
        private UserBubbleBackgroundColorBean UserBubbleBackgroundColor = new UserBubbleBackgroundColorBean();
        private BotBubbleBackgroundColorBean BotBubbleBackgroundColor = new BotBubbleBackgroundColorBean();
        private MenuBubblesColorBean MenuBubblesColor = new MenuBubblesColorBean();
        private MainBackgroundBean MainBackground = new MainBackgroundBean();
        private VoiceExperienceMainBackground VoiceExperienceBackgroundColors = new VoiceExperienceMainBackground();
        private MicColorsBean MicColors = new MicColorsBean();
        private CardColorsBean CardColors = new CardColorsBean();
        private SplashScreenColorsBean SplashScreenColors = new SplashScreenColorsBean();
        private RatingFormColors ratingFormColors = new RatingFormColors();
        private SurveyFormColors surveyFormColors = new SurveyFormColors();
        private NpsScoreFormColors npsScoreFormColors = new NpsScoreFormColors();
        private PermissionsDialogColors permissionsDialogColors = new PermissionsDialogColors();
        /**
         * Stays null until setMapStyleColors is called. Its getter does not create a default.
         */
        private MapStyleBuilder MapStyleColors = null;
        private DialogComponents videoDialog = new DialogComponents();
        /**
         * Public field, so callers can read or replace the pre-chat form without an accessor.
         */
        public PreChatForm preChatForm = new PreChatForm();
        private WarningBanner warningBanner = new WarningBanner();

        public List<HeaderBean> getHeadersList() {
            return headersList;
        }

        public void setHeadersList(List<HeaderBean> headersList) {
            this.headersList = headersList;
        }

        public List<HelpList> getHelpList() {
            // Lazily replaces a null list so the addHelpList overloads and getHelpList(language)
            // can iterate safely.
            if (helpList == null) {
                helpList = new ArrayList<>();
            }
            return helpList;
        }

        public void setHelpList(List<HelpList> helpList) {
            this.helpList = helpList;
        }


        /**
         * Returns the first header whose language matches, or null when the list is null, empty or
         * has no match.
         */
        public HeaderBean getHeader(Options.languages language) {
            if (headersList != null && headersList.size() > 0) {
                for (HeaderBean header : headersList) {
                    if (header.language == language) {
                        return header;
                    }
                }
            }
            return null;
        }

        public Object getToolbarlogo() {
            // An Object so that either the String from setToolbarlogo(String, Integer) or any
            // other type from setToolbarlogo(Object) can be stored.
            return Toolbarlogo;
        }

        //region set
        public void setToolbarlogo(Object toolbarlogo) {
            Toolbarlogo = toolbarlogo;
        }

        public void setBotIcon(Object botIcon) {
            this.botIcon = botIcon;
        }

        public void setTitlesColor(String titlesColor) {
            // Each of these single-colour setters keeps the current value when colorCheck rejects
            // the input.
            this.titlesColor = colorCheck(titlesColor, this.titlesColor);
        }

        public void setSubtitlesColor(String subtitlesColor) {
            SubtitlesColor = colorCheck(subtitlesColor, SubtitlesColor);
        }

        public void setSubButtonsColor(String subButtonsColor) {
            this.SubButtonsColor = colorCheck(subButtonsColor, this.SubButtonsColor);
        }

        public void setStatusbarColor(String statusbarColor) {
            StatusbarColor = colorCheck(statusbarColor, StatusbarColor);
        }

        public void setToolbarIconsColor(String toolbarIconsColor) {
            ToolbarIconsColor = colorCheck(toolbarIconsColor, ToolbarIconsColor);
        }

        public void setAttachmentIconColor(String attachmentIconColor) {
            this.AttachmentIconColor = colorCheck(attachmentIconColor, AttachmentIconColor);
        }

        public void setWarningBanner(WarningBanner warningBanner) {
            this.warningBanner = warningBanner;
        }

        //endregion

        //region get
        public String getHeaderTitleColor() {
            return headerTitleColor;
        }

        public String getHeaderBodyColor() {
            return headerBodyColor;
        }

        public String getStatusbarColor() {
            return StatusbarColor;
        }

        public MainBackgroundBean getMainBackground() {
            // Lazily recreates the holder if setMainBackground(null) cleared it. Callers therefore
            // always get an object with the default gradient.
            if (MainBackground == null) {
                MainBackground = new MainBackgroundBean();
            }
            return MainBackground;
        }

        /**
         * Besides creating the holder when it is null, this is called by the setVoiceExperience*
         * methods only for that side effect.
         */
        public VoiceExperienceMainBackground getVoiceExperienceMainBackground() {
            if (VoiceExperienceBackgroundColors == null) {
                VoiceExperienceBackgroundColors = new VoiceExperienceMainBackground();
            }
            return VoiceExperienceBackgroundColors;
        }

        public String getMainColor() {
            return MainColor;
        }

        public String getTypingIndicatorColor() {
            return TypingIndicatorColor;
        }

        public String getInputBackgroundColor() {
            return InputBackgroundColor;
        }

        public String getInputTextColor() {
            return InputTextColor;
        }

        public String getInputHintColor() {
            return InputHintColor;
        }

        public String getInputMicColor() {
            return InputMicColor;
        }

        public String getInputKeyboardColor() {
            return InputKeyboardColor;
        }

        public FontsFamily getFontsFamily() {
            // May return null, which is also the field's default, meaning no family is set.
            return fontsFamily;
        }

        public FontBean getFonts() {
            // Recreates the font holder with its default asset paths when it was set to null.
            if (fonts == null) {
                fonts = new FontBean();
            }
            return fonts;
        }

        public String getToolbarIconsColor() {
            return ToolbarIconsColor;
        }

        public Integer getToolbarWidth() {
            return ToolbarWidth;
        }

        public BotBubbleBackgroundColorBean getBotBubbleBackgroundColor() {
            // Returned as is, so it is null after
            // setBotBubbleBackgroundColor((BotBubbleBackgroundColorBean) null).
            return BotBubbleBackgroundColor;
        }

        public MenuBubblesColorBean getMenuBubblesColor() {
            return MenuBubblesColor;
        }

        public ToolbarColorBean getToolbarColor() {
            return ToolbarColor;
        }

        /**
         * Fills any null stop with a fixed default before returning. For example, after
         * setColors(new GradientColors()) all three stops are null, and this call writes
         * "#00c0ceed", "#80c0ceed" and "#c0ceed", the same values BottomBarColorBean starts with.
         * The writes go through colorCheck, which accepts them because they start with '#'.
         */
        public BottomBarColorBean getBottomBarColor() {
            if (BottomBarColor == null) {
                BottomBarColor = new BottomBarColorBean();
            }
            if (BottomBarColor.getStart() == null) {
                BottomBarColor.setStart("#00c0ceed");
            }
            if (BottomBarColor.getMid() == null) {
                BottomBarColor.setMid("#80c0ceed");
            }
            if (BottomBarColor.getEnd() == null) {
                BottomBarColor.setEnd("#c0ceed");
            }
            return BottomBarColor;
        }

        public String getAttachmentIconColor() {
            return AttachmentIconColor;
        }

        public MicColorsBean getMicColors() {
            if (MicColors == null) {
                MicColors = new MicColorsBean();
            }
            return MicColors;
        }

        public UserBubbleBackgroundColorBean getUserBubbleBackgroundColor() {
            return UserBubbleBackgroundColor;
        }

        public String getUseBubbleTextColor() {
            // Returns UserBubbleTextColor, although the getter is spelled getUseBubbleTextColor.
            return UserBubbleTextColor;
        }

        public String getBotBubbleTextColor() {
            return BotBubbleTextColor;
        }

        public Object getBotIcon() {
            return botIcon;
        }

        public String getBotbubbleIcon() {
            return BotbubbleIcon;
        }

        public String getBotbubbleIconBackground() {
            return BotbubbleIconBackground;
        }

        public String getTitlesColor() {
            return titlesColor;
        }

        public String getSubtitlesColor() {
            return SubtitlesColor;
        }

        public String getSubButtonsColor() {
            return SubButtonsColor;
        }

        public SplashScreenColorsBean getSplashScreenColors() {
            // Lazily recreates the splash holder, whose own nested background is itself created on
            // first access.
            if (SplashScreenColors == null) {
                SplashScreenColors = new SplashScreenColorsBean();
            }
            return SplashScreenColors;
        }

        public CardColorsBean getCardColors() {
            // Recreates the card colours with all their defaults when set to null.
            if (CardColors == null) {
                CardColors = new CardColorsBean();
            }
            return CardColors;
        }

        public ChoicesColorBean getChoicesColor() {
            // Lazily recreates the choices holder, like the setChoicesColor overloads do before
            // writing.
            if (choicesColor == null) {
                choicesColor = new ChoicesColorBean();
            }
            return choicesColor;
        }

        public void setFontsFamily(FontsFamily fontsFamily) {
            this.fontsFamily = fontsFamily;
        }

        public void setFonts(FontBean fonts) {
            // Stores the FontBean as given. getFonts recreates a default one if this was null.
            this.fonts = fonts;
        }

        public void setInputMicColor(String inputmicColor) {
            // The input setters below validate against the current value, so bad input leaves the
            // defaults in place.
            this.InputMicColor = colorCheck(inputmicColor, InputMicColor);
        }

        public void setInputKeyboardColor(String inputKeyboardColor) {
            this.InputKeyboardColor = colorCheck(inputKeyboardColor, InputKeyboardColor);
        }

        public void setTypingIndicatorColor(String typingIndicatorColor) {
            this.TypingIndicatorColor = colorCheck(typingIndicatorColor, TypingIndicatorColor);
        }

        public void setInputBackgroundColor(String inputBackgroundColor) {
            this.InputBackgroundColor = colorCheck(inputBackgroundColor, InputBackgroundColor);
        }

        public void setInputTextColor(String inputTextColor) {
            this.InputTextColor = colorCheck(inputTextColor, InputTextColor);
        }

        public void setInputHintColor(String inputHintColor) {
            this.InputHintColor = colorCheck(inputHintColor, InputHintColor);
        }

        public void setMicColors(MicColorsBean MicColors) {
            // Stores the holder as given. getMicColors recreates a default holder if it was null.
            this.MicColors = MicColors;
        }

        public void setUserBubbleTextColor(String textColor) {
            // Bubble text colours fall back to their current value when colorCheck rejects the
            // input.
            this.UserBubbleTextColor = colorCheck(textColor, UserBubbleTextColor);
        }

        public void setBotbubbleIcon(String botbubbleIcon) {
            // Icon values are stored as given, with no colour or null check.
            this.BotbubbleIcon = botbubbleIcon;
        }

        public void setBotbubbleIconBackground(String botbubbleIconBackground) {
            this.BotbubbleIconBackground = botbubbleIconBackground;
        }

        public void setBotBubbleTextColor(String textColor) {
            this.BotBubbleTextColor = colorCheck(textColor, BotBubbleTextColor);
        }

        public void setSplashScreenColors(SplashScreenColorsBean splashScreenColors) {
            // Stored raw. getSplashScreenColors recreates a default holder if null was passed.
            this.SplashScreenColors = splashScreenColors;
        }

        public void setCardColors(CardColorsBean cardColors) {
            this.CardColors = cardColors;
        }

        public void setChoicesColor(ChoicesColorBean choicesColor) {
            this.choicesColor = choicesColor;
        }

        public void setVoiceExperienceMainBackground(VoiceExperienceMainBackground VoiceExperienceBackgroundColors) {
            this.VoiceExperienceBackgroundColors = VoiceExperienceBackgroundColors;
        }

        public RatingFormColors getRatingFormColors() {
            // Form colour holders are created on demand when null. Their own getters do the same
            // for buttons, inputs and ratings.
            if (ratingFormColors == null) {
                ratingFormColors = new RatingFormColors();
            }
            return ratingFormColors;
        }

        public void setRatingFormColors(RatingFormColors ratingFormColors) {
            this.ratingFormColors = ratingFormColors;
        }

        public SurveyFormColors getSurveyFormColors() {
            if (surveyFormColors == null) {
                surveyFormColors = new SurveyFormColors();
            }
            return surveyFormColors;
        }

        public void setSurveyFormColors(SurveyFormColors surveyFormColors) {
            this.surveyFormColors = surveyFormColors;
        }

        public NpsScoreFormColors getNpsScoreFormColors() {
            if (npsScoreFormColors == null) {
                npsScoreFormColors = new NpsScoreFormColors();
            }
            return npsScoreFormColors;
        }

        public void setNpsScoreFormColors(NpsScoreFormColors npsScoreFormColors) {
            this.npsScoreFormColors = npsScoreFormColors;
        }

        public PermissionsDialogColors getPermissionsDialogColors() {
            // Returned as is, with no lazy creation, unlike the form colour getters above it.
            return permissionsDialogColors;
        }

        public void setPermissionsDialogColors(PermissionsDialogColors permissionsDialogColors) {
            this.permissionsDialogColors = permissionsDialogColors;
        }

        public MapStyleBuilder getMapStyleColors() {
            // Returns null until a MapStyleBuilder has been set.
            return MapStyleColors;
        }

        public void setMapStyleColors(MapStyleBuilder mapStyleColors) {
            this.MapStyleColors = mapStyleColors;
        }

        public DialogComponents getVideoDialog() {
            // Returned as is. The default DialogComponents carries Arabic and English button
            // labels.
            return videoDialog;
        }

        public void setVideoDialog(DialogComponents videoDialog) {
            this.videoDialog = videoDialog;
        }

        public WarningBanner getWarningBanner() {
            // Lazily recreates the banner holder with its default texts and margins.
            if (warningBanner == null) {
                warningBanner = new WarningBanner();
            }
            return warningBanner;
        }

        //endregion

        //region Gradient Colors Part

        public static class GradientColors {
            /**
             * Three colour stops for a gradient. The no-argument constructor leaves all three
             * null. These setters store values without colorCheck, so validation happens only in
             * wrapping holders such as BottomBarColorBean and MainBackgroundBean.
             */
            private String Start;
            private String Mid;
            private String End;
            private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;//TOP_BOTTOM is the default orientation

            /**
             * The three-argument constructor keeps the TOP_BOTTOM orientation from the field
             * initialiser.
             */
            public GradientColors(String start, String mid, String end) {
                this.Start = start;
                this.Mid = mid;
                this.End = end;

            }

            /**
             * Leaves all three stops null. The lazy getters in the wrapping beans return such an
             * object when they replace a null colours field.
             */
            public GradientColors() {
            }

            public GradientColors(String start, String mid, String end, GradientDrawable.Orientation orientation) {
                this.Start = start;
                this.Mid = mid;
                this.End = end;
                // Stores the given orientation, including null.
                this.orientation = orientation;
            }

            public String getStart() {
                return Start;
            }

            public void setStart(String start) {
                this.Start = start;
            }

            public String getMid() {
                return Mid;
            }

            public void setMid(String mid) {
                this.Mid = mid;
            }

            public String getEnd() {
                return End;
            }

            public void setEnd(String end) {
                this.End = end;
            }

            public GradientDrawable.Orientation getOrientation() {
                return orientation;
            }

            public void setOrientation(GradientDrawable.Orientation orientation) {
                this.orientation = orientation;
            }
        }
        //endregion

        //region help list Part
        public static class HelpList {
            /**
             * isLogo chooses HeaderType.WithHelpList. Otherwise the field initialiser's WithTitle
             * stays. An invalid or missing colour falls back to "#ffffff", and stickyItem and
             * stickyIcon are taken as given.
             */
            public HelpList(Options.languages language, List<String> helpList, String title, String Color, boolean isLogo, boolean stickyItem, Object stickyIcon) {
                this.language = language;
                this.helpList = helpList;
                this.title = title;
                if (isLogo) {
                    this.headerType = HeaderView.HeaderType.WithHelpList;
                }
                this.Color = colorCheck(Color, "#ffffff");
                this.stickyItem = stickyItem;
                this.stickyIcon = stickyIcon;
            }

            /**
             * Same as the seven-argument form, but canSelect is stored as stickyItem and
             * stickyIcon stays null.
             */
            public HelpList(Options.languages language, List<String> helpList, String title, String Color, boolean isLogo, boolean canSelect) {
                this.language = language;
                this.helpList = helpList;
                this.title = title;
                if (isLogo) {
                    this.headerType = HeaderView.HeaderType.WithHelpList;
                }
                this.Color = colorCheck(Color, "#ffffff");
                this.stickyItem = canSelect;
            }

            /**
             * headerType stays WithTitle and stickyItem stays false. Only the colour is validated,
             * falling back to the field's "#ffffff".
             */
            public HelpList(Options.languages language, List<String> helpList, String title, String Color) {
                this.language = language;
                this.helpList = helpList;
                this.title = title;
                colorCheck(Color, "#ffffff");
                this.Color = colorCheck(Color, this.Color);
            }

            /**
             * Leaves language null. getHelpList(language) can then match this entry only for a
             * null language.
             */
            public HelpList() {
            }

            /**
             * The entries themselves are stored by reference as given. The default is an empty
             * list.
             */
            private List<String> helpList = new ArrayList<>();
            private String title = "";
            private String Color = "#ffffff";
            private HeaderView.HeaderType headerType = HeaderView.HeaderType.WithTitle;
            private boolean stickyItem = false;
            private Object stickyIcon = null;
            private Options.languages language;

            public List<String> getHelpList() {
                return helpList;
            }

            public void setHelpList(List<String> helpList) {
                this.helpList = helpList;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getColor() {
                return Color;
            }

            public void setColor(String color) {
                this.Color = color;
            }

            public HeaderView.HeaderType getHeaderType() {
                return headerType;
            }

            public boolean isStickyItem() {
                return stickyItem;
            }

            public void setStickyItem(boolean stickyItem) {
                this.stickyItem = stickyItem;
            }

            public Object getStickyIcon() {
                return stickyIcon;
            }

            public void setStickyIcon(Object stickyIcon) {
                this.stickyIcon = stickyIcon;
            }

            public Options.languages getLanguage() {
                return language;
            }

            public void setLanguage(Options.languages language) {
                this.language = language;
            }
        }
        //endregion help list part

        //region Header Part
        public static class HeaderBean {
            /**
             * Exactly one of image, a drawable resource id that is 0 when unset, or imageDrawable
             * is filled by the constructors. The other keeps its default, so readers must check
             * both.
             */
            private String title = "";
            private String body = "";
            private int image = 0;
            private Drawable imageDrawable = null;
            private Options.languages language;

            /**
             * The no-argument constructor sets English as the language and leaves title and body
             * empty.
             */
            public HeaderBean() {
                this.language = Options.languages.english;
            }

            public HeaderBean(Options.languages language, String title, String body, @DrawableRes int image) {
                this.image = image;
                this.title = title;
                this.body = body;
                this.language = language;
            }

            public HeaderBean(Options.languages language, String title, String body, Drawable image) {
                this.imageDrawable = image;
                this.title = title;
                this.body = body;
                this.language = language;
            }


            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public int getImage() {
                return image;
            }

            public void setImage(@DrawableRes int image) {
                this.image = image;
            }

            public void setImage(Drawable image) {
                // Sets only the Drawable. A resource id set earlier stays in image.
                this.imageDrawable = image;
            }

            public Options.languages getLanguage() {
                return language;
            }

            public void setLanguage(Options.languages language) {
                this.language = language;
            }

            public Drawable getImageDrawable() {
                return imageDrawable;
            }
        }

        //endregion Header Part

        //region Choices Color Part

        public static class ChoicesColorBean {
            /**
             * The choice button colours, with the stork field and getter names used as they stand.
             * Each setter validates against the current value.
             */
            private String storkColor = "#ffffff";
            private String backgroundColor = "#00ffffff";
            private String textColor = "#ffffff";

            public String getStorkColor() {
                return storkColor;
            }

            public void setStorkColor(String storkColor) {
                this.storkColor = colorCheck(storkColor, this.storkColor);
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = colorCheck(backgroundColor, this.backgroundColor);
            }

            public String getTextColor() {
                return textColor;
            }

            public void setTextColor(String textColor) {
                this.textColor = colorCheck(textColor, this.textColor);
            }
        }
        //endregion Choices Color Part

        //region Bottom Bar Color Part

        public static class BottomBarColorBean {
            /**
             * Default gradient for the bottom bar, from a transparent to an opaque value of the
             * same hue, going by the alpha pairs. setColors can replace it, including with null.
             */
            private GradientColors colors = new GradientColors("#00c0ceed", "#80c0ceed", "#c0ceed");  //default colors

            public GradientColors getColors() {
                // A null colours field is replaced by a GradientColors with all stops null.
                // ColorsBean.getBottomBarColor then fills those stops with defaults.
                if (colors == null) {
                    colors = new GradientColors();
                }
                return colors;
            }

            public void setColors(GradientColors colors) {
                this.colors = colors;
            }

            public String getStart() {
                return getColors().getStart();
            }

            public void setStart(String start) {
                // Validates against the current stop. If that stop is null and the input invalid,
                // it stays null until ColorsBean.getBottomBarColor fills it.
                this.getColors().setStart(colorCheck(start, this.getColors().getStart()));
            }

            public String getMid() {
                return getColors().getMid();
            }

            public void setMid(String mid) {
                this.getColors().setMid(colorCheck(mid, this.getColors().getMid()));
            }

            public String getEnd() {
                return getColors().getEnd();
            }

            public void setEnd(String end) {
                this.getColors().setEnd(colorCheck(end, this.getColors().getEnd()));
            }


        }
        //endregion Bottom Bar Color Part

        //region Toolbar Color Part

        public static class ToolbarColorBean {
            /**
             * The setters of this class store colours as given.
             * ColorsBean.setToolbarColor(String...) applies colorCheck before calling them.
             */
            private GradientColors colors = new GradientColors("#2a2930", "#00FF0000", "#00FF0000"); //#2a2930 is the default color
            private String smallLogo = "";

            public GradientColors getColors() {
                if (colors == null) {
                    colors = new GradientColors();
                }
                return colors;
            }

            public void setColors(GradientColors colors) {
                this.colors = colors;
            }

            /**
             * smallLogo starts empty and is stored as given.
             */
            public String getSmallLogo() {
                return smallLogo;
            }

            public void setSmallLogo(String smallLogo) {
                this.smallLogo = smallLogo;
            }

            public String getStart() {
                return getColors().getStart();
            }

            public void setStart(String start) {
                // Stored raw. Validation happens only in the ColorsBean string overloads.
                this.getColors().setStart(start);
            }


            public String getMid() {
                return getColors().getMid();
            }

            public void setMid(String mid) {
                this.getColors().setMid(mid);
            }


            public String getEnd() {
                return getColors().getEnd();
            }

            public void setEnd(String end) {
                this.getColors().setEnd(end);
            }

        }

        //endregion Toolbar Color Part

        //region MenuBubbles Color Part

        public static class MenuBubblesColorBean {
            public MenuBubblesColorBean() {
            }

            /**
             * Package-private fields, so code in the same package can bypass the validating
             * setters below.
             */
            String backgroundColor = "#2a2930";
            String iconsColor = "#ffffff";

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                // Invalid input keeps the current menu-bubble background, "#2a2930" by default.
                this.backgroundColor = colorCheck(backgroundColor, this.backgroundColor);
            }

            public String getIconsColor() {
                return iconsColor;
            }

            public void setIconsColor(String iconsColor) {
                this.iconsColor = colorCheck(iconsColor, this.iconsColor);
            }
        }
        //endregion MenuBubbles Color Part

        //region User Bubble Background Color Part

        public static class UserBubbleBackgroundColorBean {

            /**
             * Both ends start with the same colour, giving a flat user bubble until one end is
             * changed.
             */
            private String start = "#803a5b76";
            private String end = "#803a5b76";

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                // Each end is validated separately against its own current value.
                this.start = colorCheck(start, this.start);
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = colorCheck(end, this.end);
            }
        }
        //endregion User Bubble Background Color Part

        //region Bot Bubble Background Color Part

        public static class BotBubbleBackgroundColorBean {
            private String start = "#10ffffff";//6% opacity
            private String end = "#10ffffff";//6% opacity

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                // An invalid colour keeps the current start, the 6% white default until changed.
                this.start = colorCheck(start, this.start);
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = colorCheck(end, this.end);
            }
        }
        //endregion Bot Bubble Background Color Part

        //region Mic Colors Part

        public static class MicColorsBean {
            /**
             * Mic button defaults. Each setter validates against the current value.
             */
            private String backgroundColor = "#66439F";
            private String iconColor = "#ffffff";
            private String stroke = "#ffffff";

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = colorCheck(backgroundColor, this.backgroundColor);
            }

            public String getIconColor() {
                return iconColor;
            }

            public void setIconColor(String iconColor) {
                this.iconColor = colorCheck(iconColor, this.iconColor);
            }

            public String getStroke() {
                return stroke;
            }

            public void setStroke(String stroke) {
                this.stroke = colorCheck(stroke, this.stroke);
            }
        }
        //endregion Mic Colors Part

        //region Fonts Part

        public static class FontBean {
            /**
             * Font asset paths. The setters store any string, including null or empty, so the
             * six-argument ColorsBean.setFonts is the one that filters those out.
             */
            private String ArabicLight = "font/almarai_light.ttf";
            private String ArabicRegular = "font/almarai_regular.ttf";
            private String ArabicBold = "font/almarai_bold.ttf";
            private String EnglishLight = "font/source_sans3_light.ttf";
            private String EnglishRegular = "font/source_sans3_regular.ttf";
            private String EnglishBold = "font/source_sans3_bold.ttf";

            public String getArabicLight() {
                return ArabicLight;
            }

            public void setArabicLight(String arabicLight) {
                ArabicLight = arabicLight;
            }

            public String getArabicRegular() {
                return ArabicRegular;
            }

            public void setArabicRegular(String arabicRegular) {
                ArabicRegular = arabicRegular;
            }

            public String getArabicBold() {
                return ArabicBold;
            }

            public void setArabicBold(String arabicBold) {
                ArabicBold = arabicBold;
            }

            public String getEnglishLight() {
                return EnglishLight;
            }

            public void setEnglishLight(String englishLight) {
                EnglishLight = englishLight;
            }

            public String getEnglishRegular() {
                return EnglishRegular;
            }

            public void setEnglishRegular(String englishRegular) {
                EnglishRegular = englishRegular;
            }

            public String getEnglishBold() {
                return EnglishBold;
            }

            public void setEnglishBold(String englishBold) {
                EnglishBold = englishBold;
            }
        }
        //endregion Fonts Part

        //region Main Background Part
        /**
         * Background colors of the SDK, defined with start, mid and end colors to make a gradient view.
         * The default gradient orientation is TOP_BOTTOM; use setColors to change it.
         */
        public static class MainBackgroundBean {
            /**
             * Default three-stop gradient for the main background, using the orientation default
             * from GradientColors.
             */
            private GradientColors colors = new GradientColors("#78909C", "#651FFF", "#009688");


            //region get, set
            public GradientColors getColors() {
                // Recreates an all-null GradientColors if setColors(null) was called. The
                // validating setters below then use null as the fallback.
                if (colors == null) {
                    colors = new GradientColors();
                }
                return colors;
            }

            public void setColors(GradientColors colors) {
                this.colors = colors;
            }

            public String getStart() {
                return getColors().getStart();
            }

            public void setStart(String start) {
                // Keeps the current stop when colorCheck rejects the input.
                this.getColors().setStart(colorCheck(start, this.getColors().getStart()));
            }

            public String getMid() {
                return getColors().getMid();
            }

            public void setMid(String mid) {
                this.getColors().setMid(colorCheck(mid, this.getColors().getMid()));
            }

            public String getEnd() {
                return getColors().getEnd();
            }

            public void setEnd(String end) {
                this.getColors().setEnd(colorCheck(end, this.getColors().getEnd()));
            }


            public Object getImageBackground() {
                return imageBackground;
            }

            public void setImageBackground(Object imageBackground) {
                this.imageBackground = imageBackground;
            }

            /**
             * Any object or null. It is stored and returned without checks.
             */
            private Object imageBackground;


        }
        //endregion Main Background Part

        //region Voice Experience Main Background

        /**
         * Background colors of the voice experience screen: main colors and transition colors,
         * each defined with start, mid and end colors and an orientation.
         */
        public static class VoiceExperienceMainBackground {

            /**
             * Two default gradients with different orientations: TL_BR for the main colours and
             * TOP_BOTTOM for the transition.
             */
            private GradientColors Maincolors = new GradientColors("#137BEC", "#CE6CE5", "#F29CC2", GradientDrawable.Orientation.TL_BR);
            private GradientColors Transitioncolors = new GradientColors("#137BEC", "#bc57d4", "#fc6fae", GradientDrawable.Orientation.TOP_BOTTOM);

            //region get, set

            public void setMaincolors(GradientColors colors) {
                this.Maincolors = colors;
            }

            /**
             * Recreates the holder when null and stores all four values raw, with no colorCheck.
             */
            public void setMaincolors(String start, String mid, String end, GradientDrawable.Orientation orientation) {
                if (Maincolors == null) {
                    Maincolors = new GradientColors();
                }
                this.Maincolors.setStart(start);
                this.Maincolors.setMid(mid);
                this.Maincolors.setEnd(end);
                this.Maincolors.setOrientation(orientation);
            }

            public void setTransitionColors(GradientColors colors) {

                this.Transitioncolors = colors;
            }

            /**
             * Mirrors setMaincolors for the transition gradient, again without colour checks.
             */
            public void setTransitionColors(String start, String mid, String end, GradientDrawable.Orientation orientation) {
                if (Transitioncolors == null) {
                    Transitioncolors = new GradientColors();
                }
                this.Transitioncolors.setStart(start);
                this.Transitioncolors.setMid(mid);
                this.Transitioncolors.setEnd(end);
                this.Transitioncolors.setOrientation(orientation);
            }

            public GradientColors getMaincolors() {
                // Lazy recreation gives an all-null GradientColors with TOP_BOTTOM orientation,
                // not the TL_BR default of the field initialiser.
                if (Maincolors == null) {
                    Maincolors = new GradientColors();
                }
                return Maincolors;
            }

            public GradientColors getTransitioncolors() {
                if (Transitioncolors == null) {
                    Transitioncolors = new GradientColors();
                }
                return Transitioncolors;
            }

            //endregion
        }
        //endregion Voice Experience Main Background

        //region Card Colors Part

        public static class CardColorsBean {
            /**
             * Menu and carousel card settings. Most colour setters run colorCheck, the sizes and
             * flags are stored as given, and the vertical-menu values live in a separate
             * VMenuCardsBean.
             */
            private boolean inListMenuCards = true;
            private boolean removeMenuCardsOnSelect = true;
            /**
             * Padding starts at 0 and title size at 14. No bounds are checked.
             */
            private int carouselCardInternalPadding = 0;
            private int carouselCardTitleSize = 14;
            private SeparatorLine separatorLine = new SeparatorLine();
            private String menuBackgroundColor = "#00ffffff";
            private String menuTitleColor = "#000000";
            private String menuTitleBackgroundColor = "#00ffffff";
            private String menuCardBackground = "#ffffff";
            private CardButtons cardButtons = new CardButtons();
            /**
             * Vertical-menu accessors below delegate to this bean and wrap each write in
             * colorCheck using the bean's current value.
             */
            private VMenuCardsBean verticalMenu = new VMenuCardsBean();


            private String carouselImageBackgroundColor = "#292929";
            private String carouselCardBackground = "#292929";
            private String carouselTitleColor = "#ffffff";
            private String carouselSubTitleColor = "#ffffff";
            private String carouselCardGradientStart = "#146E82";
            private String carouselCardGradientEnd = "#00ffffff";
            private String carouselCardBorderColor = "#00ffffff";
            private int menuCardTitleGravity = 49;
            /**
             * Both values are stored as given, with no validation.
             */
            private int menuCardMinHeight = 0;

            public int getMenuCardTitleGravity() {
                return menuCardTitleGravity;
            }

            public void setMenuCardTitleGravity(int menuCardTitleGravity) {
                this.menuCardTitleGravity = menuCardTitleGravity;
            }

            public int getMenuCardMinHeight() {
                return menuCardMinHeight;
            }

            public void setMenuCardMinHeight(int menuCardMinHeight) {
                this.menuCardMinHeight = menuCardMinHeight;
            }

            public String getCarouselCardGradientEnd() {
                return carouselCardGradientEnd;
            }

            public String getCarouselCardGradientStart() {
                return carouselCardGradientStart;
            }

            public String getCarouselCardBorderColor() {
                return carouselCardBorderColor;
            }

            public void setCarouselCardBorderColor(String carouselCardBorderColor) {
                // Invalid input keeps the current border colour, transparent by default.
                this.carouselCardBorderColor = colorCheck(carouselCardBorderColor, this.carouselCardBorderColor);
            }

            public void setCarouselCardGradient(String carouselCardGradientStart, String carouselCardGradientEnd) {
                // Each stop is validated separately, so an invalid end keeps the default
                // "#00ffffff" while a valid start is applied.
                this.carouselCardGradientStart = colorCheck(carouselCardGradientStart, this.carouselCardGradientStart);
                this.carouselCardGradientEnd = colorCheck(carouselCardGradientEnd, this.carouselCardGradientEnd);
            }

            @Deprecated
            public void setCarouselCardGradient(String carouselCardGradientStart) {
                // Deprecated one-colour form. It fixes the end stop to "#00FFFFFF", a fully
                // transparent white.
                setCarouselCardGradient(carouselCardGradientStart, "#00FFFFFF");
            }

            public int getCarouselCardTitleSize() {
                return carouselCardTitleSize;
            }

            public void setCarouselCardTitleSize(int carouselCardTitleSize) {
                this.carouselCardTitleSize = carouselCardTitleSize;
            }

            public int getCarouselCardInternalPadding() {
                return carouselCardInternalPadding;
            }

            public void setCarouselCardInternalPadding(int carouselCardInternalPadding) {
                this.carouselCardInternalPadding = carouselCardInternalPadding;
            }

            public boolean isInListMenuCards() {
                return inListMenuCards;
            }

            public void setInListMenuCards(boolean inListMenuCards) {
                this.inListMenuCards = inListMenuCards;
            }

            public String getCarouselSubTitleColor() {
                return carouselSubTitleColor;
            }

            public void setCarouselSubTitleColor(String carouselSubTitleColor) {
                this.carouselSubTitleColor = colorCheck(carouselSubTitleColor, this.carouselSubTitleColor);
            }

            public boolean isRemoveMenuCardsOnSelect() {
                return removeMenuCardsOnSelect;
            }

            public void setRemoveMenuCardsOnSelect(boolean removeMenuCardsOnSelect) {
                this.removeMenuCardsOnSelect = removeMenuCardsOnSelect;
            }


            public String getMenuCardBackground() {
                return menuCardBackground;
            }

            public void setMenuCardBackground(String menuCardBackground) {
                this.menuCardBackground = colorCheck(menuCardBackground, this.menuCardBackground);
            }

            public SeparatorLine getSeparatorLine() {
                // Lazily recreates the separator settings if setSeparatorLine(null) was called.
                if (separatorLine == null) {
                    separatorLine = new SeparatorLine();
                }
                return separatorLine;
            }

            public void setSeparatorLine(SeparatorLine separatorLine) {
                this.separatorLine = separatorLine;
            }

            public String getMenuBackgroundColor() {
                return menuBackgroundColor;
            }

            public void setMenuBackgroundColor(String menuBackgroundColor) {
                this.menuBackgroundColor = colorCheck(menuBackgroundColor, this.menuBackgroundColor);
            }

            public String getMenuTitleBackgroundColor() {
                return menuTitleBackgroundColor;
            }

            public void setMenuTitleBackgroundColor(String menuTitleBackgroundColor) {
                this.menuTitleBackgroundColor = colorCheck(menuTitleBackgroundColor, this.menuTitleBackgroundColor);
            }

            public String getMenuTitleColor() {
                return menuTitleColor;
            }

            public void setMenuTitleColor(String menuTitleColor) {
                this.menuTitleColor = colorCheck(menuTitleColor, this.menuTitleColor);
            }

            public CardButtons getCardButtons() {
                if (cardButtons == null) {
                    cardButtons = new CardButtons();
                }
                return cardButtons;
            }

            public void setCardButtons(CardButtons cardButtons) {
                this.cardButtons = cardButtons;
            }


            public String getVerticalMenuTitleColor() {
                // Vertical-menu values are read from and written to verticalMenu rather than
                // fields of this class.
                return verticalMenu.getCardTitleColor();
            }

            public void setVerticalMenuTitleColor(String color) {
                // The fallback for colorCheck is the vertical menu's current title colour, so bad
                // input changes nothing.
                verticalMenu.setCardTitleColor(colorCheck(color, verticalMenu.getCardTitleColor()));
            }

            public void setVerticalMenuImageBackgroundColor(String color) {
                verticalMenu.setCardImageBackgroundColor(colorCheck(color, verticalMenu.getCardImageBackgroundColor()));
            }

            public String getVerticalMenuListBackgroundColor() {
                return verticalMenu.getListBackgroundColor();
            }

            public void setVerticalMenuListBackgroundColor(String color) {
                verticalMenu.setListBackgroundColor(colorCheck(color, verticalMenu.getListBackgroundColor()));
            }

            public String getVerticalMenuCardBackgroundColor() {
                return verticalMenu.getCardBackgroundColor();
            }

            public void setVerticalMenuCardBackgroundColor(String color) {
                verticalMenu.setCardBackgroundColor(colorCheck(color, verticalMenu.getCardBackgroundColor()));
            }

            public String getVerticalMenuImageBackgroundColor() {
                return verticalMenu.getCardImageBackgroundColor();
            }

            public String getCarouselImageBackgroundColor() {
                // Carousel colours are kept in this class's own fields, unlike the vertical-menu
                // values.
                return carouselImageBackgroundColor;
            }

            public String getCarouselCardBackground() {
                return carouselCardBackground;
            }

            public String getCarouselTitleColor() {
                return carouselTitleColor;
            }

            public void setCarouselImageBackgroundColor(String carouselImageBackgroundColor) {
                this.carouselImageBackgroundColor = colorCheck(carouselImageBackgroundColor, this.carouselImageBackgroundColor);
            }

            public void setCarouselCardBackground(String carouselCardBackground) {
                this.carouselCardBackground = carouselCardBackground;
            }

            public void setCarouselTitleColor(String carouselTitleColor) {
                this.carouselTitleColor = colorCheck(carouselTitleColor, this.carouselTitleColor);
            }
        }

        public static class SeparatorLine {
            /**
             * Margin starts at 0 and separation lines are off. The line colour is validated like
             * the other colours.
             */
            private int sidesMargin = 0;
            private boolean separateButtonsWithLines = false;
            private String separatorLineColor = "#ffffff";

            public SeparatorLine() {
            }

            public int getSidesMargin() {
                return sidesMargin;
            }

            public void setSidesMargin(int sidesMargin) {
                this.sidesMargin = sidesMargin;
            }

            public String getSeparatorLineColor() {
                return separatorLineColor;
            }

            public void setSeparatorLineColor(String separatorLineColor) {
                this.separatorLineColor = colorCheck(separatorLineColor, this.separatorLineColor);
            }

            public boolean isSeparateButtonsWithLines() {
                return separateButtonsWithLines;
            }

            public void setSeparateButtonsWithLines(boolean separateButtonsWithLines) {
                this.separateButtonsWithLines = separateButtonsWithLines;
            }
        }

        /**
         * Carousel button settings. Each of the three buttons starts with its own CardButtonColors
         * object.
         */
        public static class CardButtons {
            /**
             * textSize is 13 and carouselButtonsMargin is 5 by default. No bounds are checked.
             */
            private int textSize = 13;
            private int carouselButtonsMargin = 5;
            private String carouselButtonsBackground = "#00ffffff";
            private CardButtonColors button1 = new CardButtonColors();
            private CardButtonColors button2 = new CardButtonColors();
            private CardButtonColors button3 = new CardButtonColors();

            public int getTextSize() {
                return textSize;
            }

            public void setTextSize(int textSize) {
                this.textSize = textSize;
            }

            public int getCarouselButtonsMargin() {
                return carouselButtonsMargin;
            }

            public void setCarouselButtonsMargin(int carouselButtonsMargin) {
                this.carouselButtonsMargin = carouselButtonsMargin;
            }

            public CardButtonColors getButton1() {
                return button1;
            }

            public CardButtonColors getButton2() {
                return button2;
            }

            public CardButtonColors getButton3() {
                return button3;
            }

            public void setButton1(@Size(min = 7) String bgColor, @Size(min = 7) String borderColor, @Size(min = 7) String textColor) {
                this.button1.setBorderColor(borderColor);
                this.button1.setBackgroundColor(bgColor);
                this.button1.setTextColor(textColor);
            }

            public void setButton2(@Size(min = 7) String bgColor, @Size(min = 7) String borderColor, @Size(min = 7) String textColor) {
                this.button2.setBorderColor(borderColor);
                this.button2.setBackgroundColor(bgColor);
                this.button2.setTextColor(textColor);
            }

            public void setButton3(@Size(min = 7) String bgColor, @Size(min = 7) String borderColor, @Size(min = 7) String textColor) {
                this.button3.setBorderColor(borderColor);
                this.button3.setBackgroundColor(bgColor);
                this.button3.setTextColor(textColor);
            }

            /**
             * Configures button1 and then makes button2 and button3 refer to that same object.
             * After this call, setButton2, setButton3 or any getter's result changes the colours
             * of all three buttons together.
             */
            public void setButtons(@Size(min = 7) String bgColor, @Size(min = 7) String borderColor, @Size(min = 7) String textColor) {
                this.button1.setBorderColor(borderColor);
                this.button1.setBackgroundColor(bgColor);
                this.button1.setTextColor(textColor);
                this.button3 = this.button2 = this.button1;
            }


            public String getCarouselButtonsBackground() {
                return carouselButtonsBackground;
            }

            public String getCarouselButtonsColor() {
                // Reports only button1's text colour, which equals the others only when they were
                // set the same way.
                return button1.getTextColor();
            }

            public void setCarouselButtonsBackground(String carouselButtonsBackground) {
                this.carouselButtonsBackground = colorCheck(carouselButtonsBackground, this.carouselButtonsBackground);
            }

            public void setCarouselButtonsColor(@Size(min = 7) String carouselButtonsColor) {
                // Writes the same text colour into each button. When setButtons has made them one
                // shared object, the three calls hit that one object.
                this.button1.setTextColor(carouselButtonsColor);
                this.button2.setTextColor(carouselButtonsColor);
                this.button3.setTextColor(carouselButtonsColor);
            }

            public CardButtons() {
            }
        }

        public static class CardButtonColors {
            /**
             * Text defaults to white, while border and background default to fully transparent,
             * going by their alpha pairs.
             */
            private String textColor = "#ffffff";
            private String borderColor = "#00ffffff";
            private String backgroundColor = "#00ffffff";

            public CardButtonColors() {
            }

            public String getTextColor() {
                return textColor;
            }

            public void setTextColor(String textColor) {
                this.textColor = colorCheck(textColor, this.textColor);
            }

            public String getBorderColor() {
                return borderColor;
            }

            public void setBorderColor(String borderColor) {
                this.borderColor = colorCheck(borderColor, this.borderColor);
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = colorCheck(backgroundColor, this.backgroundColor);
            }
        }

        //endregion Card Colors Part

        //region Splash Screen Colors Part

        public static class SplashScreenColorsBean {
            /**
             * Splash screen settings. Image paths and titles are plain strings, while colours are
             * validated where their setters call colorCheck.
             */
            private String imageUrl = "";
            private String imageUrlAr = "";
            /**
             * Null until getBackgroundColor or a setBackgroundColor overload creates it.
             */
            private BackgroundColorsBean backgroundColor;
            private String bottomLogo = "";
            private String startButtonStorkColor = "#0078c2";
            private String startButtonBackgroundColor = "#00ffffff";
            private String startButtonText = "Start Chat";
            private String startButtonTextColor = "#0078c2";
            private String titleColors = "#ffffff";
            private String titleTextOne = "";
            private String titleTextTwo = "";
            private String titleTextThree = "";
            private String titleTextOneAr = "";
            private String titleTextTwoAr = "";
            private String titleTextThreeAr = "";
            private String backgroundImage = "";
            /**
             * Null until getColorsList creates an empty list. setColorsList can set it back to
             * null.
             */
            private List<BackgroundColorModel> colorsList;
            private boolean animateSplashBackground = false;

            //region get set
            public boolean isAnimateSplashBackground() {
                return animateSplashBackground;
            }

            public void setAnimateSplashBackground(boolean animateSplashBackground) {
                this.animateSplashBackground = animateSplashBackground;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getImageUrlAr() {
                return imageUrlAr;
            }

            public void setImageUrlAr(String imageUrlAr) {
                this.imageUrlAr = imageUrlAr;
            }

            public BackgroundColorsBean getBackgroundColor() {
                if (backgroundColor == null) {
                    backgroundColor = new BackgroundColorsBean();
                }
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                // A single colour is written to start, mid and end. Each is validated by
                // BackgroundColorsBean against its own current value.
                if (this.backgroundColor == null) {
                    this.backgroundColor = new BackgroundColorsBean();
                }
                this.backgroundColor.setStartColor(backgroundColor);
                this.backgroundColor.setMidColor(backgroundColor);
                this.backgroundColor.setEndColor(backgroundColor);
            }

            public void setBackgroundColor(String startBackgroundColor, String midBackgroundColor, String endBackgroundColor) {
                if (this.backgroundColor == null) {
                    this.backgroundColor = new BackgroundColorsBean();
                }
                this.backgroundColor.setStartColor(startBackgroundColor);
                this.backgroundColor.setMidColor(midBackgroundColor);
                this.backgroundColor.setEndColor(endBackgroundColor);
            }

            /**
             * @param backgroundColor is the main gradient colors for background of splash
             */
            public void setBackgroundColor(BackgroundColorsBean backgroundColor) {
                this.backgroundColor = backgroundColor;
            }


            public String getBottomLogo() {
                return bottomLogo;
            }

            public void setBottomLogo(String bottomLogo) {
                this.bottomLogo = bottomLogo;
            }


            public String getStartButtonStorkColor() {
                return startButtonStorkColor;
            }

            public void setStartButtonStorkColor(String startButtonStorkColor) {
                // Invalid input keeps the current stroke colour of the start button.
                this.startButtonStorkColor = colorCheck(startButtonStorkColor, this.startButtonStorkColor);
            }

            public String getStartButtonBackgroundColor() {
                return startButtonBackgroundColor;
            }

            public void setStartButtonBackgroundColor(String startButtonBackgroundColor) {
                this.startButtonBackgroundColor = colorCheck(startButtonBackgroundColor, this.startButtonBackgroundColor);
            }

            public String getStartButtonText() {
                return startButtonText;
            }

            public void setStartButtonText(String startButtonText) {
                this.startButtonText = startButtonText;
            }

            public String getStartButtonTextColor() {
                return startButtonTextColor;
            }

            public void setStartButtonTextColor(String startButtonTextColor) {
                this.startButtonTextColor = colorCheck(startButtonTextColor, this.startButtonTextColor);
            }

            public String getTitleColors() {
                return titleColors;
            }

            public void setTitleColors(String titleColors) {
                this.titleColors = colorCheck(titleColors, this.titleColors);
            }

            public String getTitleTextOne() {
                return titleTextOne;
            }

            public void setTitleTextOne(String titleTextOne) {
                this.titleTextOne = titleTextOne;
            }

            public String getTitleTextTwo() {
                return titleTextTwo;
            }

            public void setTitleTextTwo(String titleTextTwo) {
                this.titleTextTwo = titleTextTwo;
            }

            public String getTitleTextThree() {
                return titleTextThree;
            }

            public void setTitleTextThree(String titleTextThree) {
                this.titleTextThree = titleTextThree;
            }

            public List<BackgroundColorModel> getColorsList() {
                if (colorsList == null) {
                    colorsList = new ArrayList<>();
                }
                return colorsList;
            }

            public void setColorsList(List<BackgroundColorModel> colorsList) {
                this.colorsList = colorsList;
            }

            public String getTitleTextOneAr() {
                return titleTextOneAr;
            }

            public void setTitleTextOneAr(String titleTextOneAr) {
                this.titleTextOneAr = titleTextOneAr;
            }

            public String getTitleTextTwoAr() {
                return titleTextTwoAr;
            }

            public void setTitleTextTwoAr(String titleTextTwoAr) {
                this.titleTextTwoAr = titleTextTwoAr;
            }

            public String getTitleTextThreeAr() {
                return titleTextThreeAr;
            }

            public void setTitleTextThreeAr(String titleTextThreeAr) {
                this.titleTextThreeAr = titleTextThreeAr;
            }

            public String getBackgroundImage() {
                return backgroundImage;
            }

            public void setBackgroundImage(String backgroundImage) {
                this.backgroundImage = backgroundImage;
            }

            /**
             * Splash gradient with three stops. Each setter falls back to the stop's current
             * colour on invalid input.
             */
            public static class BackgroundColorsBean {
                private String StartColor = "#0F9CBA";
                private String MidColor = "#0F9CBA";
                private String EndColor = "#C127A1";

                public String getStartColor() {
                    return StartColor;
                }

                public void setStartColor(String StartColor) {
                    this.StartColor = colorCheck(StartColor, this.StartColor);
                }

                public String getMidColor() {
                    return MidColor;
                }

                public void setMidColor(String MidColor) {
                    this.MidColor = colorCheck(MidColor, this.MidColor);
                }

                public String getEndColor() {
                    return EndColor;
                }

                public void setEndColor(String EndColor) {
                    this.EndColor = colorCheck(EndColor, this.EndColor);
                }

                public BackgroundColorsBean() {
                }

            }
        }
    }

    //endregion colors part


    public static class RatingFormColors {
        /**
         * Rating form defaults. The nested button, input, radio and stars holders are null until
         * their getters create them.
         */
        private ColorsBean.GradientColors background = new ColorsBean.GradientColors("#5488B8", "#5488B8", "#5488B8");
        private SubmitButton submitButton;
        private CancelButton cancelButton;
        private String titleColor = "#ffffff";
        private String questionsTextColor = "#ffffff";
        private String titleTextArabic = "شاركنا رأيك!";
        private String titleTextEnglish = "Share Your Rating";
        private InputFieldColors inputFieldColors;
        private RadioButtonsColors radioButtonsColors;
        private StarsRating starsRating;
        public RatingFormColors() {
        }

        /**
         * Replaces the gradient object with a new one in TOP_BOTTOM orientation. The colours are
         * not passed through colorCheck.
         */
        public void setBackground(String color) {
            background = new ColorsBean.GradientColors(color, color, color);
        }

        public void setBackground(String start, String mid, String end) {
            background = new ColorsBean.GradientColors(start, mid, end);
        }

        /**
         * The four-argument form also sets the orientation. It again builds a fresh
         * GradientColors, so no earlier values are kept.
         */
        public void setBackground(String start, String mid, String end, GradientDrawable.Orientation orientation) {
            background = new ColorsBean.GradientColors(start, mid, end, orientation);
        }

        public ColorsBean.GradientColors getBackground() {
            return background;
        }

        public SubmitButton getSubmitButton() {
            if (submitButton == null) {
                submitButton = new SubmitButton();
            }
            return submitButton;
        }

        public void setSubmitButton(SubmitButton submitButton) {
            this.submitButton = submitButton;
        }

        public CancelButton getCancelButton() {
            if (cancelButton == null) {
                cancelButton = new CancelButton();
            }
            return cancelButton;
        }

        public void setCancelButton(CancelButton cancelButton) {
            this.cancelButton = cancelButton;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(String titleColor) {
            // Validated against the current title colour. Title texts are stored as given.
            this.titleColor = colorCheck(titleColor, this.titleColor);
        }

        public String getQuestionsTextColor() {
            return questionsTextColor;
        }

        public void setQuestionsTextColor(String questionsTextColor) {
            this.questionsTextColor = colorCheck(questionsTextColor, this.questionsTextColor);
        }

        public String getTitleTextArabic() {
            return titleTextArabic;
        }

        public void setTitleTextArabic(String titleTextArabic) {
            this.titleTextArabic = titleTextArabic;
        }

        public String getTitleTextEnglish() {
            return titleTextEnglish;
        }

        public void setTitleTextEnglish(String titleTextEnglish) {
            this.titleTextEnglish = titleTextEnglish;
        }

        public InputFieldColors getInputFieldColors() {
            if (inputFieldColors == null) {
                inputFieldColors = new InputFieldColors();
            }
            return inputFieldColors;
        }

        public void setInputFieldColors(InputFieldColors inputFieldColors) {
            this.inputFieldColors = inputFieldColors;
        }

        public RadioButtonsColors getRadioButtonsColors() {
            if (radioButtonsColors == null) {
                radioButtonsColors = new RadioButtonsColors();
            }
            return radioButtonsColors;
        }

        public void setRadioButtonsColors(RadioButtonsColors radioButtonsColors) {
            this.radioButtonsColors = radioButtonsColors;
        }

        public StarsRating getStarsRating() {
            if (starsRating == null) {
                starsRating = new StarsRating();
            }
            return starsRating;
        }

        public void setStarsRating(StarsRating starsRating) {
            this.starsRating = starsRating;
        }
    }


    //region Survey form Colors Part
    public static class SurveyFormColors {
        /**
         * Same default values as RatingFormColors, including the English and Arabic title texts,
         * kept in a separate class.
         */
        private ColorsBean.GradientColors background = new ColorsBean.GradientColors("#5488B8", "#5488B8", "#5488B8");
        private SubmitButton submitButton;
        private CancelButton cancelButton;
        private String titleColor = "#ffffff";
        private String questionsTextColor = "#ffffff";
        private String titleTextArabic = "شاركنا رأيك!";
        private String titleTextEnglish = "Share Your Rating";
        private InputFieldColors inputFieldColors;
        private RadioButtonsColors radioButtonsColors;
        private StarsRating starsRating;
        public SurveyFormColors() {
        }

        /**
         * Replaces the whole gradient. Orientation returns to TOP_BOTTOM for the one- and
         * three-argument forms.
         */
        public void setBackground(String color) {
            background = new ColorsBean.GradientColors(color, color, color);
        }

        public void setBackground(String start, String mid, String end) {
            background = new ColorsBean.GradientColors(start, mid, end);
        }

        public void setBackground(String start, String mid, String end, GradientDrawable.Orientation orientation) {
            background = new ColorsBean.GradientColors(start, mid, end, orientation);
        }

        public ColorsBean.GradientColors getBackground() {
            return background;
        }

        public SubmitButton getSubmitButton() {
            if (submitButton == null) {
                submitButton = new SubmitButton();
            }
            return submitButton;
        }

        public void setSubmitButton(SubmitButton submitButton) {
            this.submitButton = submitButton;
        }

        public CancelButton getCancelButton() {
            if (cancelButton == null) {
                cancelButton = new CancelButton();
            }
            return cancelButton;
        }

        public void setCancelButton(CancelButton cancelButton) {
            this.cancelButton = cancelButton;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = colorCheck(titleColor, this.titleColor);
        }

        public String getQuestionsTextColor() {
            return questionsTextColor;
        }

        public void setQuestionsTextColor(String questionsTextColor) {
            this.questionsTextColor = colorCheck(questionsTextColor, this.questionsTextColor);
        }

        public String getTitleTextArabic() {
            return titleTextArabic;
        }

        public void setTitleTextArabic(String titleTextArabic) {
            this.titleTextArabic = titleTextArabic;
        }

        public String getTitleTextEnglish() {
            return titleTextEnglish;
        }

        public void setTitleTextEnglish(String titleTextEnglish) {
            this.titleTextEnglish = titleTextEnglish;
        }

        public InputFieldColors getInputFieldColors() {
            if (inputFieldColors == null) {
                inputFieldColors = new InputFieldColors();
            }
            return inputFieldColors;
        }

        public void setInputFieldColors(InputFieldColors inputFieldColors) {
            this.inputFieldColors = inputFieldColors;
        }

        public RadioButtonsColors getRadioButtonsColors() {
            if (radioButtonsColors == null) {
                radioButtonsColors = new RadioButtonsColors();
            }
            return radioButtonsColors;
        }

        public void setRadioButtonsColors(RadioButtonsColors radioButtonsColors) {
            this.radioButtonsColors = radioButtonsColors;
        }

        public StarsRating getStarsRating() {
            if (starsRating == null) {
                starsRating = new StarsRating();
            }
            return starsRating;
        }

        public void setStarsRating(StarsRating starsRating) {
            this.starsRating = starsRating;
        }
    }

    //endregion Survey form Colors Part

    //region Nps Score form Colors Part
    public static class NpsScoreFormColors {
        /**
         * NPS form settings. It uses a NumberRating instead of stars and adds a top margin for the
         * title.
         */
        private ColorsBean.GradientColors background = new ColorsBean.GradientColors("#5488B8", "#5488B8", "#5488B8");
        private SubmitButton submitButton;
        private CancelButton cancelButton;
        private String titleColor = "#ffffff";
        private String questionsTextColor = "#ffffff";
        /**
         * Exposed as getTitleMarginTop and setTitleMarginTopDp despite the field's header name. It
         * is stored as given.
         */
        private int headerMarginTop = 0;
        private String titleTextArabic = "شاركنا رأيك!";
        private String titleTextEnglish = "Share Your Rating";
        private NumberRating numberRating;

        public NpsScoreFormColors() {
        }

        /**
         * Like the other forms, each setBackground call discards the previous gradient object.
         */
        public void setBackground(String color) {
            background = new ColorsBean.GradientColors(color, color, color);
        }

        public void setBackground(String start, String mid, String end) {
            background = new ColorsBean.GradientColors(start, mid, end);
        }

        public void setBackground(String start, String mid, String end, GradientDrawable.Orientation orientation) {
            background = new ColorsBean.GradientColors(start, mid, end, orientation);
        }

        public ColorsBean.GradientColors getBackground() {
            return background;
        }

        public SubmitButton getSubmitButton() {
            if (submitButton == null) {
                submitButton = new SubmitButton();
            }
            return submitButton;
        }

        public void setSubmitButton(SubmitButton submitButton) {
            this.submitButton = submitButton;
        }

        public CancelButton getCancelButton() {
            if (cancelButton == null) {
                cancelButton = new CancelButton();
            }
            return cancelButton;
        }

        public void setCancelButton(CancelButton cancelButton) {
            this.cancelButton = cancelButton;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = colorCheck(titleColor, this.titleColor);
        }

        public String getQuestionsTextColor() {
            return questionsTextColor;
        }

        public void setQuestionsTextColor(String questionsTextColor) {
            this.questionsTextColor = colorCheck(questionsTextColor, this.questionsTextColor);
        }

        public int getTitleMarginTop() {
            return headerMarginTop;
        }

        public void setTitleMarginTopDp(int marginTop) {
            this.headerMarginTop = marginTop;
        }

        public String getTitleTextArabic() {
            return titleTextArabic;
        }

        public void setTitleTextArabic(String titleTextArabic) {
            this.titleTextArabic = titleTextArabic;
        }

        public String getTitleTextEnglish() {
            return titleTextEnglish;
        }

        public void setTitleTextEnglish(String titleTextEnglish) {
            this.titleTextEnglish = titleTextEnglish;
        }

        public NumberRating getNumberRating() {
            // Created on first access, carrying NumberRating's defaults of five scores and step
            // size 1.0f.
            if (numberRating == null) {
                numberRating = new NumberRating();
            }
            return numberRating;
        }

        public void setNumberRating(NumberRating numberRating) {
            this.numberRating = numberRating;
        }
    }

    //endregion Nps Score form Colors Part


    //region Permissions Dialog colors part
    public static class PermissionsDialogColors {
        /**
         * Permission dialog colours. Every setter validates against the current value, so invalid
         * input is ignored.
         */
        private String mainBackgroundColor = "#ffffff";
        private String positiveButtonTextColor = "#0A5991";
        private String positiveStrokeColor = "#0A5991";
        private String negativeButtonTextColor = "#0A5991";
        private String negativeStrokeColor = "#0A5991";
        private String messageTextColor = "#76828E";
        private String titleTextColor = "#052C49";

        public String getMainBackgroundColor() {
            return mainBackgroundColor;
        }

        public void setMainBackgroundColor(String mainBackgroundColor) {
            this.mainBackgroundColor = colorCheck(mainBackgroundColor, this.mainBackgroundColor);
        }

        public String getPositiveButtonTextColor() {
            return positiveButtonTextColor;
        }

        public void setPositiveButtonTextColor(String positiveButtonTextColor) {
            this.positiveButtonTextColor = colorCheck(positiveButtonTextColor, this.positiveButtonTextColor);
        }

        public String getNegativeButtonTextColor() {
            return negativeButtonTextColor;
        }

        public void setNegativeButtonTextColor(String negativeButtonTextColor) {
            this.negativeButtonTextColor = colorCheck(negativeButtonTextColor, this.negativeButtonTextColor);
        }

        public String getMessageTextColor() {
            return messageTextColor;
        }

        public void setMessageTextColor(String messageTextColor) {
            this.messageTextColor = colorCheck(messageTextColor, this.messageTextColor);
        }

        public String getTitleTextColor() {
            return titleTextColor;
        }

        public void setTitleTextColor(String titleTextColor) {
            this.titleTextColor = colorCheck(titleTextColor, this.titleTextColor);
        }

        public String getPositiveStrokeColor() {
            return positiveStrokeColor;
        }

        public void setPositiveStrokeColor(String positiveStrokeColor) {
            this.positiveStrokeColor = colorCheck(positiveStrokeColor, this.positiveStrokeColor);
        }

        public String getNegativeStrokeColor() {
            return negativeStrokeColor;
        }

        public void setNegativeStrokeColor(String negativeStrokeColor) {
            this.negativeStrokeColor = colorCheck(negativeStrokeColor, this.negativeStrokeColor);
        }
    }
    //endregion

    //region button part classes

    public static class SubmitButton {
        /**
         * Submit button colours and labels. Colours are validated, labels are stored as given.
         */
        public SubmitButton() {
        }

        //region vars
        private String submitButtonStrokeColor = "#00ffffff";
        /**
         * Stroke and background default to fully transparent, going by the alpha pair, and the
         * text colour defaults to white.
         */
        private String submitButtonBackgroundColor = "#00ffffff";
        private String submitButtonTextColor = "#ffffff";
        private String submitTextArabic = "أرسل";
        private String submitTextEnglish = "Submit";
        //endregion

        //region get, set

        public String getSubmitButtonStrokeColor() {
            return submitButtonStrokeColor;
        }

        public void setSubmitButtonStrokeColor(String strokeColor) {
            this.submitButtonStrokeColor = colorCheck(strokeColor, this.submitButtonStrokeColor);
        }

        public String getSubmitButtonBackgroundColor() {
            return submitButtonBackgroundColor;
        }

        public void setSubmitButtonBackgroundColor(String backgroundColor) {
            this.submitButtonBackgroundColor = colorCheck(backgroundColor, this.submitButtonBackgroundColor);
        }

        public String getSubmitButtonTextColor() {
            return submitButtonTextColor;
        }

        public void setSubmitButtonTextColor(String textColor) {
            this.submitButtonTextColor = colorCheck(textColor, this.submitButtonTextColor);
        }

        public String getSubmitTextArabic() {
            return submitTextArabic;
        }

        public void setSubmitTextArabic(String submitTextArabic) {
            this.submitTextArabic = submitTextArabic;
        }

        public String getSubmitTextEnglish() {
            return submitTextEnglish;
        }

        public void setSubmitTextEnglish(String submitTextEnglish) {
            this.submitTextEnglish = submitTextEnglish;
        }
        //endregion
    }

    public static class CancelButton {
        /**
         * Cancel button colours and labels, defaulting to transparent stroke and background with
         * white text.
         */
        public CancelButton() {

        }

        //region variables

        private String cancelButtonStrokeColor = "#00ffffff";
        private String cancelButtonBackgroundColor = "#00ffffff";
        private String cancelButtonTextColor = "#ffffff";
        private String cancelTextArabic = "التقييم لاحقا";
        private String cancelTextEnglish = "Rate Later";

        //endregion

        //region get, set

        public String getCancelButtonStrokeColor() {
            return cancelButtonStrokeColor;
        }

        public void setCancelButtonStrokeColor(String cancelButtonStrokeColor) {
            this.cancelButtonStrokeColor = colorCheck(cancelButtonStrokeColor, this.cancelButtonStrokeColor);
        }

        public String getCancelButtonBackgroundColor() {
            return cancelButtonBackgroundColor;
        }

        public void setCancelButtonBackgroundColor(String cancelButtonBackgroundColor) {
            this.cancelButtonBackgroundColor = colorCheck(cancelButtonBackgroundColor, this.cancelButtonBackgroundColor);
        }

        public String getCancelButtonTextColor() {
            return cancelButtonTextColor;
        }

        public void setCancelButtonTextColor(String cancelButtonTextColor) {
            this.cancelButtonTextColor = colorCheck(cancelButtonTextColor, this.cancelButtonTextColor);
        }

        public String getCancelTextArabic() {
            return cancelTextArabic;
        }

        public void setCancelTextArabic(String cancelTextArabic) {
            this.cancelTextArabic = cancelTextArabic;
        }

        public String getCancelTextEnglish() {
            return cancelTextEnglish;
        }

        public void setCancelTextEnglish(String cancelTextEnglish) {
            this.cancelTextEnglish = cancelTextEnglish;
        }

        //endregion
    }

    //endregion

    //region Colors Classes

    public static class StarsRating {
        /**
         * Star rating settings. Counts, sizes and some colours are stored as given, and only some
         * colour setters apply colorCheck.
         */
        public StarsRating() {
        }
        //region variables

        private int startsNumber = 5;
        /**
         * startsNumber defaults to 5 and stepSize to 1.0f. Neither is range-checked.
         */
        private float stepSize = 1.0f;
        private String selectedColor = "#E1CF1E";
        private String normalColor = "#3C5C7C";
        private String trackColorOnHold = "#50E0CF1D";//30% opacity
        private String backgroundStrokeColor = "#00ffffff";
        private String backgroundFillColor = "#00ffffff";
        private String textColor = "#00ffffff";
        private int strokeWidth = 2;
        /**
         * radius defaults to 100 and strokeWidth to 2, with no bounds.
         */
        private int radius = 100;

        //endregion

        //region get set

        public int getStartsNumber() {
            return startsNumber;
        }

        public void setStartsNumber(int startsNumber) {
            this.startsNumber = startsNumber;
        }

        public float getStepSize() {
            return stepSize;
        }

        public void setStepSize(float stepSize) {
            this.stepSize = stepSize;
        }

        public String getSelectedColor() {
            return selectedColor;
        }

        public void setSelectedColor(String selectedColor) {
            this.selectedColor = colorCheck(selectedColor, this.selectedColor);
        }

        public String getNormalColor() {
            return normalColor;
        }

        public void setNormalColor(String normalColor) {
            this.normalColor = colorCheck(normalColor, this.normalColor);
        }

        public String getTrackColorOnHold() {
            return trackColorOnHold;
        }

        public void setTrackColorOnHold(String trackColorOnHold) {
            // Stored as given, with no colorCheck.
            this.trackColorOnHold = trackColorOnHold;
        }

        public String getBackgroundStrokeColor() {
            return backgroundStrokeColor;
        }

        public void setBackgroundStrokeColor(String backgroundStrokeColor) {
            this.backgroundStrokeColor = colorCheck(backgroundStrokeColor, this.backgroundStrokeColor);
        }

        public String getBackgroundFillColor() {
            return backgroundFillColor;
        }

        public void setBackgroundFillColor(String backgroundFillColor) {
            this.backgroundFillColor = colorCheck(backgroundFillColor, this.backgroundFillColor);
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            // Stored as given, with no colorCheck. The default is fully transparent.
            this.textColor = textColor;
        }

        public int getStrokeWidth() {
            return strokeWidth;
        }

        public void setStrokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
        }

        public int getRadius() {
            return radius;
        }

        public void setRadius(int radiusDp) {
            this.radius = radiusDp;
        }
        //endregion
    }

    /**
     * Same layout and defaults as StarsRating, with scoresNumber in place of startsNumber.
     */
    public static class NumberRating {
        public NumberRating() {
        }

        //region variables

        private int scoresNumber = 5;
        /**
         * scoresNumber defaults to 5 and stepSize to 1.0f, both without range checks.
         */
        private float stepSize = 1.0f;
        private String selectedColor = "#E1CF1E";
        private String normalColor = "#3C5C7C";
        private String trackColorOnHold = "#50E0CF1D";//30% opacity
        private String backgroundStrokeColor = "#00ffffff";
        private String backgroundFillColor = "#00ffffff";
        private String textColor = "#00ffffff";
        private int strokeWidth = 2;
        private int radius = 100;

        //endregion

        //region get set

        public int getScoresNumber() {
            return scoresNumber;
        }

        public void setScoresNumber(int scoresNumber) {
            this.scoresNumber = scoresNumber;
        }

        public float getStepSize() {
            return stepSize;
        }

        public void setStepSize(float stepSize) {
            this.stepSize = stepSize;
        }

        public String getSelectedColor() {
            return selectedColor;
        }

        public void setSelectedColor(String selectedColor) {
            this.selectedColor = colorCheck(selectedColor, this.selectedColor);
        }

        public String getNormalColor() {
            return normalColor;
        }

        public void setNormalColor(String normalColor) {
            this.normalColor = colorCheck(normalColor, this.normalColor);
        }

        public String getTrackColorOnHold() {
            return trackColorOnHold;
        }

        public void setTrackColorOnHold(String trackColorOnHold) {
            // Stored as given, like the text colour setter below.
            this.trackColorOnHold = trackColorOnHold;
        }

        public String getBackgroundStrokeColor() {
            return backgroundStrokeColor;
        }

        public void setBackgroundStrokeColor(String backgroundStrokeColor) {
            this.backgroundStrokeColor = colorCheck(backgroundStrokeColor, this.backgroundStrokeColor);
        }

        public String getBackgroundFillColor() {
            return backgroundFillColor;
        }

        public void setBackgroundFillColor(String backgroundFillColor) {
            this.backgroundFillColor = colorCheck(backgroundFillColor, this.backgroundFillColor);
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public int getStrokeWidth() {
            return strokeWidth;
        }

        public void setStrokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
        }

        public int getRadius() {
            return radius;
        }

        public void setRadius(int radiusDp) {
            this.radius = radiusDp;
        }
        //endregion
    }


    public static class InputFieldColors {
        public InputFieldColors() {
        }

        //region variable
        private String TextColor = "#ffffff";
        /**
         * Hint colour is a partly transparent white, going by its alpha pair. Colours are
         * validated, while the hint texts are stored as given.
         */
        private String hintColor = "#A8FFFFFF";
        private String backgroundColor = "#759FC6";
        private String textInputHintArabic = "إكتب تعليقك هنا...";
        private String textInputHintEnglish = "type your comment here...";
        private String numberInputHintArabic = "رقم الهاتف (اختياري)";
        private String numberInputHintEnglish = "Phone Number (Optional)";

        //endregion

        //region get set

        public String getTextColor() {
            return TextColor;
        }

        public void setTextColor(String textColor) {
            this.TextColor = colorCheck(textColor, this.TextColor);
        }

        public String getHintColor() {
            return hintColor;
        }

        public void setHintColor(String hintColor) {
            this.hintColor = colorCheck(hintColor, this.hintColor);
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = colorCheck(backgroundColor, this.backgroundColor);
        }

        public String getTextInputHintArabic() {
            return textInputHintArabic;
        }

        public void setTextInputHintArabic(String textInputHintArabic) {
            this.textInputHintArabic = textInputHintArabic;
        }

        public String getTextInputHintEnglish() {
            return textInputHintEnglish;
        }

        public void setTextInputHintEnglish(String textInputHintEnglish) {
            this.textInputHintEnglish = textInputHintEnglish;
        }

        public String getNumberInputHintArabic() {
            return numberInputHintArabic;
        }

        public void setNumberInputHintArabic(String numberInputHintArabic) {
            this.numberInputHintArabic = numberInputHintArabic;
        }

        public String getNumberInputHintEnglish() {
            return numberInputHintEnglish;
        }

        public void setNumberInputHintEnglish(String numberInputHintEnglish) {
            this.numberInputHintEnglish = numberInputHintEnglish;
        }

        //endregion
    }

    public static class RadioButtonsColors {
        public RadioButtonsColors() {
        }

        //region variables

        private String textColor = "#ffffff";
        /**
         * The setters of this class store colours as given, with no colorCheck.
         */
        private String highLightColor = "#ffffff";
        private String selectedColor = "#ffffff";
        private String linkTextColor = "#ffffff";

        //endregion

        //region get set

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public String getHighLightColor() {
            return highLightColor;
        }

        public void setHighLightColor(String highLightColor) {
            this.highLightColor = highLightColor;
        }

        public String getSelectedColor() {
            return selectedColor;
        }

        public void setSelectedColor(String selectedColor) {
            this.selectedColor = selectedColor;
        }

        public String getLinkTextColor() {
            return linkTextColor;
        }

        public void setLinkTextColor(String linkTextColor) {
            this.linkTextColor = linkTextColor;
        }

        //endregion
    }


    //region new style
    public static class WarningBanner {
        /**
         * Warning banner appearance. The setters store values as given, and only ThemeModel's
         * Settings flag decides whether the banner is enabled.
         */
        public WarningBanner() {
        }

        /**
         * radius is 10 and borderSize is 1. The margin and padding values below are stored as
         * given by their Dp-named setters.
         */
        private int radius = 10;
        private int borderSize = 1;
        private String borderColor = "#ffffff";

        private String textViewBackground = "#00ffffff";//0% opacity
        private String textColor = "#000000";
        private String closeIconColor = "#000000";
        private String hyprelinkIconColor = "#1565cd";

        private String textEn = "Warning Banner";
        private String textAr = "شريط تنبيه";
        private String hyperlinkTextEn = "TestHyperLink";
        private String hyperlinkTextAr = "جرب الرابط";

        /**
         * The hyperlink starts empty and is set only through setHyperlinkText, together with both
         * link labels.
         */
        private String hyperlink = "";
        private int marginHorizontal = 10;
        private int marginTop = 5;

        private int paddingVertical = 0;
        private int paddingHorizontal = 0;
        /**
         * A boxed Boolean, so setCloseVisibility(null) makes isCloseVisibility return null.
         */
        private Boolean closeVisibility = false;

        public int getRadius() {
            return radius;
        }

        public int getBorderSize() {
            return borderSize;
        }

        public String getBorderColor() {
            return borderColor;
        }

        public String getTextBackground() {
            return textViewBackground;
        }

        public String getTextColor() {
            return textColor;
        }

        private void setCloseIconColor(String closeIconColor) {
            this.closeIconColor = closeIconColor;
        }

        public String getCloseIconColor() {
            return textColor;
        }

        public String getHyperlinkIconColor() {
            return hyprelinkIconColor;
        }

        public String getTextEn() {
            return textEn;
        }

        public String getTextAr() {
            return textAr;
        }

        public String getHyperlinkTextEn() {
            return hyperlinkTextEn;
        }

        public String getHyperlinkTextAr() {
            return hyperlinkTextAr;
        }

        public String getHyperlink() {
            return hyperlink;
        }

        public int getMarginHorizontal() {
            return marginHorizontal;
        }

        public int getMarginTop() {
            return marginTop;
        }

        public int getPaddingVertical() {
            return paddingVertical;
        }

        public int getPaddingHorizontal() {
            return paddingHorizontal;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public void setBorderSize(int borderSize) {
            this.borderSize = borderSize;
        }

        public void setBorderColor(String borderColor) {
            this.borderColor = borderColor;
        }

        public void setTextBackground(String textViewBackground) {
            this.textViewBackground = textViewBackground;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setHyperlinkColor(String hyprelinkIconColor) {
            this.hyprelinkIconColor = hyprelinkIconColor;
        }

        public void setText(String textEn, String textAr) {
            // Both languages are updated in one call. Passing null stores null.
            this.textEn = textEn;
            this.textAr = textAr;
        }

        public void setHyperlinkText(String hyperlinkTextEn, String hyperlinkTextAr, String hyperlink) {
            this.hyperlinkTextEn = hyperlinkTextEn;
            this.hyperlinkTextAr = hyperlinkTextAr;
            this.hyperlink = hyperlink;
        }

        public void setMarginHorizontalDp(int marginHorizontal) {
            this.marginHorizontal = marginHorizontal;
        }

        public void setMarginTopDp(int marginTop) {
            this.marginTop = marginTop;
        }

        public void setPaddingVerticalDp(int paddingVertical) {
            this.paddingVertical = paddingVertical;
        }

        public void setPaddingHorizontalDp(int paddingHorizontal) {
            this.paddingHorizontal = paddingHorizontal;
        }

        public Boolean isCloseVisibility() {
            return closeVisibility;
        }

        public void setCloseVisibility(Boolean closeVisibility) {
            this.closeVisibility = closeVisibility;
        }
    }

    public static class PreChatForm {
        /**
         * Pre-chat form colours and logo. Every colour setter validates against the current value.
         */
        public PreChatForm() {

        }

        // form background

        private String mainBackgroundColor = "#ffffff";
        /**
         * Default colour pair of the form: a white background with a black title.
         */
        private String mainTitleColor = "#000000";

        //logo

        private Object logo = null;

        // input fields

        private String fieldTitleColor = "#979898";
        /**
         * Field title and optional-marker colours are grey shades, each validated by its setter.
         */
        private String fieldOptionalTextColor = "#AAAAAA";

        private String inputTextColor = "#000000";
        private String inputBorderColor = "#D1D2D2";
        private String inputBackgroundColor = "#F8F9F8";

        // buttons

        private String startButtonTextColor = "#FFFFFF";
        /**
         * Start button colours. Invalid input keeps these defaults.
         */
        private String startButtonBackgroundColor = "#FFCC02";


        // background

        public String getMainBackgroundColor() {
            return mainBackgroundColor;
        }

        public void setMainBackgroundColor(String mainBackgroundColor) {
            this.mainBackgroundColor = colorCheck(mainBackgroundColor, this.mainBackgroundColor);
        }

        public String getMainTitleColor() {
            return mainTitleColor;
        }

        public void setMainTitleColor(String mainTitleColor) {
            this.mainTitleColor = colorCheck(mainTitleColor, this.mainTitleColor);
        }

        // logo

        public Object getLogo() {
            return logo;
        }

        public void setLogo(Object logo) {
            // The logo is any object or null, stored without checks.
            this.logo = logo;
        }

        // input fields

        public String getInputBorderColor() {
            return inputBorderColor;
        }

        public void setInputBorderColor(String inputBorderColor) {
            this.inputBorderColor = colorCheck(inputBorderColor, this.inputBorderColor);
        }

        public String getInputTextColor() {
            return inputTextColor;
        }

        public void setInputTextColor(String inputTextColor) {
            this.inputTextColor = colorCheck(inputTextColor, this.inputTextColor);
        }

        public String getInputBackgroundColor() {
            return inputBackgroundColor;
        }

        public void setInputBackgroundColor(String inputBackgroundColor) {
            this.inputBackgroundColor = colorCheck(inputBackgroundColor, this.inputBackgroundColor);
        }

        public String getFieldTitleColor() {
            return fieldTitleColor;
        }

        public void setFieldTitleColor(String fieldTitleColor) {
            this.fieldTitleColor = colorCheck(fieldTitleColor, this.fieldTitleColor);
        }

        public String getFieldOptionalTextColor() {
            return fieldOptionalTextColor;
        }

        public void setFieldOptionalTextColor(String fieldOptionalTextColor) {
            this.fieldOptionalTextColor = colorCheck(fieldOptionalTextColor, this.fieldOptionalTextColor);
        }

        // buttons
        public String getStartButtonTextColor() {
            return startButtonTextColor;
        }

        public void setStartButtonTextColor(String startButtonTextColor) {
            this.startButtonTextColor = colorCheck(startButtonTextColor, this.startButtonTextColor);
        }

        public String getStartButtonBackgroundColor() {
            return startButtonBackgroundColor;
        }

        public void setStartButtonBackgroundColor(String startButtonBackgroundColor) {
            this.startButtonBackgroundColor = colorCheck(startButtonBackgroundColor, this.startButtonBackgroundColor);
        }
    }

    /**
     * title, message and the neutral label start empty. The positive and negative labels come only
     * from the constructor or their setters, so they can be null.
     */
    public static class DialogStrings {

        private String title = "";
        private String message = "";
        private String neutralButton = "";
        private String positiveButton;
        private String negativeButton;

        public DialogStrings(String positiveButton, String negativeButton) {
            this.positiveButton = positiveButton;
            this.negativeButton = negativeButton;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getNeutralButton() {
            return neutralButton;
        }

        public void setNeutralButton(String neutralButton) {
            this.neutralButton = neutralButton;
        }

        public String getPositiveButton() {
            return positiveButton;
        }

        public void setPositiveButton(String positiveButton) {
            this.positiveButton = positiveButton;
        }

        public String getNegativeButton() {
            return negativeButton;
        }

        public void setNegativeButton(String negativeButton) {
            this.negativeButton = negativeButton;
        }
    }

    public static class DialogComponents {
        /**
         * Each language gets its own DialogStrings with preset button labels and empty title and
         * message.
         */
        private DialogStrings dialogStringsArabic = new DialogStrings("متابعة", "رجوع");
        private DialogStrings dialogStringsEnglish = new DialogStrings("Continue", "Back");

        public DialogStrings getDialogStringsArabic() {
            return dialogStringsArabic;
        }

        /**
         * Changes only the Arabic title and message. The English strings are untouched.
         */
        public void setDialogArabic(String title, String message) {
            this.dialogStringsArabic.setTitle(title);
            this.dialogStringsArabic.setMessage(message);
        }

        public DialogStrings getDialogStringsEnglish() {
            return dialogStringsEnglish;
        }

        public void setDialogTitles(String titleAr, String titleEn) {
            // Sets titles for both languages at once. setDialogMessages does the same for
            // messages.
            this.dialogStringsArabic.setTitle(titleAr);
            this.dialogStringsEnglish.setTitle(titleEn);
        }

        public void setDialogMessages(String messageAr, String messageEn) {
            this.dialogStringsArabic.setMessage(messageAr);
            this.dialogStringsEnglish.setMessage(messageEn);
        }

        public void setDialogStringsArabic(DialogStrings dialogStringsArabic) {
            this.dialogStringsArabic = dialogStringsArabic;
        }

        public void setDialogStringsEnglish(DialogStrings dialogStringsEnglish) {
            this.dialogStringsEnglish = dialogStringsEnglish;
        }
    }


    /**
     * Plain int, 0 by default, read and written through getGeneralStatus and setGeneralStatus with
     * no range check.
     */
    private int GeneralStatus = 0;
    /**
     * getIcons recreates the Icons holder when setIcons(null) was called.
     */
    private Icons icons = new Icons();

    public boolean isEnableCustomHeaderFading() {
        // Forwards to the Settings object current at call time.
        return Settings.isEnableCustomHeaderFading();
    }

    public boolean isAddTimeToBubbles() {
        // Stored in ColorsBean, not Settings, although ThemeModel exposes it beside the feature
        // flags.
        return getColors().isAddTimeToBubbles();
    }

    public void setAddTimeToBubbles(boolean addTimeToBubbles) {
        getColors().setAddTimeToBubbles(addTimeToBubbles);
    }

    public static class SizesAndMeasures {
        //region declaration
        private int addHeaderHeight = 0;
        /**
         * Header and chat sizes. The setter parameter names carry Dp or Sp suffixes, and none of
         * the values is bounded except chatSideMargin.
         */
        private int headerTopMargine = 10;
        private int headerImageSize = 100;
        private int headerTitleTextSize = 23;
        private int headerIconsPadding = 8;
        private int headerDescriptionTextSize = 15;
        private boolean headerTitleBold = false;
        /**
         * Null means no bubble padding has been set. These Integer values are returned as they
         * stand.
         */
        private Integer textBubblePadding_LR = null;
        private Integer textBubblePadding_TB = null;
        private int sendButtonPadding = 11;
        private int chatSideMargin = 10;
        private int cardsRadius = 10;
        private BubbleCorners userBubbleCorners;
        private BubbleCorners botBubbleCorners;
        private int choiceStrokeWidth = 2;
        private int choiceCornerRadius = 100;
        private float chatTextLinesSpacing = 0;

        public int getAddHeaderHeight() {
            return addHeaderHeight;
        }

        public void setAddHeaderHeight(int addHeaderHeightDp) {
            this.addHeaderHeight = addHeaderHeightDp;
        }

        public int getHeaderTopMargine() {
            return headerTopMargine;
        }

        public void setHeaderTopMargine(int headerTopMargineDp) {
            this.headerTopMargine = headerTopMargineDp;
        }

        //endregion
        public int getHeaderImageSize() {
            return headerImageSize;
        }

        public void setHeaderImageSize(int headerImageSizeDp) {
            this.headerImageSize = headerImageSizeDp;
        }

        public int getHeaderTitleTextSize() {
            return headerTitleTextSize;
        }

        public void setHeaderTitleTextSize(int headerTitleTextSizeSp) {
            this.headerTitleTextSize = headerTitleTextSizeSp;
        }

        public int getHeaderIconsPadding() {
            return headerIconsPadding;
        }

        public void setHeaderIconsPadding(int headerIconsPaddingDp) {
            this.headerIconsPadding = headerIconsPaddingDp;
        }

        public int getHeaderDescriptionTextSize() {
            return headerDescriptionTextSize;
        }

        public void setHeaderDescriptionTextSize(int headerDescriptionTextSizeSp) {
            this.headerDescriptionTextSize = headerDescriptionTextSizeSp;
        }

        public boolean isHeaderTitleBold() {
            return headerTitleBold;
        }

        public void setHeaderTitleBold(boolean headerTitleBold) {
            this.headerTitleBold = headerTitleBold;
        }

        public Integer getTextBubblePadding_LR() {
            return textBubblePadding_LR;
        }

        public void setTextBubblePadding_LR(Integer textBubblePadding_LR) {
            this.textBubblePadding_LR = textBubblePadding_LR;
        }

        public Integer getTextBubblePadding_TB() {
            return textBubblePadding_TB;
        }

        public void setTextBubblePadding_TB(Integer textBubblePadding_TB) {
            this.textBubblePadding_TB = textBubblePadding_TB;
        }

        public int getSendButtonPadding() {
            return sendButtonPadding;
        }

        public void setSendButtonPadding(int sendButtonPadding) {
            this.sendButtonPadding = sendButtonPadding;
        }

        public int getChatSideMargin() {
            return chatSideMargin;
        }

        /**
         * Values below 10 are raised to 10. For example, 4 is stored as 10, while 16 stays 16.
         */
        public void setChatSideMargin(int chatSideMargin) {
            //minimum Value is 10
            this.chatSideMargin = Math.max(chatSideMargin, 10);
        }

        public int getCardsRadius() {
            return cardsRadius;
        }

        public void setCardsRadius(int cardsRadius) {
            this.cardsRadius = cardsRadius;
        }

        public BubbleCorners getUserBubbleCorners() {
            // Lazily creates bubble corners with the BubbleCorners defaults: radius 10 and no
            // pointer.
            if (userBubbleCorners == null) {
                userBubbleCorners = new BubbleCorners();
            }
            return userBubbleCorners;
        }

        public void setUserBubbleCorners(BubbleCorners userBubbleCorners) {
            this.userBubbleCorners = userBubbleCorners;
        }

        public void setUserBubbleCorners(int radius, boolean pointer) {
            // Goes through the lazy getter so a missing holder is created first. bottomPointer
            // keeps its earlier value.
            getUserBubbleCorners().setCornerRadius(radius);
            getUserBubbleCorners().setWithPointer(pointer);
        }

        /**
         * The RightSided argument is stored as bottomPointer on the user bubble corners.
         */
        public void setUserBubbleCorners(int radius, boolean pointer, boolean RightSided) {
            getUserBubbleCorners().setCornerRadius(radius);
            getUserBubbleCorners().setWithPointer(pointer);
            getUserBubbleCorners().setBottomPointer(RightSided);
        }

        public BubbleCorners getBotBubbleCorners() {
            if (botBubbleCorners == null) {
                botBubbleCorners = new BubbleCorners();
            }
            return botBubbleCorners;
        }

        public void setBotBubbleCorners(BubbleCorners botBubbleCorners) {
            this.botBubbleCorners = botBubbleCorners;
        }

        public void setBotBubbleCorners(int radius, boolean pointer) {
            getBotBubbleCorners().setCornerRadius(radius);
            getBotBubbleCorners().setWithPointer(pointer);
        }

        public void setBotBubbleCorners(int radius, boolean pointer, boolean leftSided) {
            // The leftSided argument is stored as bottomPointer on the bot bubble corners.
            getBotBubbleCorners().setCornerRadius(radius);
            getBotBubbleCorners().setWithPointer(pointer);
            getBotBubbleCorners().setBottomPointer(leftSided);
        }

        public int getChoiceStrokeWidth() {
            return choiceStrokeWidth;
        }

        public void setChoiceStrokeWidth(int choiceStrokeWidth) {
            this.choiceStrokeWidth = choiceStrokeWidth;
        }

        public int getChoiceCornerRadius() {
            return choiceCornerRadius;
        }

        public void setChoiceCornerRadius(int choiceCornerRadius) {
            this.choiceCornerRadius = choiceCornerRadius;
        }

        public float getChatTextLinesSpacing() {
            return chatTextLinesSpacing;
        }

        public void setChatTextLinesSpacing(float chatTextLinesSpacing) {
            this.chatTextLinesSpacing = chatTextLinesSpacing;
        }
    }

    public static class BubbleCorners {
        /**
         * Defaults are no pointer, no bottom pointer and a corner radius of 10.
         */
        private boolean withPointer = false;
        private boolean bottomPointer = false;
        private int cornerRadius = 10;

        public boolean isWithPointer() {
            return withPointer;
        }

        public void setWithPointer(boolean withPointer) {
            this.withPointer = withPointer;
        }

        public boolean isBottomPointer() {
            return bottomPointer;
        }

        public void setBottomPointer(boolean bottomPointer) {
            this.bottomPointer = bottomPointer;
        }

        public int getCornerRadius() {
            return cornerRadius;
        }

        public void setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
        }
    }

    public static class Icons {
        //region vars
        private int marginTop, marginLeft, marginRight;
        /**
         * The icon-set number defaults to 1. The three margins default to 0 as int fields.
         */
        private int iconsSet = 1;
        /**
         * Every icon Drawable starts null until its setter is called. setMuteIcon writes the mute
         * and unmute icons together.
         */
        private Drawable muteIcon, unMuteIcon, sendIcon, menuIcon, closeIcon, keyboardIcon, micIcon, homeIcon, infoIcon, timeIcon, settingsIcon, attachmentIcon,
                dateIcon, videoCallIcon, cameraIcon, galleryIcon, transcriptIcon;

        /**
         * Insertion order is kept. setLeftSide and setRightSide remove one side's entries and
         * append the new ones at the end.
         */
        private List<ToolbarIconsSettings> iconsList = new ArrayList<>();
        /**
         * Null until getNewBottomView or a setNewBottomView overload creates one.
         */
        private NewBottomView newBottomView = null;

//endregion


        public List<ToolbarIconsSettings> getIconsList() {
            return iconsList;
        }

        //region get & set
        public void setIconsList(List<ToolbarIconsSettings> iconsList) {
            this.iconsList = iconsList;
        }

        public int getIconsSet() {
            return iconsSet;
        }

        public void setIconsSet(int iconsSet) {
            this.iconsSet = iconsSet;
        }

        public int getIconsMarginTop() {
            return marginTop;
        }

        public void setIconsMarginTop(int marginTop) {
            this.marginTop = marginTop;
        }

        public int getIconsMarginLeft() {
            return marginLeft;
        }

        public void setIconsMarginLeft(int marginLeft) {
            this.marginLeft = marginLeft;
        }

        public int getIconsMarginRight() {
            return marginRight;
        }

        public void setIconsMarginRight(int marginRight) {
            this.marginRight = marginRight;
        }

        public Drawable getMuteIcon() {
            return muteIcon;
        }

        public Drawable getUnMuteIcon() {
            return unMuteIcon;
        }

        public Drawable getCloseIcon() {
            return closeIcon;
        }

        public Drawable getSendIcon() {
            return sendIcon;
        }

        public Drawable getMenuIcon() {
            return menuIcon;
        }

        public Drawable getHomeIcon() {
            return homeIcon;
        }

        public Drawable getInfoIcon() {
            return infoIcon;
        }

        public Drawable getMicIcon() {
            return micIcon;
        }

        public Drawable getKeyboardIcon() {
            return keyboardIcon;
        }

        public Drawable getTimeIcon() {
            return timeIcon;
        }

        public Drawable getSettingsIcon() {
            return settingsIcon;
        }

        public Drawable getAttachmentIcon() {
            return attachmentIcon;
        }

        public Drawable getDateIcon() {
            return dateIcon;
        }

        public Drawable getVideoCallIcon() {
            return videoCallIcon;
        }

        public Drawable getCameraIcon() {
            return cameraIcon;
        }

        public Drawable getGalleryIcon() {
            return galleryIcon;
        }

        public Drawable getTranscriptIcon() {
            return transcriptIcon;
        }

        public NewBottomView getNewBottomView() {
            // Creates an empty NewBottomView on first access, with all layer objects null.
            if (newBottomView == null) {
                newBottomView = new NewBottomView();
            }
            return newBottomView;
        }
//endregion get & set

        //region set
        public void setMuteIcon(Drawable muteIcon, Drawable unMuteIcon) {
            this.muteIcon = muteIcon;
            this.unMuteIcon = unMuteIcon;
        }

        public void setCloseIcon(Drawable closeIcon) {
            this.closeIcon = closeIcon;
        }

        public void setSendIcon(Drawable sendIcon) {
            this.sendIcon = sendIcon;
        }

        public void setMenuIcon(Drawable menuIcon) {
            this.menuIcon = menuIcon;
        }

        public void setHomeIcon(Drawable homeIcon) {
            this.homeIcon = homeIcon;
        }

        public void setInfoIcon(Drawable infoIcon) {
            this.infoIcon = infoIcon;
        }

        public void setMicIcon(Drawable micIcon) {
            this.micIcon = micIcon;
        }

        public void setKeyboardIcon(Drawable keyboardIcon) {
            this.keyboardIcon = keyboardIcon;
        }

        public void setTimeIcon(Drawable timeIcon) {
            this.timeIcon = timeIcon;
        }

        public void setSettingsIcon(Drawable settingsIcon) {
            this.settingsIcon = settingsIcon;
        }

        public void setAttachmentIcon(Drawable attachmentIcon) {
            this.attachmentIcon = attachmentIcon;
        }

        public void setDateIcon(Drawable dateIcon) {
            this.dateIcon = dateIcon;
        }

        public void setVideoCallIcon(Drawable videoCallIcon) {
            this.videoCallIcon = videoCallIcon;
        }

        public void setCameraIcon(Drawable cameraIcon) {
            this.cameraIcon = cameraIcon;
        }

        public void setGalleryIcon(Drawable galleryIcon) {
            this.galleryIcon = galleryIcon;
        }

        public void setRightSideIcons(IconType iconType1) {
            // The one-, two- and three-icon overloads all funnel into setRightSide with null for
            // missing icons.
            setRightSide(iconType1, null, null);
        }

        public void setRightSideIcons(IconType iconType1, IconType iconType2) {
            setRightSide(iconType1, iconType2, null);
        }

        public void setRightSideIcons(IconType iconType1, IconType iconType2, IconType iconType3) {
            setRightSide(iconType1, iconType2, iconType3);
        }

        public void setLeftSideIcons(IconType iconType1) {
            // Same funnel for the left side, passing null for icons not given.
            setLeftSide(iconType1, null, null);
        }

        public void setLeftSideIcons(IconType iconType1, IconType iconType2) {
            setLeftSide(iconType1, iconType2, null);
        }

        public void setLeftSideIcons(IconType iconType1, IconType iconType2, IconType iconType3) {
            setLeftSide(iconType1, iconType2, iconType3);
        }

        public void addLeftSideIcon(IconType iconType) {
            // Appends without removing anything, so repeated calls can list the same icon on the
            // left more than once. Null is ignored.
            if (iconType != null) {
                iconsList.add(new ToolbarIconsSettings(iconType, Sides.Left)); //add icon in the left
            }
        }

        public void addRightSideIcon(IconType iconType) {
            // Appends to the right side. Unlike setRightSideIcons, existing right-side icons stay.
            if (iconType != null) {
                iconsList.add(new ToolbarIconsSettings(iconType, Sides.Right)); //add icon in the right
            }
        }

        public void setNewBottomView(Object MainMic, String MainMicBackground) {
            // Always starts a fresh NewBottomView, so nothing from an earlier call survives. Here
            // only the main mic is set and the five layer objects become "".
            newBottomView = new NewBottomView();
            this.newBottomView.setMainMic(MainMic, MainMicBackground);
            this.newBottomView.setRotateLayerOne("");
            this.newBottomView.setRotateLayerTwo("");
            this.newBottomView.setRotateLayerThree("");
            this.newBottomView.setBigLayer("");
            this.newBottomView.setMic("");
        }

        public void setNewBottomView(Object RotateLayerOne, Object RotateLayerTwo, Object RotateLayerThree, Object BigLayer, Object Mic) {
            // The layered form. The main mic is reset to "" with a null background colour, so the
            // two overloads exclude each other and the last call wins.
            newBottomView = new NewBottomView();
            this.newBottomView.setRotateLayerOne(RotateLayerOne);
            this.newBottomView.setRotateLayerTwo(RotateLayerTwo);
            this.newBottomView.setRotateLayerThree(RotateLayerThree);
            this.newBottomView.setBigLayer(BigLayer);
            this.newBottomView.setMic(Mic);
            this.newBottomView.setMainMic("", null);
        }


        /**
         * Replaces all right-side icons: every Right entry is removed, then up to three non-null
         * types are appended in argument order. Left entries keep their positions.
         */
        private void setRightSide(IconType iconType1, IconType iconType2, IconType iconType3) {
            Iterator<ToolbarIconsSettings> iconItr = iconsList.iterator();
            while (iconItr.hasNext()) {
                ToolbarIconsSettings toolbarIconsSettings = iconItr.next();
                if (toolbarIconsSettings.getSide() == Sides.Right) {
                    // Removing through the iterator rather than the list avoids a
                    // ConcurrentModificationException during the loop.
                    iconItr.remove();
                }
            }
            if (iconType1 != null) {
                iconsList.add(new ToolbarIconsSettings(iconType1, Sides.Right)); //add icon in the right
            }
            if (iconType2 != null) {
                iconsList.add(new ToolbarIconsSettings(iconType2, Sides.Right)); //add icon in the right
            }
            if (iconType3 != null) {
                iconsList.add(new ToolbarIconsSettings(iconType3, Sides.Right)); //add icon in the right
            }
        }

        /**
         * Mirror of setRightSide for the left side. Right-side entries are left in place.
         */
        private void setLeftSide(IconType iconType1, IconType iconType2, IconType iconType3) {
            Iterator<ToolbarIconsSettings> iconItr = iconsList.iterator();
            while (iconItr.hasNext()) {
                ToolbarIconsSettings toolbarIconsSettings = iconItr.next();
                if (toolbarIconsSettings.getSide() == Sides.Left) {
                    iconItr.remove();
                }
            }
            if (iconType1 != null) {
                iconsList.add(new ToolbarIconsSettings(iconType1, Sides.Left)); //add icon in the left
            }
            if (iconType2 != null) {
                iconsList.add(new ToolbarIconsSettings(iconType2, Sides.Left)); //add icon in the left
            }
            if (iconType3 != null) {
                iconsList.add(new ToolbarIconsSettings(iconType3, Sides.Left)); //add icon in the left
            }
        }
//endregion
    }

    public static class NewBottomView {
        /**
         * Any object per layer, with no type check. They stay null until a setter or
         * setNewBottomView fills them.
         */
        private Object rotateLayerOne, rotateLayerTwo, rotateLayerThree, bigLayer, mic, mainMic;
        /**
         * Starts as "". The layered setNewBottomView overload sets it to null.
         */
        private String mainMicBackgroundColor = "";


        //region get

        public Object getRotateLayerOne() {
            return rotateLayerOne;
        }

        public Object getRotateLayerTwo() {
            return rotateLayerTwo;
        }

        public Object getRotateLayerThree() {
            return rotateLayerThree;
        }

        public Object getBigLayer() {
            return bigLayer;
        }

        public Object getMic() {
            return mic;
        }

        public Object getMainMic() {
            return mainMic;
        }

        public String getMainMicBackground() {
            return mainMicBackgroundColor;
        }
//endregion get

        //region set

        public void setRotateLayerOne(Object rotateLayerOne) {
            this.rotateLayerOne = rotateLayerOne;
        }

        public void setRotateLayerTwo(Object rotateLayerTwo) {
            this.rotateLayerTwo = rotateLayerTwo;
        }

        public void setRotateLayerThree(Object rotateLayerThree) {
            this.rotateLayerThree = rotateLayerThree;
        }

        public void setBigLayer(Object bigLayer) {
            this.bigLayer = bigLayer;
        }

        public void setMic(Object mic) {
            this.mic = mic;
        }

        public void setMainMic(Object mainMic, String mainMicBackgroundColor) {
            this.mainMic = mainMic;
            this.mainMicBackgroundColor = mainMicBackgroundColor;
        }
//endregion

    }

    /**
     * Toolbar icon kinds used in ToolbarIconsSettings entries.
     */
    @Keep
    public enum IconType {
        Home, Mute, Close, Video, Settings, Info
    }

    @Keep
    public enum Sides {
        Right, Left
    }

    /**
     * Immutable pair of icon type and side. Changing an icon means replacing its entry in
     * Icons.iconsList.
     */
    public static class ToolbarIconsSettings {
        //region constructor
        public ToolbarIconsSettings(IconType iconType, Sides side) {
            this.iconType = iconType;
            Side = side;
        }
//endregion

        //region var
        private IconType iconType;
        private Sides Side;
//endregion


        //region get
        public IconType getIconType() {
            return iconType;
        }

        public Sides getSide() {
            return Side;
        }
//endregion
    }

    /**
     * Three colour stops used by the splash screen colours list. Values are stored without
     * colorCheck.
     */
    public static class BackgroundColorModel {
        private String StartColor;
        private String MidColor;
        private String EndColor;

        public BackgroundColorModel(String startColor, String midColor, String endColor) {
            StartColor = startColor;
            MidColor = midColor;
            EndColor = endColor;
        }

        public String getStartColor() {
            return StartColor;
        }

        public void setStartColor(String startColor) {
            StartColor = startColor;
        }

        public String getMidColor() {
            return MidColor;
        }

        public void setMidColor(String midColor) {
            MidColor = midColor;
        }

        public String getEndColor() {
            return EndColor;
        }

        public void setEndColor(String endColor) {
            EndColor = endColor;
        }
    }

    /**
     * The fields are public and mutable, so callers reach them directly through
     * Settings.humanAgent.
     */
    @Keep
    public static class HumanAgent {
        /**
         * Types of human agent.
         */
        public AgentType type = AgentType.OUT_LORVEZA;
        /**
         * flag is the chat started or not.
         */
        public boolean isStarted = false;
        /**
         * url and closeUrl start empty. handlerName has a fixed default string, and all three are
         * stored as given.
         */
        public String url = "";
        public String closeUrl = "";
        public String handlerName = "sakoHandler";
        /**
         * default = 3
         */
        public int counter = 3;


    }

    /**
     * Agent kinds for HumanAgent.type, with OUT_LORVEZA as that field's default.
     */
    @Keep
    public enum AgentType {
        IN_LORVEZA,
        OUT_LORVEZA,
        IN_CHATBOT
    }

    /**
     * Back-press behaviours. ThemeModel's ExitOnBackpress field defaults to exit.
     */
    @Keep
    public enum backAction {
        fullExit, exit, back, MINIMIZE
    }

    /**
     * The input modes. isAutoListining treats any value other than voice as the text case while
     * switchable inputs are on.
     */
    @Keep
    public enum inputStatus {
        voice, text
    }

    /**
     * NON is the initial switchableType. The one-argument setSwitchableInputs(false) sets MIC.
     */
    @Keep
    public enum SwitchableType {
        MIC, KEYBOARD, NON
    }

    /**
     * Font slots selectable in ColorsBean.setFonts(FontTypes, String).
     */
    @Keep
    public enum FontTypes {
        Arabic_Light, Arabic_Regular, Arabic_Bold, English_Light, English_Regular, English_Bold
    }

    /**
     * A single-constant font family. The constructor builds one FontFamilyModel per constant.
     */
    @Keep
    public enum FontsFamily {
        Cairo;

        /**
         * Enum constants exist once per class loader, so this model is shared by every caller of
         * getFonts.
         */
        private FontFamilyModel fontsModel;

        FontsFamily() {
            fontsModel = new FontFamilyModel();
        }

        public FontFamilyModel getFonts() {
            // Cairo has ordinal 0, so every call rewrites the three paths on the shared model to
            // the almarai assets. Changes a caller makes to the returned model are overwritten on
            // the next getFonts call.
            int value = this.ordinal();
            switch (value) {
                case 0:
                    this.fontsModel.setLight("font/almarai_light.ttf");
                    this.fontsModel.setRegular("font/almarai_regular.ttf");
                    this.fontsModel.setBold("font/almarai_bold.ttf");
                    break;
            }
            return fontsModel;
        }
    }

    public Icons getIcons() {
        // Lazily recreates the icons holder. Any icons set on a discarded holder are not restored.
        if (icons == null) {
            icons = new Icons();
        }
        return icons;
    }

    public void setIcons(Icons icons) {
        this.icons = icons;
    }

    public SizesAndMeasures getSizesAndMeasures() {
        // Recreates default sizes when setSizesAndMeasures(null) was called.
        if (sizesAndMeasures == null) {
            sizesAndMeasures = new SizesAndMeasures();
        }
        return sizesAndMeasures;
    }

    public void setSizesAndMeasures(SizesAndMeasures sizesAndMeasures) {
        this.sizesAndMeasures = sizesAndMeasures;
    }

    public VoiceSettings getVoiceSettings() {
        // Recreates default voice settings, speech speed 0.85f and URL audio, when null.
        if (voiceSettings == null) {
            voiceSettings = new VoiceSettings();
        }
        return voiceSettings;
    }

    public void setVoiceSettings(VoiceSettings voiceSettings) {
        this.voiceSettings = voiceSettings;
    }

    public LiveChat getLiveChat() {
        // Returned as is, so setLiveChat(null) makes this return null.
        return liveChat;
    }

    public void setLiveChat(LiveChat liveChat) {
        this.liveChat = liveChat;
    }

    public ActionParams getActionParams() {

        // Lazily recreated, unlike liveChat. The private setActionParams writes the field
        // directly.
        if (actionParams == null) {
            actionParams = new ActionParams();
        }
        return actionParams;
    }

    public void setActionParams(ActionParams actionParams) {
        this.actionParams = actionParams;
    }

    public LorvezaRequestsSettings getRequestsSettings() {
        // Returned without lazy creation. It can be null after setRequestsSettings(null).
        return requestsSettings;
    }

    public void setRequestsSettings(LorvezaRequestsSettings requestsSettings) {
        this.requestsSettings = requestsSettings;
    }


    public PermissionsMessagesAndText getPermissionsMessages() {
        // Returned as is. setPermissionsMessages can replace or clear it.
        return permissionsMessages;
    }


    public void enableSuggestionTranscriptOnExit(boolean enabled, String name, String email) {
        // Writes the flag and the name and email for the transcript in one step, so all three
        // always change together here.
        this.Settings.setEnableSuggestionTranscriptOnExit(enabled);
        this.Settings.setTranscriptName(name);
        this.Settings.setTranscriptEmail(email);
    }

    public void enableAttachmentClick(boolean enableAttachmentClick) {
        this.Settings.enableAttachmentClick(enableAttachmentClick);
    }

    private void setActionParams(String ActionId, String parameters) {
        // Writes into the current actionParams object. Values are stored as given.
        this.actionParams.setActionId(ActionId);
        this.actionParams.setParameters(parameters);
    }

    private void setSurveyIdOnAgent(String SurveyId) {
        this.Settings.setAddSurveyIdOnAgent(SurveyId);
    }

    private void setSurveyIdOnBot(String SurveyId) {
        this.Settings.setAddSurveyIdOnBot(SurveyId);
    }

    private void setSurveyOnAgent(boolean AddSurveyOnAgent) {
        this.Settings.setAddSurveyOnAgent(AddSurveyOnAgent);
    }

    private void setSurveyOnBot(boolean addSurveyOnBot) {
        this.Settings.setAddSurveyOnBot(addSurveyOnBot);
    }

    private void setAddNpsScoreOnExit(boolean addNpsScoreOnExit) {
        // Besides the NPS flag, this always clears WhenUserEngage, whatever the argument. For
        // example, setNpsScore(false, false) still leaves isWhenUserEngage false.
        this.Settings.setAddNpsScoreOnExit(addNpsScoreOnExit);
        this.Settings.setWhenUserEngage(false);
    }

    private void setAddNpsScoreOnAgentEnd(boolean addNpsScoreOnAgentEnd) {
        // Also clears WhenUserEngage, so both setNpsScore overloads turn it off.
        this.Settings.setAddNpsScoreOnAgentEnd(addNpsScoreOnAgentEnd);
        this.Settings.setWhenUserEngage(false);
    }

    public LorvezaSettingsBean getSettings() {
        // Returns the live object, so changes made through it are seen by every forwarding method.
        return Settings;
    }

    public void setSettings(LorvezaSettingsBean settings) {
        Settings = settings;
    }

    //region Get And Set functions

    public int getGeneralStatus() {
        return GeneralStatus;
    }

    public void setGeneralStatus(int generalStatus) {
        GeneralStatus = generalStatus;
    }

    /**
     * Deprecated no-op. The body is empty, so calling it changes no state.
     */
    @Deprecated
    @Keep
    public void setSupportNoImageCards(boolean supportNoImageCards) {
    }

    public void setSwitchableType(SwitchableType switchableType) {
        // Writes the type directly without touching the Settings switchable flag, so it bypasses
        // the rules of the setSwitchableInputs overloads.
        this.switchableType = switchableType;
    }

    /**
     * Sets the type of the bottom view.
     *
     * @param bottomViewType type of the bottom view
     */
    public void setBottomViewType(BottomView.BottomViewType bottomViewType) {
        this.bottomViewType = bottomViewType;
    }

    public BottomView.BottomViewType getBottomViewType() {
        return bottomViewType;
    }

    public void addHideMicLanguage(Options.languages language) {
        // Appends even if the language is already present, so the list may hold duplicates.
        this.languagesList.add(language);
    }

    public backAction getExitOnBackpress() {
        // Defaults to backAction.exit.
        return ExitOnBackpress;
    }

    public void setExitOnBackpress(backAction exitOnBackpress) {
        ExitOnBackpress = exitOnBackpress;
    }

    public inputStatus getStatus() {
        return status;
    }

    public void setTimeout(int timeout) {
        // Forwards to the current Settings object.
        this.Settings.setTimeout(timeout);
    }

    public int getTimeout() {
        return Settings.getTimeout();
    }

    public ColorsBean getColors() {
        // Returns the live ColorsBean. setColors replaces it wholesale.
        return Colors;
    }

    public void setColors(ColorsBean colors) {
        Colors = colors;
    }

    /**
     * Works on the ThemeModel returned by Theme.getInstance().getThemeModel(), not necessarily
     * this object. The current name is copied into Keys.BOT_NAME only while that is empty, so the
     * first call captures it and later calls do not overwrite it.
     */
    public void restartBotTimeName(Options.languages lang) {
        if (lang == Options.languages.arabic) {
            if (Keys.BOT_NAME.isEmpty()) {
                Keys.BOT_NAME = Theme.getInstance().getThemeModel().getColors().getBotNameAr();
            }
            // In this branch the Arabic label is written to botNameAr, and the English botName
            // keeps its previous value.
            Theme.getInstance().getThemeModel().getColors().setBotNameAr("العميل");
        } else {
            // Any language other than arabic takes this branch. For example, with botName "Bot"
            // and an empty Keys.BOT_NAME, Keys.BOT_NAME becomes "Bot" and botName becomes "Agent".
            if (Keys.BOT_NAME.isEmpty()) {
                Keys.BOT_NAME = Theme.getInstance().getThemeModel().getColors().getBotName();
            }
            Theme.getInstance().getThemeModel().setBotTimeName("Agent");
        }
    }


    public List<Options.languages> getLanguagesList() {
        return languagesList;
    }

    public void setLanguagesList(List<Options.languages> languagesList) {
        this.languagesList = languagesList;
    }

    //endregion

    /**
     * Shows or hides the header and enables or disables custom header fading.
     *
     * @param addHeader                       whether to show the header
     * @param allowUserToRemoveHeaderByScroll whether the header fades while scrolling
     */
    public void setAddHeader(boolean addHeader, boolean allowUserToRemoveHeaderByScroll) {
        // Both header flags are written together. setAddHeader(boolean) below changes only the
        // first one.
        this.Settings.setAddHeader(addHeader);
        this.Settings.setEnableCustomHeaderFading(allowUserToRemoveHeaderByScroll);
    }

    /**
     * This function use to add rating functionality to the SDK
     *
     * @param addRatingOnExit is a boolean value tells whatever you want to show the rating on exit or not
     * @param whenUserEngage  whether the rating is shown only when the user engaged
     */
    public void setAddRatingOnExit(boolean addRatingOnExit, boolean whenUserEngage) {
        // WhenUserEngage is also written by the private NPS setters, which force it to false, so
        // the last of these calls decides its value.
        this.Settings.setAddRatingOnExit(addRatingOnExit);
        this.Settings.setWhenUserEngage(whenUserEngage);
    }

    /**
     * This function use to add rating functionality to the SDK
     *
     * @param addRatingOnExit value tells whatever you want to show the rating on exit or not
     * @param whenUserEngage  whether the rating is shown only when the user engaged
     * @param addRatingAsPoup whether the rating page is shown as a popup
     */
    public void setAddRatingOnExit(boolean addRatingOnExit, boolean whenUserEngage, boolean addRatingAsPoup) {
        // Same as the two-argument form, plus the popup flag. All three are written
        // unconditionally.
        this.Settings.setAddRatingOnExit(addRatingOnExit);
        this.Settings.setWhenUserEngage(whenUserEngage);
        this.Settings.setAddRatingAsPoup(addRatingAsPoup);
    }

    /**
     * @param addHomeButton value tells whatever you want to show the home-button or not
     */
    public void setAddHomeButton(boolean addHomeButton) {
        this.Settings.setAddHomeButton(addHomeButton);
    }

    public void setAddMenu(boolean addMenu) {
        // Forwards without changes. isAddMenu reads the same Settings flag.
        Settings.setAddMenu(addMenu);
    }

    /**
     * @param addTranscript is a boolean value tells whatever you want to show transcript button or not
     */
    public void setEnableTranscript(boolean addTranscript) {
        Settings.setEnableTranscript(addTranscript);
    }

    /**
     * Sets the chat scrolling behavior; the stored scroll flag is the inverse of the given value.
     *
     * @param scrollChat true disables scrolling the chat while receiving a message
     */
    public void setConversationScrollingBehavior(boolean scrollChat) {
        // The stored flag is the inverse. For example, passing true stores scrollChat false, and
        // isScrollChat then returns false.
        this.Settings.setScrollChat(!scrollChat);
    }

    /**
     * Sets the chat scrolling behavior and the scroll offset.
     *
     * @param scrollChat  true disables scrolling the chat while receiving a message
     * @param scrollValue the scroll offset for every bot message
     */
    public void setConversationScrollingBehavior(boolean scrollChat, int scrollValue) {
        // The offset is stored as given alongside the inverted flag, with no range check.
        this.Settings.setScrollChat(!scrollChat);
        this.Settings.setScrollChatOffset(scrollValue);
    }

    /**
     * @param botTimeNameEn the bot name shown in the chat page
     * @param botTimeNameAr the arabic bot name shown in the chat page
     */
    public void setBotTimeName(String botTimeNameEn, String botTimeNameAr) {
        // Both names are stored in ColorsBean without checks, as given.
        getColors().setBotName(botTimeNameEn);
        getColors().setBotNameAr(botTimeNameAr);
    }

    public void setBotTimeName(String botTimeNameEn) {
        // Changes only the English bot name. The Arabic name keeps its current value.
        getColors().setBotName(botTimeNameEn);
    }

    /**
     * @param userTimeName   the user name shown in the chat page
     * @param userTimeNameAr the arabic user name shown in the chat page
     */
    public void setUserTimeName(String userTimeName, String userTimeNameAr) {
        // Stores English and Arabic user names as given in ColorsBean.
        getColors().setUserName(userTimeName);
        getColors().setUserNameAr(userTimeNameAr);
    }

    public void setUserTimeName(String userTimeName) {
        // Only the English user name changes.
        getColors().setUserName(userTimeName);
    }

    /**
     * @param addHeader value tells whatever you want to show the header or not
     */
    public void setAddHeader(boolean addHeader) {
        // Leaves EnableCustomHeaderFading as it was, unlike the two-argument overload.
        this.Settings.setAddHeader(addHeader);
    }

    /**
     * @param addRatingOnExit is a boolean value tells whatever you want to show the rating on exit or not
     */
    public void setAddRatingOnExit(boolean addRatingOnExit) {
        // Leaves WhenUserEngage and AddRatingAsPoup as they were.
        this.Settings.setAddRatingOnExit(addRatingOnExit);
    }

    /**
     * @param addVideoButton is a boolean value tells whatever you want to show the video call or not
     * @param ActionId       the action id
     * @param parameters     the action parameters
     */
    public void setAddVideoButton(boolean addVideoButton, String ActionId, String parameters) {
        // Also stores ActionId and parameters into actionParams, even when addVideoButton is
        // false.
        Settings.setAddVideoButton(addVideoButton);
        setActionParams(ActionId, parameters);
    }

    /**
     * @param addBotSurvey is a boolean value tells whatever you want to show the add Bot Survey on exit or not
     */
    public void addBotSurveyOnExit(Boolean addBotSurvey) {
        // The Boolean is unboxed in Settings, so null throws a NullPointerException.
        Settings.setAddBotSurveyOnExit(addBotSurvey);
    }

    public void setCheckInternetConnection(boolean checkInternetConnection) {
        // Forwards to Settings, where the flag defaults to true.
        this.Settings.setCheckInternetConnection(checkInternetConnection);
    }

    public void setSurvey(String agentSurveyId, String botSurveyId) {
        // Each id is applied only when non-null and non-empty. An empty id leaves the flag and the
        // previous id untouched, so this overload never turns a survey off.
        if (agentSurveyId != null && !agentSurveyId.isEmpty()) {
            setSurveyOnAgent(true);
            setSurveyIdOnAgent(agentSurveyId);
        }
        if (botSurveyId != null && !botSurveyId.isEmpty()) {
            setSurveyOnBot(true);
            setSurveyIdOnBot(botSurveyId);
        }
    }

    public void setSurvey(String agentSurveyId) {
        // Always clears the bot survey flag but keeps any stored bot id. The agent survey is
        // enabled only for a non-empty id.
        setSurveyOnBot(false);
        if (agentSurveyId != null && !agentSurveyId.isEmpty()) {
            setSurveyOnAgent(true);
            setSurveyIdOnAgent(agentSurveyId);
        }
    }
    public void setNpsScore(boolean onAgentEnd, boolean onChatExit) {
        // The exit flag is written before the agent-end flag. Both private setters clear
        // WhenUserEngage.
        setAddNpsScoreOnExit(onChatExit);
        setAddNpsScoreOnAgentEnd(onAgentEnd);
    }

    public void setNpsScore(boolean onAgentEnd) {
        // Leaves the exit NPS flag unchanged but still clears WhenUserEngage through the private
        // setter.
        setAddNpsScoreOnAgentEnd(onAgentEnd);
    }

    public void setRecordingPermissionMessage(String audioMessageEn, String audioMessageAr) {
        // Writes both message languages. The title texts and app name are untouched.
        this.permissionsMessages.setAudioPermissionMessageEn(audioMessageEn);
        this.permissionsMessages.setAudioPermissionMessageAr(audioMessageAr);
    }

    public void setFineLocationPermissionMessage(String locationMessageEn, String locationMessageAr) {
        // Writes only the location messages. The location titles stay empty in
        // PermissionsMessagesAndText.
        this.permissionsMessages.setFineLocationPermissionMessageEn(locationMessageEn);
        this.permissionsMessages.setFineLocationPermissionMessageAr(locationMessageAr);
    }

    public void setPermissionTitleName(String AppName) {
        // Replaces AppName, whose default is "Chat-Bot".
        this.permissionsMessages.setAppName(AppName);
    }

    public void setPermissionsMessages(PermissionsMessagesAndText permissionsMessages) {
        // Stored as given, and getPermissionsMessages returns it without recreating a null value.
        this.permissionsMessages = permissionsMessages;
    }

    public boolean isAutoListining() {
        // With switchable inputs off, the Settings flag is returned directly. With them on, only
        // status voice returns the flag and any other status returns false. For example,
        // switchable on, status text and autoListening true gives false.
        boolean isAutoListening = Settings.isAutoListening();
        if (Settings.isSwitchableInputs()) {
            switch (this.status) {
                case voice: {
                    isAutoListening = Settings.isAutoListening();
                    break;
                }
                default: {
                    isAutoListening = false;
                }
            }
        } else {
            isAutoListening = Settings.isAutoListening();
        }

        return isAutoListening;
    }

    public void setAutoListining(boolean autoListining) {
        // Forwards to Settings, where autoListening defaults to true.
        Settings.setAutoListening(autoListining);
    }

    public void setAddExtraButton(boolean addExtraButton) {
        // Forwards without changes to the Settings extra-button flag.
        this.Settings.setAddExtraButton(addExtraButton);
    }

    public boolean isLoggingAdded() {
        // Reads AddLogging, not the separate isLoggingEnabled field of Settings.
        return Settings.isAddLogging();
    }

    public void setEnableLogging(boolean enableLogging) {
        // Writes AddLogging only. Settings.isLoggingEnabled is not affected.
        this.Settings.setAddLogging(enableLogging);
    }

    public void setEnableNegativeWords(boolean enableNegativeWords) {
        // Stored as the NegativeWords flag in Settings, false by default.
        this.Settings.setNegativeWords(enableNegativeWords);
    }

    public boolean isTTVV() {
        // Forwards the TTVV flag as it stands in Settings.
        return Settings.isTTVV();
    }

    public void setTTVV(boolean TTVV) {
        Settings.setTTVV(TTVV);
    }

    public boolean isEnableTTS() {
        return Settings.isEnableTTS();
    }

    public void setEnableTTS(boolean enableTTS) {
        // Forwards to Settings, where text-to-speech defaults to true.
        this.Settings.setEnableTTS(enableTTS);
    }

    public boolean isUseBackgroundLocation() {
        return Settings.isUseBackgroundLocation();
    }

    public void setUseBackgroundLocation(boolean useBackgroundLocation) {
        // Forwards to Settings, where the flag defaults to false.
        this.Settings.setUseBackgroundLocation(useBackgroundLocation);
    }

    public boolean isAddMuteButton() {
        return Settings.isAddMuteButton();
    }

    public void setAddMuteButton(boolean addMuteButton) {
        // Forwards to Settings without changes.
        this.Settings.setAddMuteButton(addMuteButton);
    }

    public boolean isWhenUserEngage() {
        // Reflects the last writer among the rating setters and the NPS setters, which force it to
        // false.
        return Settings.isWhenUserEngage();
    }

    public boolean isAddVideoButton() {
        // setAddVideoButton is the only ThemeModel method that writes this flag, and it also fills
        // actionParams.
        return Settings.isAddVideoButton();
    }

    public boolean isCheckInternetConnection() {
        // Forwards to the current Settings object, which defaults the check to true.
        return this.Settings.isCheckInternetConnection();
    }

    public boolean isEnableJustifyBotText() {
        return Settings.isEnableJustifyBotText();
    }

    public void setEnableJustifyBotText(boolean enableJustifyBotText) {
        // Forwards to Settings without changes.
        this.Settings.setEnableJustifyBotText(enableJustifyBotText);
    }

    public boolean isAttachmentButtonAdded() {
        // Reads the same flag that setAddAttachmentButton writes. Only the method names differ.
        return Settings.isAddAttachmentButton();
    }

    public void setAddAttachmentButton(boolean addAttachmentButton) {
        // Forwards to Settings, where attachment buttons default to off.
        this.Settings.setAddAttachmentButton(addAttachmentButton);
    }

    public boolean isAddWarningBanner() {
        // Only the on/off flag lives in Settings. Banner texts and colours come from
        // Colors.getWarningBanner.
        return Settings.isAddWarningBanner();
    }

    public void setWarningBanner(boolean addWarningBanner) {
        // Sets the Settings flag only. It does not touch ColorsBean.warningBanner despite the
        // shared name.
        Settings.setAddWarningBanner(addWarningBanner);
    }


    public boolean isEnableTranscript() {
        // Reads the addTranscript field that setEnableTranscript writes.
        return Settings.isEnableTranscript();
    }

    public boolean isFullImageCards() {
        return Settings.isFullImageCards();
    }

    public void setFullImageCards(boolean fullImageCards) {
        // Forwards the full-image-cards flag to Settings.
        this.Settings.setFullImageCards(fullImageCards);
    }

    public int getScrollChatOffset() {
        // Returns the offset stored by setConversationScrollingBehavior(boolean, int), or 200 by
        // default.
        return Settings.getScrollChatOffset();
    }

    public String getTranscriptName() {
        // Empty until enableSuggestionTranscriptOnExit or the Settings setter provides a name.
        return this.Settings.getTranscriptName();
    }

    public String getTranscriptEmail() {
        return this.Settings.getTranscriptEmail();
    }

    public String getAgentSurveyId() {
        // May still hold an id from an earlier setSurvey call, even if later calls passed empty
        // ids.
        return Settings.getAgentSurveyId();
    }

    public String getBotSurveyId() {
        // setSurvey(String) clears the bot survey flag but keeps this id.
        return Settings.getBotSurveyId();
    }

    public boolean isAddBotSurveyOnExit() {
        // Defaults to true, unlike the other survey flags.
        return Settings.isAddBotSurveyOnExit();
    }

    public boolean isAddExtraButton() {
        return Settings.isAddExtraButton();
    }

    public boolean isAddHeader() {
        return Settings.isAddHeader();
    }

    public boolean isAddHelpPage() {
        // Forwards the help-page flag as it stands in Settings.
        return Settings.isAddHelpPage();
    }

    public void setAddHelpPage(boolean addHelpPage) {
        // Forwards to Settings without changes.
        this.Settings.setAddHelpPage(addHelpPage);
    }

    public boolean isAddHomeButton() {
        return Settings.isAddHomeButton();
    }

    public boolean isAddMenu() {
        return Settings.isAddMenu();
    }

    public boolean isAddNpsScoreOnAgentEnd() {
        // Written by both setNpsScore overloads.
        return Settings.isAddNpsScoreOnAgentEnd();
    }

    public boolean isAddNpsScoreOnExit() {
        // Written only by the two-argument setNpsScore overload.
        return Settings.isAddNpsScoreOnExit();
    }

    public boolean isAddRatingAsPoup() {
        return Settings.isAddRatingAsPoup();
    }

    public boolean isAddRatingOnExit() {
        return Settings.isAddRatingOnExit();
    }

    public boolean isAddSurveyOnAgent() {
        return Settings.isAddSurveyOnAgent();
    }

    public boolean isAddSurveyOnBot() {
        return Settings.isAddSurveyOnBot();
    }

    public boolean isEnableAttachmentClick() {
        // Defaults to true through the Settings field initialiser.
        return Settings.isEnableAttachmentClick();
    }

    public boolean isEnableSuggestionTranscriptOnExit() {
        // Written together with the transcript name and email by enableSuggestionTranscriptOnExit.
        return Settings.isEnableSuggestionTranscriptOnExit();
    }

    public boolean isScrollChat() {
        // Returns the stored value, which is the inverse of what was passed to
        // setConversationScrollingBehavior.
        return Settings.isScrollChat();
    }

    public boolean isHideMicOnOtherLanguages() {
        // Forwards to Settings. The languages themselves are kept in languagesList through
        // addHideMicLanguage.
        return Settings.isHideMicOnOtherLanguages();
    }

    public void setHideMicOnOtherLanguages(boolean hideMicOnOtherLanguages) {
        // Sets only the flag. It does not change languagesList.
        this.Settings.setHideMicOnOtherLanguages(hideMicOnOtherLanguages);
    }

}
