package ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.like.likecard.R;
import com.like.likecard.databinding.ItemShTabBinding;
import com.like.likecard.shooot.data.model.competition.Tab;
import com.like.likecard.shooot.ui.activities.CompetitionActivity;

import java.util.ArrayList;

import adapters.ShListAdapter;
import ui.competition.CompetitionTabs;

/**
 * The competition screen's tabs; the selected tab's page is shown under them.
 */
public final class TabAdapter extends ShListAdapter {
    public final CompetitionActivity activity;
    public ArrayList tabs = new ArrayList();
    private int shownId = -1;

    public TabAdapter(CompetitionActivity activity) {
        this.activity = activity;
        items = tabs;
    }

    @Override
    public int getItemCount() {
        items = tabs;
        return super.getItemCount();
    }

    @Override
    protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemShTabBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding b, Object item, int position) {
        ItemShTabBinding binding = (ItemShTabBinding) b;
        Tab tab = (Tab) item;
        binding.tabTitle.setText(tab.getTitle());
        binding.tabTitle.setTextColor(ContextCompat.getColor(activity, tab.isSelect() ? R.color.orange : R.color.gray));
        binding.selectLine.setVisibility(tab.isSelect() ? View.VISIBLE : View.INVISIBLE);
        if (tab.isSelect() && shownId != tab.getId()) {
            shownId = tab.getId();
            activity.showFragment(CompetitionTabs.create(tab.getId()));
        }
        binding.tabMy.setOnClickListener(v -> {
            for (Object o : tabs) ((Tab) o).setSelect(o == tab);
            notifyDataSetChanged();
        });
    }
}
