/*
 * Configures and opens the chat screen. A Builder collects an Activity, recipient ids, a theme
 * model and feature flags, and build() validates them, stores the ids through Options and
 * constructs a BotInitializer. The constructor copies the flags into the builder's ThemeModel and
 * then starts the target activity at once, so building is what opens the chat. ThemeBuilder loads
 * a theme by id from the Theme singleton and edits its colours and texts, and passing it to
 * Builder.setTheme registers that model as the current theme.
 */
package com.lorveza.bot.Others;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.ChatEnums;

import java.util.List;

public class BotInitializer {


    private Builder builder;
    private UiType chatType;

    /**
     * A null builder leaves the object empty and launches nothing. Settings are applied before
     * startChatbot so the opened activity reads the finished theme model. builder.themeModel must
     * already be set through setTheme, since setSittings writes into it.
     */
    public BotInitializer(Builder builder) {
        if (builder != null) {
            this.builder = builder;
            chatType = builder.chatType;
            setSittings();
            startChatbot();

        }
    }

    @Keep
    public enum UiType {
        TextChatBot,
        VoiceChatBot,
    }

    /**
     * The chat type is written to the shared ChatEnums.ChatBotType field even when a custom start
     * class wins. Otherwise both chat types map to ChatBotMainActivity, so the type changes
     * behaviour only through that field. Switching on a null chatType throws NullPointerException.
     */
    private Class chatUiType() {

        ChatEnums.ChatBotType = chatType;
        if (builder.startClass != null) return builder.startClass;
        switch (chatType) {

            case TextChatBot:
                return ChatBotMainActivity.class;


            case VoiceChatBot:
                return ChatBotMainActivity.class;


        }
        return ChatBotMainActivity.class;
    }


    /**
     * disableInternetCheck is inverted here, so its default of false turns the connection check
     * on. Unless changed, auto listening and TTS arrive on, and menu, switchable inputs, header,
     * rating and home button arrive off.
     */
    private void setSittings() {
        ThemeModel themeModel = builder.themeModel;
        themeModel.setAutoListining(builder.autoListening);
        themeModel.setSwitchableInputs(builder.switchableInputs);
        themeModel.setAddMenu(builder.addMenu);
        themeModel.setAddHeader(builder.addHeader);
        themeModel.setAddRatingOnExit(builder.addRating);
        themeModel.setAddHomeButton(builder.addHomeButton);
        themeModel.setCheckInternetConnection(!builder.disableInternetCheck);
        themeModel.setEnableTTS(builder.EnableTTS);
    }

    private void startChatbot() {

        if (builder != null) {
            builder.activity.startActivity(new Intent(builder.activity, chatUiType()));
        }
    }


    /**
     * Every setter returns this for chaining. Nothing is launched before build(), but setTheme and
     * setDataPassingLitener take effect on shared state as soon as they are called.
     */
    public static class Builder {

        private Activity activity;

        /**
         * Voice UI is used when setChatBotType is never called.
         */
        private UiType chatType = UiType.VoiceChatBot;
        private String recipientId, recipientIdAr;
        private ThemeModel themeModel;

        private Class startClass = null;

        private boolean addMenu = false, autoListening = true, switchableInputs = false,
                addRating = false, addHeader = false, addHomeButton = false, disableInternetCheck = false, EnableTTS = true;

        /**
         * The Arabic id comes before the English one in this parameter list.
         */
        public Builder(Activity activity, @Nullable String recipientIdAr, @Nullable String recipientIdEn) {
            this.activity = activity;
            this.recipientId = recipientIdEn;
            this.recipientIdAr = recipientIdAr;
        }

        /**
         * recipientIdAr stays null, so build() stores only the English id.
         */
        public Builder(Activity activity, @Nullable String recipientIdEn) {
            this.activity = activity;
            this.recipientId = recipientIdEn;
        }

        /**
         * A non-null ThemeBuilder's model is kept and also made the current theme in the Theme
         * singleton. With null, the singleton's default theme is kept here but not registered as
         * current.
         */
        public Builder setTheme(@Nullable ThemeBuilder themeModel) {
            if (themeModel != null) {
                this.themeModel = themeModel.getThemeModel();
                Theme.getInstance().setThemeModel(themeModel.getThemeModel());
            } else {
                this.themeModel = Theme.getInstance().getDefaultTheme();
            }
            return this;
        }


        public Builder setChatBotType(@Nullable UiType chatType) {
            this.chatType = chatType;
            return this;
        }

