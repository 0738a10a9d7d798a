/*
 * Stand-in for the CurvedBottomNavigation view (qamar, not served): a row of tab buttons, one per
 * added model; show() marks a tab selected, and a tap reports the tapped model to the listener.
 */
package com.qamar.curvedbottomnaviagtion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CurvedBottomNavigation extends LinearLayout {

    public static final class Model {
        public final int id;
        public final String title;

        public Model(int id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    public interface OnClickMenuListener {
        void onClickItem(Model model);
    }

    private final List<Model> models = new ArrayList<>();
    private OnClickMenuListener listener;

    public CurvedBottomNavigation(Context context) {
        this(context, null);
    }

    public CurvedBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void add(Model model) {
        models.add(model);
        TextView tab = new TextView(getContext());
        tab.setText(model.title);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(8, 24, 8, 24);
        tab.setTag(model);
        tab.setOnClickListener(v -> {
            show(model.id, true);
            if (listener != null) listener.onClickItem(model);
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnClickMenuListener(OnClickMenuListener listener) {
        this.listener = listener;
    }

    /** Marks the tab with this id selected. */
    public void show(int id, boolean animate) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean on = ((Model) tab.getTag()).id == id;
            tab.setSelected(on);
            tab.setAlpha(on ? 1f : 0.6f);
        }
    }

    /** The obfuscated name of show(id, animate) that the app calls. */
    public void f(int id, boolean animate) {
        show(id, animate);
    }
}
