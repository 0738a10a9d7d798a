/*
 * Draws a rounded-rectangle outline around a card, using the border colour and corner radius from
 * the current Theme, which are read once when the view is built. Each draw sizes both the outline
 * and the view's own layout height to the parent's measured height.
 */
package com.lorveza.bot.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.LorvezaTools;

public class CardsBorderView extends View {
    private Paint paint = new Paint();
    /**
     * Stroke width in raw pixels, not converted from dp.
     */
    private int lineWidth = 5;
    private String lineColor="#00ffffff";
    private Paint.Cap endsShape = Paint.Cap.SQUARE;
    private int cornerRadius=LorvezaTools.dpToPx(20);

    public CardsBorderView(Context context) {
        super(context);
        initPaints();
    }

    public CardsBorderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CardsBorderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }
    private void initPaints(){
        // Overwrites the field defaults, so the Theme must already hold a model when any
        // constructor runs; Color.parseColor throws on a malformed colour string.
        lineColor = Theme.getInstance().getThemeModel().getColors().getCardColors().getCarouselCardBorderColor();
        cornerRadius=LorvezaTools.dpToPx(Theme.getInstance().getThemeModel().getSizesAndMeasures().getCardsRadius());
        paint.setColor(Color.parseColor(lineColor));
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(endsShape);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Match the parent's height so the border wraps the whole card
        int parentHeight=((View)getParent()).getMeasuredHeight();
        requestLayout();
        getLayoutParams().height=parentHeight;
        // The stroke is centred on this rectangle's edge, so part of its width lies beyond the
        // view's bounds.
        RectF oval = new RectF(0, 0, canvas.getWidth(), parentHeight);

        canvas.drawRoundRect(oval, cornerRadius, cornerRadius, paint);
    }


}
