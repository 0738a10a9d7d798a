package widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.likecard.models.TabItem;

import java.util.ArrayList;

/** A row of tabs in a list; picking one marks it and tells the listener. */
public class TabSelector {
    /** Told which tab was picked. */
    public interface Listener {
        void onTabSelected(TabItem tab);
    }

    public final RecyclerView list;
    public final ArrayList tabs;
    public final Listener listener;

    public TabSelector(RecyclerView list, ArrayList tabs, Listener listener) {
        this.list = list;
        this.tabs = tabs;
        this.listener = listener;
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lc_tab, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                TabItem tab = (TabItem) TabSelector.this.tabs.get(position);
                TextView on = holder.itemView.findViewById(R.id.tab_text);
                TextView off = holder.itemView.findViewById(R.id.tab_text_off);
                on.setText(tab.name);
                off.setText(tab.name);
                on.setVisibility(tab.select ? View.VISIBLE : View.GONE);
                off.setVisibility(tab.select ? View.GONE : View.VISIBLE);
                holder.itemView.findViewById(R.id.view).setVisibility(tab.select ? View.VISIBLE : View.INVISIBLE);
                holder.itemView.setOnClickListener(v -> select(tab.id));
            }

            @Override
            public int getItemCount() {
                return TabSelector.this.tabs.size();
            }
        });
    }

    /** Marks the tab with this id and tells the listener. */
    public final void select(int id) {
        TabItem picked = null;
        for (Object o : tabs) {
            TabItem tab = (TabItem) o;
            tab.select = tab.id == id;
            if (tab.select) picked = tab;
        }
        list.getAdapter().notifyDataSetChanged();
        if (picked != null) listener.onTabSelected(picked);
    }
}
