package com.lorveza.bot.Views.VerificationEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorveza.bot.R;

/** The one-time-code input: at most "figures" characters (VerCodeEditText_figures, 4 by default). */
public class VerificationCodeEditText extends AppCompatEditText {

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        int figures = 4;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerCodeEditText);
            figures = a.getInteger(R.styleable.VerCodeEditText_figures, figures);
            a.recycle();
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
    }
}
