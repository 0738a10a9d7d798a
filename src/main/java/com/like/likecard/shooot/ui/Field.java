/*
 * Custom view that paints a striped pitch with its markings. onMeasure turns the measured size
 * into every coordinate and radius, using a grid 50 units wide and 110 units tall, and stores them
 * in public fields. onDraw only reads those fields, so a measure pass must come before the first
 * draw. The paints are built in the constructors. fillPaint is dropped on detach and rebuilt on
 * the next attach.
 */
package com.like.likecard.shooot.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import com.like.likecard.R;

public class Field extends View {

    /**
     * These hold the last measured spec sizes. onMeasure compares against them to detect a size
     * change.
     */
    public int width;
    public int height;
    public float stripeHeight;
    public float pointRadius;

    /**
     * Each point is a two-element {x, y} array. They stay null until the first measure, and onDraw
     * indexes them without a check.
     */
    public float[] cornerTopLeft;
    public float[] cornerTopRight;
    public float[] cornerBottomLeft;
    public float[] cornerBottomRight;
    public float[] centerSpot;
    public float[] topPenaltySpot;
    public float[] bottomPenaltySpot;

    public float lineThickness;
    public float centerCircleRadius;
    public float goalWidth;
    public float penaltyBoxDepth;
    public float penaltyBoxWidth;
    public float spotRadius;
    public float arcDiameter;

    public Paint stripeEvenPaint;
    public Paint stripeOddPaint;
    public Paint fillPaint;
    public Paint outlinePaint;

    /**
     * Set on the first measure; the geometry below is recomputed whenever the measured size
     * changes.
     */
    public boolean measured;

    public Field(Context context) {
        super(context);
        initPaints();
    }

