/*
 * Builds the built-in ThemeModel. DefaultColors(int) clamps the requested version to 1 or 2 and
 * fills a fresh model's ColorsBean with fixed fonts, hex colors, gradients, card colors, splash
 * colors and one English header. It also turns on switchable inputs. The two theme builders differ
 * only in four card colors: menu title, menu background, carousel image background and carousel
 * button color. getThemeColors reads from the last model built, and getSplashDefaultTitle supplies
 * fixed English and Arabic splash title lines.
 */
package com.lorveza.bot.Theme;

import com.lorveza.bot.Others.Options;

public class DefaultColors {
    /**
     * Holds the most recently built theme, assigned only by DefaultColors(int). getThemeColors and
     * both builders need it set first.
     */
    private ThemeModel model;

    /**
     * Fills the model field that DefaultColors just created rather than making a new one, so it
     * must only be called from there.
     */
    private ThemeModel getThemeOne() {
        ThemeModel.ColorsBean colorsBean = new ThemeModel.ColorsBean();
        ThemeModel.ColorsBean.ToolbarColorBean toolbarColorBean = new ThemeModel.ColorsBean.ToolbarColorBean();
        ThemeModel.ColorsBean.BottomBarColorBean bottomBarColorBean = new ThemeModel.ColorsBean.BottomBarColorBean();
        ThemeModel.ColorsBean.MicColorsBean micColorsBean = new ThemeModel.ColorsBean.MicColorsBean();
        ThemeModel.ColorsBean.MenuBubblesColorBean menuBubblesColorBean = new ThemeModel.ColorsBean.MenuBubblesColorBean();
        ThemeModel.ColorsBean.CardColorsBean cardColorsBean = new ThemeModel.ColorsBean.CardColorsBean();
        ThemeModel.ColorsBean.SplashScreenColorsBean splashScreenColorsBean = new ThemeModel.ColorsBean.SplashScreenColorsBean();
        ThemeModel.ColorsBean.SplashScreenColorsBean.BackgroundColorsBean backgroundColorsBean = new ThemeModel.ColorsBean.SplashScreenColorsBean.BackgroundColorsBean();
        ThemeModel.ColorsBean.MainBackgroundBean mainBackgroundBean = new ThemeModel.ColorsBean.MainBackgroundBean();
        ThemeModel.ColorsBean.UserBubbleBackgroundColorBean userBubbleBackgroundColorBean = new ThemeModel.ColorsBean.UserBubbleBackgroundColorBean();
        ThemeModel.ColorsBean.BotBubbleBackgroundColorBean botBubbleBackgroundColorBean = new ThemeModel.ColorsBean.BotBubbleBackgroundColorBean();
        ThemeModel.ColorsBean.FontBean fontBean = new ThemeModel.ColorsBean.FontBean();
        ThemeModel.ColorsBean.ChoicesColorBean choicesColorBean = new ThemeModel.ColorsBean.ChoicesColorBean();
        ThemeModel.ColorsBean.HeaderBean headerBean = new ThemeModel.ColorsBean.HeaderBean();

        // Font files are referenced by relative path under font/, with light, regular and bold
        // weights for both Arabic and English text.
        fontBean.setArabicLight("font/almarai_light.ttf");
        fontBean.setArabicRegular("font/almarai_regular.ttf");
        fontBean.setArabicBold("font/almarai_bold.ttf");

        fontBean.setEnglishLight("font/source_sans3_light.ttf");
        fontBean.setEnglishRegular("font/source_sans3_regular.ttf");
        fontBean.setEnglishBold("font/source_sans3_bold.ttf");

        colorsBean.setToolbarlogo("");
        colorsBean.setBotbubbleIcon("");
        colorsBean.setMainColor("#95ffffff");
        colorsBean.setStatusbarColor("#2a2930");
        // Toolbar, bottom bar and main background are three-stop gradients given as start, mid and
        // end colors.
        toolbarColorBean.setStart("#2a2930");
        toolbarColorBean.setMid("#00FF0000");
        toolbarColorBean.setEnd("#00FF0000");
        bottomBarColorBean.setStart("#00c0ceed");
        bottomBarColorBean.setMid("#80c0ceed");
        bottomBarColorBean.setEnd("#c0ceed");
        mainBackgroundBean.setStart("#78909C");
        mainBackgroundBean.setMid("#651FFF");
        mainBackgroundBean.setEnd("#009688");


        colorsBean.setInputBackgroundColor("#50ffffff");
        colorsBean.setInputTextColor("#ffffff");
        colorsBean.setInputHintColor("#b6b6b6");

        colorsBean.setUserBubbleTextColor("#ffffff");
        userBubbleBackgroundColorBean.setStart("#803a5b76");
        userBubbleBackgroundColorBean.setEnd("#803a5b76");

        colorsBean.setBotBubbleTextColor("#ffffff");
        botBubbleBackgroundColorBean.setStart("#10ffffff");
        botBubbleBackgroundColorBean.setEnd("#10ffffff");

        menuBubblesColorBean.setBackgroundColor("#2a2930");
        menuBubblesColorBean.setIconsColor("#ffffff");
        micColorsBean.setIconColor("#ffffff");
        micColorsBean.setBackgroundColor("#66439F");

        cardColorsBean.setMenuTitleColor("#000000");
        cardColorsBean.setMenuBackgroundColor("#00ffffff");
        cardColorsBean.setMenuCardBackground("#ffffff");
        cardColorsBean.setCarouselTitleColor("#ffffff");
        cardColorsBean.setCarouselSubTitleColor("#ffffff");
        cardColorsBean.setCarouselImageBackgroundColor("#292929");
        // Carousel button colors are set through getCardButtons() on the card bean instead of
        // being built and attached as a separate bean.
        cardColorsBean.getCardButtons().setCarouselButtonsBackground("#292929");
        cardColorsBean.getCardButtons().setCarouselButtonsColor("#ffffff");
        cardColorsBean.setCarouselCardBackground("#292929");


        colorsBean.setSubButtonsColor("#337cff");
        colorsBean.setSubtitlesColor("#6D6D6D");
        colorsBean.setTitlesColor("#464646");


        choicesColorBean.setStorkColor("#ffffff");
        choicesColorBean.setTextColor("#ffffff");

        // A single header entry with English language, image 0 and empty title and body; addHeader
        // below attaches it.
        headerBean.setLanguage(Options.languages.english);
        headerBean.setImage(0);
        headerBean.setTitle("");
        headerBean.setBody("");

        splashScreenColorsBean.setTitleColors("#ffffff");
        splashScreenColorsBean.setStartButtonTextColor("#0078c2");
        splashScreenColorsBean.setStartButtonStorkColor("#0078c2");
        backgroundColorsBean.setStartColor("#0F9CBA");
        backgroundColorsBean.setMidColor("#0F9CBA");
        backgroundColorsBean.setEndColor("#C127A1");


        // The sub-beans are filled first and attached to colorsBean at the end. The splash
        // background bean goes onto the splash bean rather than onto colorsBean directly.
        colorsBean.setBotBubbleBackgroundColor(botBubbleBackgroundColorBean);
        colorsBean.setUserBubbleBackgroundColor(userBubbleBackgroundColorBean);
        colorsBean.setMainBackground(mainBackgroundBean);
        colorsBean.setMicColors(micColorsBean);
        colorsBean.setCardColors(cardColorsBean);
        splashScreenColorsBean.setBackgroundColor(backgroundColorsBean);
        colorsBean.setMenuBubblesColor(menuBubblesColorBean);
        colorsBean.setSplashScreenColors(splashScreenColorsBean);
        colorsBean.setChoicesColor(choicesColorBean);
        colorsBean.addHeader(headerBean);
        colorsBean.setToolbarColor(toolbarColorBean);
        colorsBean.setBottomBarColor(bottomBarColorBean);
        colorsBean.setFonts(fontBean);

        // Returns the same instance held in the field, so the assignment back to model in
        // DefaultColors leaves it unchanged.
        model.setColors(colorsBean);
        model.setSwitchableInputs(true);
        return model;

    }

