/*
 * Text view that applies the theme's light font. The font comes from the theme's font family when
 * present, and otherwise from the English or Arabic light font for a language. The constructor
 * uses the saved conversation language. While auto font is on, setText uses the language detected
 * from the trimmed new text. Font errors are caught and the previous typeface stays.
 */
package com.lorveza.bot.Views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.LorvezaTools;

public class CustomLightTextView extends androidx.appcompat.widget.AppCompatTextView {

    private boolean isAutoFont=true;

    public CustomLightTextView(Context context) {
        super(context);
        inti(context);
    }

    public CustomLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inti(context);

    }

    public CustomLightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti(context);
    }


    /**
     * Any exception during lookup yields an empty path; a language other than english or arabic
     * without a font family also yields empty.
     */
    private String getPath(Options.languages conversationLanguage){
        String fontPath="";
        try {

            if (Theme.getInstance().getThemeModel().getColors().getFontsFamily() != null) {
                fontPath = Theme.getInstance().getThemeModel().getColors().getFontsFamily().getFonts().getLight();
            } else {
                switch (conversationLanguage) {


                    case english:
                        fontPath = Theme.getInstance().getThemeModel().getColors().getFonts().getEnglishLight();
                        break;
                    case arabic:
                        fontPath = Theme.getInstance().getThemeModel().getColors().getFonts().getArabicLight();
                        break;

                }
            }
        }catch (Exception e){

        }
        return fontPath;
    }
    private void inti(Context context){
        if(!isInEditMode()) {

            try {
                setIncludeFontPadding(false);
                Options.languages conversationLanguage = new Options(context).getConversationLanguage();
                String fontPath = getPath(conversationLanguage);


                if (fontPath != null && !fontPath.isEmpty()){

                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                            fontPath);

                    setTypeface(typeface);
                }

            }catch (Exception e){

            }
        }
    }
    public void setAutoFont(boolean autoFont) {
        isAutoFont = autoFont;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {

        // Null becomes an empty string and surrounding whitespace is dropped, so only the visible
        // text decides the language; the unchanged text is what gets displayed.
        String input=text==null?"":text.toString().trim();

        // The font is recalculated even for null or empty text, using the language detected from
        // the empty string.
        if (isAutoFont) {
            setTypeFace(LorvezaTools.checkLanguage(input));
        }

            super.setText(text, type);

    }

    public void setTypeFace(Options.languages conversationLanguage) {


        try {
            String fontPath = getPath(conversationLanguage);

            // The path goes to createFromAsset without an empty check; any exception is swallowed,
            // keeping the current typeface.
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                    fontPath);
            setTypeface(typeface);
        }catch (Exception e){

        }




    }

}
