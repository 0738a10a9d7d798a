/*
 * Edit text that applies the theme's regular font. The font comes from the theme's font family
 * when one exists, and otherwise from the English or Arabic regular font matching the saved
 * conversation language. Auto font is off by default, so setText leaves the font alone until
 * setAutoFont(true) is called. After that, each setText reloads the font for the language detected
 * in the text. Every failure while resolving or loading a font is caught and the existing typeface
 * kept.
 */
package com.lorveza.bot.Views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.LorvezaTools;

/**
 * Custom edit text using the theme's regular font
 */


public class CustomEditTextNormal extends androidx.appcompat.widget.AppCompatEditText {
    /**
     * Defaults to false here, so setText keeps the constructor's font unless setAutoFont(true) is
     * called first.
     */
    private boolean isAutoFont = false;


    public CustomEditTextNormal(Context context) {
        super(context);
        inti(context);
    }

    public CustomEditTextNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        inti(context);

    }

    public CustomEditTextNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti(context);
    }


    private void inti(Context context) {
        if (!isInEditMode()) {

            try {
                String fontPath = "";

                Options.languages conversationLanguage = new Options(context).getConversationLanguage();
                // A theme font family takes priority over the per-language fonts; if the theme
                // model is null this call throws and the catch keeps the default typeface.
                if (Theme.getInstance().getThemeModel().getColors().getFontsFamily() == null) {
                    // A language other than english or arabic matches no case and keeps the empty
                    // path, so no font is set.
                    switch (conversationLanguage) {
                        case english:
                            if (Theme.getInstance().getThemeModel() != null && Theme.getInstance().getThemeModel().getColors().getFonts() != null)

                                fontPath = Theme.getInstance().getThemeModel().getColors().getFonts().getEnglishRegular();
                            break;
                        case arabic:
                            if (Theme.getInstance().getThemeModel() != null &&
                                    Theme.getInstance().getThemeModel().getColors().getFonts() != null)
                                fontPath = Theme.getInstance().getThemeModel().getColors().getFonts().getArabicRegular();
                            break;
                    }
                } else {
                    fontPath = Theme.getInstance().getThemeModel().getColors().getFontsFamily().getFonts().getRegular();

                }

                if (fontPath != null && !fontPath.isEmpty()) {

                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                            fontPath);
                    // Font padding is disabled only when a font is actually applied, whereas the
                    // text views disable it before the lookup.
                    setIncludeFontPadding(false);
                    setTypeface(typeface);

                }

            } catch (Exception e) {


            }
        }
    }

    public void setAutoFont(boolean autoFont) {
        isAutoFont = autoFont;
    }


    @Override
    public void setText(CharSequence text, TextView.BufferType type) {

        if (isAutoFont && text != null) {
            setTypeFace(LorvezaTools.checkLanguage(text.toString()));
        }
        super.setText(text, type);


    }

    /**
     * Same lookup as inti but for a given language; both an empty and a null path skip loading.
     */
    public void setTypeFace(Options.languages conversationLanguage) {


        try {
            String fontPath = "";
            if (Theme.getInstance().getThemeModel().getColors().getFontsFamily() == null) {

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
            if (fontPath != null && !fontPath.isEmpty()) {
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                        fontPath);
                setIncludeFontPadding(false);
                setTypeface(typeface);
            }
        } catch (Exception e) {

        }


    }

}
