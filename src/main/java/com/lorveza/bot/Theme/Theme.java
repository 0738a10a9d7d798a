/*
 * Keeps one shared Theme, made on the first getInstance call, which holds the current ThemeModel
 * and SettingsModel. getTheme asks DefaultColors for a model by theme number, stores it as the
 * current model and marks it with general status 1. getDefaultTheme does the same for number 1.
 * setThemeModel swaps in a caller's model with the same mark.
 */
package com.lorveza.bot.Theme;

public class Theme {

    /**
     * Created by the first getInstance call and not reassigned after that, so every caller shares
     * the same two models.
     */
    private static Theme instance=null;
    private    ThemeModel themeModel;
    private    SettingsModel settingsModel;

    private Theme()
    {
        themeModel=new ThemeModel();
        settingsModel=new SettingsModel();
    }

    public static Theme getInstance()
    {
        if(instance==null)
        {
            instance= new Theme();
        }
        return instance;
    }


    public ThemeModel getDefaultTheme()
    {
        return getTheme(1);
    }

    public SettingsModel getSettingsModel() {
        return settingsModel;
    }

    public ThemeModel getTheme(int theme)
    {
        if(themeModel.getColors() == null)
            themeModel.setColors(new ThemeModel.ColorsBean());

        if(themeModel.getColors().getMainBackground() == null)
            themeModel.getColors().
                    setMainBackground(new ThemeModel.ColorsBean.MainBackgroundBean());

            if (themeModel.getColors().getBotBubbleBackgroundColor() == null)
                themeModel.getColors().setBotBubbleBackgroundColor(new ThemeModel.ColorsBean.BotBubbleBackgroundColorBean());

        if (themeModel.getColors().getToolbarColor() == null)
            themeModel.getColors().setToolbarColor(new ThemeModel.ColorsBean.ToolbarColorBean());


        if (themeModel.getColors().getBottomBarColor() == null)
            themeModel.getColors().setBottomBarColor(new ThemeModel.ColorsBean.BottomBarColorBean());


        if (themeModel.getColors().getUserBubbleBackgroundColor() == null)
            themeModel.getColors().setUserBubbleBackgroundColor(new ThemeModel.ColorsBean.UserBubbleBackgroundColorBean());


        if (themeModel.getColors().getMicColors() == null)
            themeModel.getColors().setMicColors(new ThemeModel.ColorsBean.MicColorsBean());

        if (themeModel.getColors().getCardColors() == null)
            themeModel.getColors().setCardColors(new ThemeModel.ColorsBean.CardColorsBean());


        if (themeModel.getColors().getSplashScreenColors() == null)
            themeModel.getColors().setSplashScreenColors(new ThemeModel.ColorsBean.SplashScreenColorsBean());

        if (themeModel.getColors().getChoicesColor() == null)
            themeModel.getColors().setChoicesColor(new ThemeModel.ColorsBean.ChoicesColorBean());


        if (themeModel.getColors().getFonts() == null)
            themeModel.getColors().setFonts(new ThemeModel.ColorsBean.FontBean());


        if (themeModel.getColors().getMenuBubblesColor() == null)
            themeModel.getColors().setMenuBubblesColor(new ThemeModel.ColorsBean.MenuBubblesColorBean());


        // The stored model is replaced by a new one from DefaultColors for the given number. The
        // same object is both kept here and returned, so later changes a caller makes to it show
        // in getThemeModel.
        themeModel=   new DefaultColors().DefaultColors(theme);
        themeModel.setGeneralStatus(1);
        return themeModel;
    }

    public ThemeModel getThemeModel() {
        // Falls back to theme 1 when the field is null, which also stores that theme as the
        // current model.
        if(themeModel==null) themeModel = getTheme(1);
        return themeModel;
    }

    public void setSettingsModel(SettingsModel settingsModel) {
        this.settingsModel = settingsModel;
    }

    public void setThemeModel(ThemeModel themeModel) {
        this.themeModel = themeModel;
        // Marks the caller's own object with general status 1, the same value getTheme sets on the
        // models it builds.
        themeModel.setGeneralStatus(1);
    }


}
