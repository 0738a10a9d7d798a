/*
 * Text view that applies the theme's bold font. It uses one shared font when the theme has a font
 * family, and otherwise an English or Arabic bold font. The constructor picks the font by the
 * saved conversation language. While auto font is on, each setText picks again by the language
 * detected in the new text. Font loading failures are caught, leaving whatever typeface the view
 * already had.
 */
package com.lorveza.bot.Views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.LorvezaTools;

public class CustomBoldTextView extends androidx.appcompat.widget.AppCompatTextView {

    private boolean isAutoFont=true;

    public CustomBoldTextView(Context context) {
        super(context);
        inti(context);
    }

    public CustomBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inti(context);

    }

    public CustomBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti(context);
    }

    /**
     * Returns an empty path when the theme lookup throws; with no font family and a language other
     * than english or arabic, no case matches and the empty default is returned.
     */
    private String getPath(Options.languages conversationLanguage){
        String fontPath="";
        try {

            if (Theme.getInstance().getThemeModel().getColors().getFontsFamily() != null) {
                fontPath = Theme.getInstance().getThemeModel().getColors().getFontsFamily().getFonts().getBold();
            } else {
                switch (conversationLanguage) {


                    case english:
                        fontPath = Theme.getInstance().getThemeModel().getColors().getFonts().getEnglishBold();
                        break;
                    case arabic:
                        fontPath = Theme.getInstance().getThemeModel().getColors().getFonts().getArabicBold();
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
                // Runs before the font lookup, so padding is turned off even if loading the font
                // fails.
                setIncludeFontPadding(false);
                String fontPath = getPath(new Options(context).getConversationLanguage());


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
     * Only affects later setText calls; the current typeface is kept.
     */
    public void setAutoFont(boolean autoFont) {
        isAutoFont = autoFont;
    }


    @Override
    public void setText(CharSequence text, TextView.BufferType type) {

        // Field initializers run only after the super constructor returns, so a setText call made
        // during it sees isAutoFont as false. A null text skips the font pick and goes to TextView.
        if (isAutoFont && text != null) {
            setTypeFace(LorvezaTools.checkLanguage(text.toString()));
        }
        super.setText(text, type);


    }

    public void setTypeFace(Options.languages conversationLanguage) {


        try {
            String fontPath = getPath(conversationLanguage);

            // The path goes straight to createFromAsset; any exception there or in the lookup is
            // swallowed, so the typeface stays as it was.
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                    fontPath);
            setTypeface(typeface);
        }catch (Exception e){

        }
    }

}