        /**
         * A non-null model is registered as the current theme and kept. With null, the theme for
         * themeID is loaded and kept without being registered.
         */
        public Builder setTheme(@Nullable ThemeModel themeModel, int themeID) {
            if (themeModel != null) {
                Theme.getInstance().getTheme(themeID);
                Theme.getInstance().setThemeModel(themeModel);
                this.themeModel = themeModel;
            } else {
                this.themeModel = Theme.getInstance().getTheme(themeID);
            }
            return this;
        }

        /**
         * Requires a non-null activity and a non-null, non-empty English recipient id. The Arabic
         * id is not checked.
         */
        private boolean isValid() {
            if (activity != null && recipientId != null && !recipientId.isEmpty()) {
                return true;
            } else return false;
        }

        /**
         * For example, Builder(act, "", "en1") passes validation but takes the single-id path
         * because the Arabic id is empty. An invalid builder returns null and neither stores ids
         * nor launches anything, so callers must null-check.
         */
        public BotInitializer build() {
            if (isValid()) {
                if (recipientIdAr != null && !recipientIdAr.isEmpty()) {
                    new Options(activity).setRecipientId(recipientIdAr, recipientId);
                } else {
                    new Options(activity).setRecipientId(recipientId);
                }
                return new BotInitializer(this);
            } else {
                return null;
            }
        }



        /**
         * The listener is handed over immediately through a new Listeners instance, not at build
         * time.
         */
        public Builder setDataPassingLitener(@Nullable Listeners.PassingDataListener passingData) {

            new Listeners().setLorvezaDataListener(passingData);
            return this;
        }

        public Builder setTextBotSettings(boolean addMenu) {

            this.addMenu = addMenu;
            return this;
        }

        /**
         * Same as the seven-argument overload, except that disableInternetCheck keeps its current
         * value, which is false unless set earlier.
         */
        public Builder setVoiceBotSettings(boolean switchableInputs, boolean autoListening, boolean addRating, boolean addHeader, boolean addHomeButton, boolean enableTTS) {
            this.switchableInputs = switchableInputs;
            this.autoListening = autoListening;
            this.addRating = addRating;
            this.addHeader = addHeader;
            this.addHomeButton = addHomeButton;
            this.EnableTTS = enableTTS;
            return this;
        }

        /**
         * A non-null class given here is launched instead of the one chosen by chat type, and null
         * restores that choice.
         */
        public Builder setSplashClass(@Nullable Class startClass) {
            this.startClass = startClass;
            return this;
        }


        public Builder setVoiceBotSettings(boolean switchableInputs, boolean autoListening, boolean addRating, boolean addHeader, boolean addHomeButton, boolean enableTTS, boolean disableInternetCheck) {

            this.switchableInputs = switchableInputs;
            this.autoListening = autoListening;
            this.addRating = addRating;
            this.addHeader = addHeader;
            this.addHomeButton = addHomeButton;
            this.disableInternetCheck = disableInternetCheck;
            this.EnableTTS = enableTTS;
            return this;
        }


    }


    /**
     * Each setter edits the theme loaded by id and returns this. The edits become the current
     * theme when the builder is passed to Builder.setTheme.
     */
    public static class ThemeBuilder {

        private ThemeModel themeModel;

        /**
         * Colours object cached at construction. Most setters write through it, while a few reach
         * the colours through themeModel.getColors() instead.
         */
        ThemeModel.ColorsBean colorsBean;

        public ThemeBuilder(int themeId) {
            themeModel = Theme.getInstance().getTheme(themeId);
             colorsBean = themeModel.getColors();


        }

        private ThemeModel getThemeModel() {
            return themeModel;
        }

        public ThemeBuilder addHeader(@Nullable Options.languages language, @Nullable String title, @Nullable String description, @DrawableRes int icon) {

            themeModel.getColors().addHeader(language, title, description, icon);
            return this;
        }


        public ThemeBuilder setBotBubble(@Nullable String text, @Nullable String bgTop, @Nullable String bgBottom, @Nullable String icon) {

            colorsBean.setBotBubbleTextColor(text);
            colorsBean.setBotBubbleBackgroundColor(bgTop, bgBottom);
            colorsBean.setBotbubbleIcon(icon);
            return this;
        }


        public ThemeBuilder setBottombar(@Nullable String bgTop, @Nullable String bgBottom, @Nullable String iconTint) {
            colorsBean.setBottomBarColor(bgTop, bgBottom, iconTint);
            return this;
        }


        public ThemeBuilder setCarouselCardsData(@Nullable String textColor, String buttonsText, String buttonsColor) {
            themeModel.getColors().getCardColors().setCarouselTitleColor(textColor);
            themeModel.getColors().getCardColors().getCardButtons().setCarouselButtonsColor(buttonsText);
            themeModel.getColors().getCardColors().getCardButtons().setCarouselButtonsBackground(buttonsColor);
            return this;
        }

