/*
 * Stand-in for the SmileyRating widget (not served): five faces from terrible (1) to great (5); a
 * tap picks one and tells the listener. E sets a face's title; s(true) stops taps (a shown rating);
 * C sets the rating as setRating does.
 */
package com.hsalf.smileyrating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.EnumMap;
import java.util.Map;

public class SmileyRating extends View {
    public enum Type {
        NONE(0), TERRIBLE(1), BAD(2), OKAY(3), GOOD(4), GREAT(5);

        private final int rating;

        Type(int rating) {
            this.rating = rating;
        }

        public int getRating() {
            return rating;
        }
    }

    public interface OnSmileySelectedListener {
        void onSmileySelected(Type type);
    }

    private final Map<Type, String> titles = new EnumMap<>(Type.class);
    private Type selected = Type.NONE;
    private OnSmileySelectedListener listener;
    private boolean locked;

    public SmileyRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(48);
    }

    public void E(Type type, String title) {
        titles.put(type, title);
    }

    public Type getSelectedSmiley() {
        return selected;
    }

    public void setSmileySelectedListener(OnSmileySelectedListener listener) {
        this.listener = listener;
    }

    public void setRating(int rating) {
        setRating(rating, false);
    }

    public void setRating(int rating, boolean animate) {
        selected = Type.values()[Math.max(0, Math.min(5, rating))];
        if (listener != null) listener.onSmileySelected(selected);
        invalidate();
    }

    public void s(boolean locked) {
        this.locked = locked;
    }

    public void C(int rating, boolean animate) {
        setRating(rating, animate);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!locked && event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            setRating(1 + (int) (event.getX() * 5 / getWidth()), true);
        }
        return true;
    }
}
