package app.text;

import java.util.ArrayList;
import java.util.List;

public class NestedItemList {
    
    public List<List<QualifiedName>> lists = new ArrayList<List<QualifiedName>>();
    public int pendingNulls = 0;
    public List<QualifiedName> currentList;
    
    // Searches the most recently added lists first.
    public QualifiedName findByKey(String prefix) {
        if (prefix == null) {
            prefix = "";
        }

        for (int i = lists.size() - 1; i >= 0; i--) {
            List<QualifiedName> list = lists.get(i);

            if (list == null) {
                continue;
            }

            for (int j = 0; j < list.size(); ++j) {
                QualifiedName item = (QualifiedName) list.get(j);

                if (prefix.equals(item.prefix)) {
                    return item;
                }
            }
        }

        return null;
    }

    public void addItem(QualifiedName item) {
        if (currentList == null) {
            if (pendingNulls > 0) {
                for (int i = 0; i < pendingNulls - 1; ++i) {
                    lists.add(null);
                }

                pendingNulls = 0;
            }

            currentList = new ArrayList<QualifiedName>();
            lists.add(currentList);
        }

        currentList.add(item);
    }
}