        public ThemeBuilder setChoicesColor(@Nullable String text, @Nullable String background) {
            // Arguments go to setChoicesColor as (background, text), the reverse of this method's
            // parameter order.
            colorsBean.setChoicesColor(background, text);
            return this;
        }


        public ThemeBuilder setGeneralColors(@Nullable String bar, @Nullable String statusBar, @Nullable String background) {
            colorsBean.setMainColor(bar);
            colorsBean.setStatusbarColor(statusBar);
            colorsBean.setMainBackground(background);
            return this;

        }

        public ThemeBuilder setHelpList(@Nullable Options.languages language, @Nullable String title, @Nullable List<String> items, @Nullable String text) {

            themeModel.getColors().addHelpList(language, items, title, text);
            return this;
        }


        public ThemeBuilder setInputColors(@Nullable String text, @Nullable String hint, @Nullable String background) {
            colorsBean.setInputTextColor(text);
            colorsBean.setInputHintColor(hint);
            colorsBean.setInputBackgroundColor(background);
            return this;
        }


        public ThemeBuilder setMenuBubblesColor(@Nullable String text, @Nullable String background) {
            colorsBean.getMicColors().setBackgroundColor(text);

            colorsBean.setMenuBubblesColor(text, background);
            return this;
        }


        /**
         * buttonsText sets the menu background colour and buttonsColor sets the menu card
         * background.
         */
        public ThemeBuilder setMenuCardsData(@Nullable String textColor, String buttonsText, String buttonsColor, boolean isInList) {
            themeModel.getColors().getCardColors().setMenuTitleColor(textColor);
            themeModel.getColors().getCardColors().setMenuBackgroundColor(buttonsText);
            themeModel.getColors().getCardColors().setMenuCardBackground(buttonsColor);
            themeModel.getColors().getCardColors().setInListMenuCards(isInList);
            return this;
        }


        /**
         * Also sets two fixed image URLs. Call setSplashScreenImages after this method, because
         * calling it first lets these fixed values overwrite its images.
         */
        public ThemeBuilder setSplashScreenColors(@Nullable String backGroundColor, @Nullable String titles, @Nullable String startBtnText,
                                                  @Nullable String startBtnStroke) {

            colorsBean.getSplashScreenColors().setBackgroundImage("https://cdn.example/maker/files/eb135448-9b23-42f1-aa92-edd3b844b03b.jpg");
            colorsBean.getSplashScreenColors().setBackgroundColor(backGroundColor);
            colorsBean.getSplashScreenColors().setImageUrl("https://cdn.example/maker/files/0224f701-f731-49b7-8cfe-e203ed242c48.png");
            colorsBean.getSplashScreenColors().setTitleColors(titles);
            colorsBean.getSplashScreenColors().setStartButtonStorkColor(startBtnStroke);
            colorsBean.getSplashScreenColors().setStartButtonTextColor(startBtnText);
            return this;

        }


        public ThemeBuilder setSplashScreenText(@Nullable String titleText1, @Nullable String titleText2,
                                                @Nullable String titleText3, @Nullable String startBtnText) {
            colorsBean.getSplashScreenColors().setTitleTextOne(titleText1);
            colorsBean.getSplashScreenColors().setTitleTextTwo(titleText2);
            colorsBean.getSplashScreenColors().setTitleTextThree(titleText3);
            colorsBean.getSplashScreenColors().setStartButtonText(startBtnText);
            return this;

        }

        /**
         * Replaces both image URLs, including the fixed ones set by setSplashScreenColors.
         */
        public ThemeBuilder setSplashScreenImages(@Nullable String backGroundImage,
                                                  @Nullable String image) {
            colorsBean.getSplashScreenColors().setBackgroundImage(backGroundImage);
            colorsBean.getSplashScreenColors().setImageUrl(image);
            return this;

        }


        public ThemeBuilder setToolbar(@Nullable String backgroundTop, @Nullable String backgroundBottom, @Nullable String title, @Nullable String logo) {
            colorsBean.setToolbarlogo(logo);
            colorsBean.setToolbarColor(backgroundTop, backgroundBottom, title);
            return this;

        }


        public ThemeBuilder setTypingDotsColor(@Nullable String idicatorColor) {

            colorsBean.setTypingIndicatorColor(idicatorColor);
            return this;

        }

        public ThemeBuilder setUserBubble(@Nullable String text, @Nullable String bgTop, @Nullable String bgBottom) {

            colorsBean.setUserBubbleTextColor(text);
            colorsBean.setUserBubbleBackgroundColor(bgTop, bgBottom);
            return this;

        }

    }


}