    /**
     * Same structure and values as getThemeOne, except that the card menu title and carousel
     * button text use the green #7ab125. The menu background and carousel image background also
     * differ.
     */
    private ThemeModel getThemeTwo() {
        ThemeModel.ColorsBean colorsBean = new ThemeModel.ColorsBean();
        ThemeModel.ColorsBean.ToolbarColorBean toolbarColorBean = new ThemeModel.ColorsBean.ToolbarColorBean();
        ThemeModel.ColorsBean.BottomBarColorBean bottomBarColorBean = new ThemeModel.ColorsBean.BottomBarColorBean();
        ThemeModel.ColorsBean.MicColorsBean micColorsBean = new ThemeModel.ColorsBean.MicColorsBean();
        ThemeModel.ColorsBean.MenuBubblesColorBean menuBubblesColorBean = new ThemeModel.ColorsBean.MenuBubblesColorBean();
        ThemeModel.ColorsBean.CardColorsBean cardColorsBean = new ThemeModel.ColorsBean.CardColorsBean();
        ThemeModel.ColorsBean.SplashScreenColorsBean.BackgroundColorsBean backgroundColorsBean = new ThemeModel.ColorsBean.SplashScreenColorsBean.BackgroundColorsBean();
        ThemeModel.ColorsBean.SplashScreenColorsBean splashScreenColorsBean = new ThemeModel.ColorsBean.SplashScreenColorsBean();
        ThemeModel.ColorsBean.MainBackgroundBean mainBackgroundBean = new ThemeModel.ColorsBean.MainBackgroundBean();
        ThemeModel.ColorsBean.UserBubbleBackgroundColorBean userBubbleBackgroundColorBean = new ThemeModel.ColorsBean.UserBubbleBackgroundColorBean();
        ThemeModel.ColorsBean.BotBubbleBackgroundColorBean botBubbleBackgroundColorBean = new ThemeModel.ColorsBean.BotBubbleBackgroundColorBean();
        ThemeModel.ColorsBean.FontBean fontBean = new ThemeModel.ColorsBean.FontBean();
        ThemeModel.ColorsBean.ChoicesColorBean choicesColorBean = new ThemeModel.ColorsBean.ChoicesColorBean();
        ThemeModel.ColorsBean.HeaderBean headerBean = new ThemeModel.ColorsBean.HeaderBean();

        fontBean.setArabicLight("font/almarai_light.ttf");
        fontBean.setArabicRegular("font/almarai_regular.ttf");
        fontBean.setArabicBold("font/almarai_bold.ttf");

        fontBean.setEnglishLight("font/source_sans3_light.ttf");
        fontBean.setEnglishRegular("font/source_sans3_regular.ttf");
        fontBean.setEnglishBold("font/source_sans3_bold.ttf");

        colorsBean.setToolbarlogo("");
        colorsBean.setBotbubbleIcon("");
        colorsBean.setMainColor("#95ffffff");
        colorsBean.setStatusbarColor("#2a2930");
        toolbarColorBean.setStart("#2a2930");
        toolbarColorBean.setMid("#00FF0000");
        toolbarColorBean.setEnd("#00FF0000");
        bottomBarColorBean.setStart("#00c0ceed");
        bottomBarColorBean.setMid("#80c0ceed");
        bottomBarColorBean.setEnd("#c0ceed");
        mainBackgroundBean.setStart("#78909C");
        mainBackgroundBean.setMid("#651FFF");
        mainBackgroundBean.setEnd("#009688");


        colorsBean.setInputBackgroundColor("#50ffffff");
        colorsBean.setInputTextColor("#ffffff");
        colorsBean.setInputHintColor("#b6b6b6");

        colorsBean.setUserBubbleTextColor("#ffffff");
        userBubbleBackgroundColorBean.setStart("#803a5b76");
        userBubbleBackgroundColorBean.setEnd("#803a5b76");

        colorsBean.setBotBubbleTextColor("#ffffff");
        botBubbleBackgroundColorBean.setStart("#10ffffff");
        botBubbleBackgroundColorBean.setEnd("#10ffffff");

        menuBubblesColorBean.setBackgroundColor("#2a2930");
        menuBubblesColorBean.setIconsColor("#ffffff");
        micColorsBean.setIconColor("#ffffff");
        micColorsBean.setBackgroundColor("#66439F");

        cardColorsBean.setMenuTitleColor("#7ab125");
        cardColorsBean.setMenuBackgroundColor("#00000000");
        cardColorsBean.setMenuCardBackground("#ffffff");
        cardColorsBean.setCarouselTitleColor("#ffffff");
        cardColorsBean.setCarouselSubTitleColor("#ffffff");
        cardColorsBean.setCarouselImageBackgroundColor("#ffffff");

        cardColorsBean.setCarouselCardBackground("#292929");
        cardColorsBean.getCardButtons().setCarouselButtonsBackground("#292929");
        cardColorsBean.getCardButtons().setCarouselButtonsColor("#7ab125");


        choicesColorBean.setStorkColor("#ffffff");
        choicesColorBean.setTextColor("#ffffff");

        colorsBean.setSubButtonsColor("#337cff");
        colorsBean.setSubtitlesColor("#6D6D6D");
        colorsBean.setTitlesColor("#464646");

        headerBean.setLanguage(Options.languages.english);
        headerBean.setImage(0);
        headerBean.setTitle("");
        headerBean.setBody("");

        splashScreenColorsBean.setTitleColors("#ffffff");
        splashScreenColorsBean.setStartButtonTextColor("#0078c2");
        splashScreenColorsBean.setStartButtonStorkColor("#0078c2");
        backgroundColorsBean.setStartColor("#0F9CBA");
        backgroundColorsBean.setMidColor("#0F9CBA");
        backgroundColorsBean.setEndColor("#C127A1");

        colorsBean.setBotBubbleBackgroundColor(botBubbleBackgroundColorBean);
        colorsBean.setUserBubbleBackgroundColor(userBubbleBackgroundColorBean);
        colorsBean.setMainBackground(mainBackgroundBean);
        colorsBean.setMicColors(micColorsBean);
        colorsBean.setCardColors(cardColorsBean);
        colorsBean.setSplashScreenColors(splashScreenColorsBean);
        splashScreenColorsBean.setBackgroundColor(backgroundColorsBean);
        colorsBean.setMenuBubblesColor(menuBubblesColorBean);
        colorsBean.setChoicesColor(choicesColorBean);
        colorsBean.addHeader(headerBean);
        colorsBean.setToolbarColor(toolbarColorBean);
        colorsBean.setBottomBarColor(bottomBarColorBean);
        colorsBean.setFonts(fontBean);

        model.setColors(colorsBean);
        model.setSwitchableInputs(true);
        return model;
    }


