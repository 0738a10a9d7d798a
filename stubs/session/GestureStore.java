/* Stand-in for the session recorder SDK's store of the gestures recorded on the current screen (renamed). */
package session;

import java.util.concurrent.CopyOnWriteArrayList;

public class GestureStore {
    public final Object gestures = new CopyOnWriteArrayList<Object>();
}