    public Field(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * All four paints are antialiased. The outline stroke is 5 pixels wide whatever the view's
     * size.
     */
    public final void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(getResources().getColor(android.R.color.white));
        fillPaint.setStyle(Paint.Style.FILL);

        stripeEvenPaint = new Paint();
        stripeEvenPaint.setAntiAlias(true);
        stripeEvenPaint.setColor(getResources().getColor(R.color.green1));
        stripeEvenPaint.setStyle(Paint.Style.FILL);

        stripeOddPaint = new Paint();
        stripeOddPaint.setAntiAlias(true);
        stripeOddPaint.setColor(getResources().getColor(R.color.green2));
        stripeOddPaint.setStyle(Paint.Style.FILL);

        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStrokeWidth(5);
        outlinePaint.setColor(getResources().getColor(android.R.color.white));
        outlinePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null fillPaint marks paints that were dropped by onDetachedFromWindow, so only that
        // case rebuilds them.
        if (fillPaint == null) initPaints();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // After this, fillPaint is null until the view is attached again and runs initPaints, so
        // the spots rely on it being set.
        fillPaint = null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Geometry is computed on the first measure pass and again whenever the size changes.
        if (!measured || width != MeasureSpec.getSize(widthMeasureSpec)
                || height != MeasureSpec.getSize(heightMeasureSpec)) {
            measured = true;

            width = MeasureSpec.getSize(widthMeasureSpec);
            height = MeasureSpec.getSize(heightMeasureSpec);

            // the field is laid out on a grid of 110 units in height and 50 units in width
            float unit = (float) height / 110;
            float unitx = (float) width / 50;
            stripeHeight = unit * 5.5f;
            pointRadius = unitx * 2f;

            cornerTopLeft = new float[2];
            cornerTopRight = new float[2];
            cornerBottomLeft = new float[2];
            cornerBottomRight = new float[2];

            cornerTopLeft[0] = 0;
            cornerTopLeft[1] = 0;

            cornerTopRight[0] = width;
            cornerTopRight[1] = 0;

            cornerBottomLeft[0] = 0;
            cornerBottomLeft[1] = height;

            cornerBottomRight[0] = width;
            cornerBottomRight[1] = height;

            // Radii and horizontal sizes scale with unitx, which comes from width. Depths scale
            // with unit, which comes from height. A view with a different aspect ratio therefore
            // stretches the markings unevenly.
            centerCircleRadius = unitx * 9.15f;
            spotRadius = unitx * .5f;

            centerSpot = new float[2];
            // width / 2 is integer division, so an odd width such as 501 puts the centre at x =
            // 250.
            centerSpot[0] = width / 2;
            centerSpot[1] = height / 2;

            // The goal boxes are exactly one stripe deep, for example 55 pixels at unit 10.
            lineThickness = stripeHeight;
            goalWidth = unitx * 20;
            penaltyBoxDepth = unit * 16.5f;
            penaltyBoxWidth = unitx * 35f;

            topPenaltySpot = new float[2];
            topPenaltySpot[0] = width / 2;
            topPenaltySpot[1] = unit * 11f;

            bottomPenaltySpot = new float[2];
            bottomPenaltySpot[0] = width / 2;
            bottomPenaltySpot[1] = height - unit * 11f;

            arcDiameter = unitx * 10f;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // bottom is incremented before each rect is drawn, so stripe i covers i*s to (i+2)*s. The
        // next stripe paints over its lower half, which leaves each visible band one stripeHeight
        // tall.
        float bottom = stripeHeight;

        for (int i = 0; i < 20; ++i) {
            float top = i * stripeHeight;
            bottom += stripeHeight;
            // The last stripe is stretched to the full height. This covers any remainder when
            // height is not a multiple of stripeHeight.
            if (i == 19) bottom = height;
            if (i % 2 == 0)
                canvas.drawRect(0, top, width, bottom, stripeEvenPaint);
            else
                canvas.drawRect(0, top, width, bottom, stripeOddPaint);
        }

        //clip to the bounds of the field
        Path clipPath = new Path();
        // A round rect with zero radii is a plain rectangle. Clipping to it cuts the corner
        // circles to quarters and keeps the outer half of the edge strokes out of view.
        clipPath.addRoundRect(new RectF(0, 0, width, height), 0, 0, Path.Direction.CCW);
        canvas.clipPath(clipPath, Region.Op.INTERSECT);

        //Lines
        canvas.drawRect(0, 0, width, height, outlinePaint);
        canvas.drawCircle(cornerTopLeft[0], cornerTopLeft[1], pointRadius, outlinePaint);
        canvas.drawCircle(cornerTopRight[0], cornerTopRight[1], pointRadius, outlinePaint);
        canvas.drawCircle(cornerBottomLeft[0], cornerBottomLeft[1], pointRadius, outlinePaint);
        canvas.drawCircle(cornerBottomRight[0], cornerBottomRight[1], pointRadius, outlinePaint);

        // The halfway line uses integer height / 2, which matches centerSpot[1].
        canvas.drawLine(0, height / 2, width, height / 2, outlinePaint);
        canvas.drawCircle(centerSpot[0], centerSpot[1], centerCircleRadius, outlinePaint);

        // These three spots are filled with fillPaint, which is null from detach until the view is
        // attached again.
        canvas.drawCircle(centerSpot[0], centerSpot[1], spotRadius, fillPaint);
        canvas.drawCircle(topPenaltySpot[0], topPenaltySpot[1], spotRadius, fillPaint);
        canvas.drawCircle(bottomPenaltySpot[0], bottomPenaltySpot[1], spotRadius, fillPaint);

        // The goal box is centred horizontally. With width 500 and goalWidth 200, leftX is 150 and
        // rightX is 350.
        float leftX = (width - goalWidth) / 2;
        float rightX = width - leftX;

        canvas.drawRect(leftX, 0, rightX, lineThickness, outlinePaint);
        canvas.drawRect(leftX, height - lineThickness, rightX, height, outlinePaint);

        // The penalty box is centred the same way. With width 500 and penaltyBoxWidth 350, it
        // spans 75 to 425 and runs 165 deep at unit 10.
        leftX = (width - penaltyBoxWidth) / 2;
        rightX = width - leftX;

        canvas.drawRect(leftX, 0, rightX, penaltyBoxDepth, outlinePaint);
        canvas.drawRect(leftX, height - penaltyBoxDepth, rightX, height, outlinePaint);

        float l, t, r, b;

        // The arc's bounding square is centred on the top box's inner edge. Canvas angles run
        // clockwise from 3 o'clock, so sweeping 0 to 180 draws the lower half, bulging toward the
        // centre.
        l = width / 2 - arcDiameter / 2f;
        t = penaltyBoxDepth - arcDiameter / 2f;
        r = width / 2 + arcDiameter / 2f;
        b = penaltyBoxDepth + arcDiameter / 2f;
        canvas.drawArc(new RectF(l, t, r, b), 0, 180, false, outlinePaint);

        // The bottom arc starts at 180 and sweeps another 180, drawing the upper half of a square
        // centred on the bottom box's inner edge.
        l = width / 2 - arcDiameter / 2f;
        t = height - penaltyBoxDepth - arcDiameter / 2f;
        r = width / 2 + arcDiameter / 2f;
        b = height - penaltyBoxDepth + arcDiameter / 2f;
        canvas.drawArc(new RectF(l, t, r, b), 180, 180, false, outlinePaint);


    }
}
