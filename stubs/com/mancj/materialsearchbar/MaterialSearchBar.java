/*
 * Stand-in for the MaterialSearchBar widget (not served by a registry): a search field with a
 * placeholder and a list of the last searches under it. Only the members the app calls.
 */
package com.mancj.materialsearchbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mancj.materialsearchbar.adapter.SuggestionsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MaterialSearchBar extends LinearLayout {

    public interface OnSearchActionListener {
        void onSearchStateChanged(boolean enabled);

        void onSearchConfirmed(CharSequence text);

        void onButtonClicked(int buttonCode);
    }

    /** The same search listener under its short names: a button, b confirmed, c search state. */
    public interface b_2 {
        void a(int buttonCode);

        void b(CharSequence text);

        void c(boolean enabled);
    }

    /** The text field (named h in the calling code). */
    public final EditText h;
    private final TextView placeHolder;
    private final LinearLayout suggestionsList;
    private List lastSuggestions = new ArrayList();
    private SuggestionsAdapter.OnItemViewClickListener suggestionsClickListener;
    private OnSearchActionListener searchActionListener;

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        placeHolder = new TextView(context);
        h = new EditText(context);
        h.setSingleLine(true);
        h.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        suggestionsList = new LinearLayout(context);
        suggestionsList.setOrientation(VERTICAL);
        suggestionsList.setVisibility(GONE);
        addView(placeHolder);
        addView(h);
        addView(suggestionsList);
        h.setOnFocusChangeListener((v, focused) -> {
            if (searchActionListener != null) searchActionListener.onSearchStateChanged(focused);
            suggestionsList.setVisibility(focused && !lastSuggestions.isEmpty() ? VISIBLE : GONE);
        });
        h.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (searchActionListener != null) searchActionListener.onSearchConfirmed(h.getText());
                return true;
            }
            return false;
        });
    }

    public EditText getSearchEditText() {
        return h;
    }

    public TextView getPlaceHolderView() {
        return placeHolder;
    }

    public void setHint(CharSequence hint) {
        h.setHint(hint);
    }

    public void setPlaceHolder(CharSequence text) {
        placeHolder.setText(text);
    }

    public void setText(String text) {
        h.setText(text);
    }

    public String getText() {
        return h.getText().toString();
    }

    public List getLastSuggestions() {
        return lastSuggestions;
    }

    public void setLastSuggestions(List suggestions) {
        lastSuggestions = suggestions == null ? new ArrayList() : suggestions;
        suggestionsList.removeAllViews();
        for (int i = 0; i < lastSuggestions.size(); i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(String.valueOf(lastSuggestions.get(i)));
            row.setPadding(16, 16, 16, 16);
            row.setOnClickListener(v -> {
                if (suggestionsClickListener != null) suggestionsClickListener.OnItemClickListener(position, v);
            });
            row.setOnLongClickListener(v -> {
                if (suggestionsClickListener != null) suggestionsClickListener.OnItemDeleteListener(position, v);
                return true;
            });
            suggestionsList.addView(row);
        }
        if (lastSuggestions.isEmpty()) suggestionsList.setVisibility(GONE);
    }

    public void setSuggestionsClickListener(SuggestionsAdapter.OnItemViewClickListener listener) {
        suggestionsClickListener = listener;
    }

    public void setOnSearchActionListener(OnSearchActionListener listener) {
        searchActionListener = listener;
    }

    public void hideSuggestionsList() {
        suggestionsList.setVisibility(GONE);
    }

    /** The height the suggestions list takes (f in the calling code); with false, its current height. */
    public int f(boolean all) {
        return suggestionsList.getHeight();
    }

    /** Shows the suggestions list when it grows (d in the calling code). */
    public void d(int from, int to) {
        suggestionsList.setVisibility(lastSuggestions.isEmpty() ? GONE : VISIBLE);
    }

    @Override
    public void clearFocus() {
        h.clearFocus();
        suggestionsList.setVisibility(GONE);
        super.clearFocus();
    }

    // The short names the older screens call.
    public void setSuggestionsClickListener(com.mancj.materialsearchbar.h.b_2.a_2 listener) {
        setSuggestionsClickListener(new SuggestionsAdapter.OnItemViewClickListener() {
            @Override
            public void OnItemClickListener(int position, View v) {
                listener.b(position, v);
            }

            @Override
            public void OnItemDeleteListener(int position, View v) {
                listener.a(position, v);
            }
        });
    }

    public void setOnSearchActionListener(b_2 listener) {
        setOnSearchActionListener(new OnSearchActionListener() {
            @Override
            public void onSearchStateChanged(boolean enabled) {
                listener.c(enabled);
            }

            @Override
            public void onSearchConfirmed(CharSequence text) {
                listener.b(text);
            }

            @Override
            public void onButtonClicked(int buttonCode) {
                listener.a(buttonCode);
            }
        });
    }

    /** Forgets the last searches. */
    public void f() {
        setLastSuggestions(new ArrayList());
    }

    /** Hides the suggestions list after one was picked. */
    public void g() {
        hideSuggestionsList();
    }

    /** Shows the last searches. */
    public void C() {
        suggestionsList.setVisibility(lastSuggestions.isEmpty() ? GONE : VISIBLE);
    }

    /** Whether the suggestions list shows. */
    public boolean l() {
        return suggestionsList.getVisibility() == VISIBLE;
    }

    public void i() {
        hideSuggestionsList();
    }

    public void c(android.text.TextWatcher watcher) {
        h.addTextChangedListener(watcher);
    }
}
