package com.lorveza.bot.ChartFragmentss;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.lorveza.bot.R;

/** The bubble over a selected bar (its value) or pie slice (its share in percent). */
public class CustomMarker extends MarkerView {

    private final TextView content;
    private final boolean isBar;

    public CustomMarker(Context context, int layoutResource, boolean isBar) {
        super(context, layoutResource);
        this.isBar = isBar;
        content = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (content != null) content.setText(isBar ? String.valueOf((int) e.getY()) : ((int) e.getY()) + "%");
        super.refreshContent(e, highlight);
    }
}
