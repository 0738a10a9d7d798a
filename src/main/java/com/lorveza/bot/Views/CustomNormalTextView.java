/*
 * Text view that applies a theme font in a chosen weight, regular by default, with light and bold
 * available through setFontStyle. Fonts come from the theme's font family when it exists, and
 * otherwise from the English or Arabic set for a language. The constructor always loads the
 * regular font for the saved conversation language. Later calls to setTypeFace resolve the path
 * through mTypeFace, which honours the current style; they come from setText while auto font is
 * on, or from setFontStyle. Every failure is caught and leaves the typeface unchanged.
 */
package com.lorveza.bot.Views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.LorvezaTools;

/**
 * Custom view for normal text
 */


public class CustomNormalTextView extends androidx.appcompat.widget.AppCompatTextView {


    private boolean isAutoFont=true;
    /**
     * Set after the super constructor returns; it is read only by mTypeFace.
     */
    private ChatEnums.FontStyle fontStyle= ChatEnums.FontStyle.REGULAR;

    public CustomNormalTextView(Context context) {
        super(context);
        inti(context);
    }

    public CustomNormalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inti(context);

    }

    public CustomNormalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti(context);
    }


    private void inti(Context context){
        if(!isInEditMode()) {

            try {
                // Disabled before the lookup so it holds even when the font fails to load.
                setIncludeFontPadding(false);
                String fontPath="";

                Options.languages conversationLanguage = new Options(context).getConversationLanguage();
                 if (Theme.getInstance().getThemeModel().getColors().getFontsFamily()==null){
                 switch (conversationLanguage) {
                     case english:
                         fontPath = Theme.getInstance().getThemeModel().getColors().getFonts().getEnglishRegular();


                         break;
                     case arabic:
                         fontPath = Theme.getInstance().getThemeModel().getColors().getFonts().getArabicRegular();


                         break;
                 }
             }else{
                     // With a font family, one regular file serves both languages.
                     fontPath = Theme.getInstance().getThemeModel().getColors().getFontsFamily().getFonts().getRegular();

                 }



             if (fontPath != null && !fontPath.isEmpty()){
                 Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                            fontPath);

                    setTypeface(typeface);


                }

            }catch (Exception e){


            }
        }
    }
    /**
     * Computes the regular path first, then replaces it for LIGHT or BOLD; any other style keeps
     * the regular path. Example: no font family, language arabic, style BOLD gives
     * getArabicBold(). A thrown exception returns whatever path was set before it, or empty.
     */
    private String mTypeFace(Options.languages conversationLanguage){
        String fontPath="";
        try {

            if (Theme.getInstance().getThemeModel().getColors().getFontsFamily() == null) {
                // A null language makes the switch throw, which the catch turns into an empty
                // return.
                switch (conversationLanguage) {


                    case english:
                        fontPath = Theme.getInstance().getThemeModel().getColors().getFonts().getEnglishRegular();
                        break;
                    case arabic:
                        fontPath = Theme.getInstance().getThemeModel().getColors().getFonts().getArabicRegular();
                        break;

                }

            } else {
                fontPath = Theme.getInstance().getThemeModel().getColors().getFontsFamily().getFonts().getRegular();
            }
            // A null fontStyle also differs from REGULAR but matches neither LIGHT nor BOLD, so
            // the regular path is kept.
            if (fontStyle != ChatEnums.FontStyle.REGULAR) {
                if(Theme.getInstance().getThemeModel().getColors().getFontsFamily() == null) {
                    switch (conversationLanguage) {
                        case english:
                            if (fontStyle == ChatEnums.FontStyle.LIGHT) {
                                fontPath = Theme.getInstance().getThemeModel().getColors().getFonts().getEnglishLight();

                            } else if (fontStyle == ChatEnums.FontStyle.BOLD) {

                                fontPath = Theme.getInstance().getThemeModel().getColors().getFonts().getEnglishBold();
                            }

                            break;
                        case arabic:
                            if (fontStyle == ChatEnums.FontStyle.LIGHT) {
                                fontPath = Theme.getInstance().getThemeModel().getColors().getFonts().getArabicLight();
                            } else if (fontStyle == ChatEnums.FontStyle.BOLD) {

                                fontPath = Theme.getInstance().getThemeModel().getColors().getFonts().getArabicBold();
                            }
                            break;

                    }
                }else{
                    if (fontStyle==ChatEnums.FontStyle.LIGHT){
                        fontPath=Theme.getInstance().getThemeModel().getColors().getFontsFamily().getFonts().getLight();
                    }else if(fontStyle==ChatEnums.FontStyle.BOLD){
                        fontPath=Theme.getInstance().getThemeModel().getColors().getFontsFamily().getFonts().getBold();

                    }
                }

            }



        }catch (Exception e){

        }
        return fontPath;
    }
    /**
     * Only changes how later setText calls behave; call setFontStyle or setTypeFace to reload now.
     */
    public void setAutoFont(boolean autoFont) {
        isAutoFont = autoFont;
    }

    /**
     * Stores the style before reapplying, so the new weight is used; the font is reloaded for the
     * saved conversation language, not the language of the current text.
     */
    public void setFontStyle( ChatEnums.FontStyle fontStyle) {
        try {

            this.fontStyle = fontStyle;
            setTypeFace(new Options(getContext()).getConversationLanguage());
        }
        catch (Exception e){

        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {

        // The language is detected even when auto font is off; a null text counts as empty.
        Options.languages language= LorvezaTools.checkLanguage(text==null?"":text.toString());
        if (isAutoFont) {

            setTypeFace(language);

        }

            super.setText(text, type);


    }

    /**
     * Only non-empty paths are loaded, so an unmatched language or failed lookup leaves the
     * current typeface.
     */
    public void setTypeFace(Options.languages conversationLanguage) {


        try {
            String fontPath = mTypeFace(conversationLanguage);
                if (fontPath != null && !fontPath.isEmpty()) {
                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                            fontPath);

                    setTypeface(typeface);

                }
            }catch (Exception e){

            }




    }

}
