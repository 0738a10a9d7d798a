package tabs;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import widgets.TabSelector;

/** TabSelector under the name the transactions screen imports. */
public class TabsController extends TabSelector {
    public TabsController(RecyclerView list, ArrayList tabs, Listener listener) {
        super(list, tabs, listener);
    }
}