    /**
     * Has a return type, so despite sharing the class name it is an ordinary method, not a
     * constructor. Callers create the object first and then call it. Out-of-range versions are
     * clamped: 5 becomes 2, and 0 or -3 become 1, so the switch always reaches one of its two
     * cases.
     */
    public ThemeModel DefaultColors(int themeVersion) {
        // A new ThemeModel on each call leaves any model returned earlier untouched.
        model = new ThemeModel();
        if (themeVersion > 2) {
            themeVersion = 2;
        }
        if (themeVersion < 1) {
            themeVersion = 1;
        }
        switch (themeVersion) {
            case 1: {
                model = getThemeOne();
            }
            break;
            case 2: {
                model = getThemeTwo();
            }
            break;
        }

        return model;
    }


    public ThemeModel.ColorsBean getThemeColors() {

        return model.getColors();
    }

    /**
     * Keys for the three splash title lines; the ar-prefixed values select the Arabic versions.
     */
    public enum Textnumber {
        one,
        two,
        three,
        arOne,
        arTwo,
        arThree
    }


    /**
     * The parameter accepts any Textnumber despite its name. Passing null throws a
     * NullPointerException from the switch.
     */
    public String getSplashDefaultTitle(Textnumber arabicRegular) {
        switch (arabicRegular) {
            case one:
                return "Welcome to";
            case two:
                return "The best";
            case three:
                return "Chatbot";
            case arOne:
                return "أهلا بك في";
            case arTwo:
                return "افضل";
            case arThree:
                return "بوت";
        }

        // Every enum value returns above; this line only satisfies the compiler, since the switch
        // has no default.
        return "";

    }

}
