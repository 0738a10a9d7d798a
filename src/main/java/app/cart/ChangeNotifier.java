package app.cart;

import java.util.ArrayList;
import java.util.List;

/** Holds the listeners told when something changes (DispatchRunnable case 9 tells them all). */
public final class ChangeNotifier {
    public final List<ChangeListener> listeners = new ArrayList<>();
}
