/*
 * Appends one pie chart row to the chat list on the UI thread and jumps to it.
 */
package com.lorveza.bot.HttpRequests;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Adapters.Chat_Recyclerview_Adapter;
import com.lorveza.bot.Models.Text_Chat_Data;

public class Get_Pie_Chart {

    public Get_Pie_Chart(Activity activity, final String text, final RecyclerView recyclerView, final Chat_Recyclerview_Adapter adapter) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The "BOT_PIE_CHART" key picks the row type; the text is kept as passed, e.g. the
                // "PIE_CHART" control word.
                adapter.chat_list.add(new Text_Chat_Data("BOT_PIE_CHART", text));
                adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                recyclerView.invalidateItemDecorations();
                // Jumps without animation to the new last row.
                recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
            }
        });
    }
}
