/*
 * Stand-in for the Pushwoosh inbox screen (its 6.x SDK is not served): lists the messages the
 * push stand-in delivered in this run, in the list with id "inbox_list" of the layout the app's
 * subclass sets.
 */
package com.pushwoosh.inbox.ui.presentation.view.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class InboxActivity extends AppCompatActivity {
    /** Titles and texts of the messages received, newest last. */
    public static final List<String> MESSAGES = new ArrayList<>();

    @Override
    protected void onStart() {
        super.onStart();
        int id = getResources().getIdentifier("inbox_list", "id", getPackageName());
        ListView list = id == 0 ? null : findViewById(id);
        if (list != null) list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>(MESSAGES)));
    }
}
