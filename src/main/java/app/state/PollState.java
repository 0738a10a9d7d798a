/*
 * Mutable polling state holding a list of items, a position that starts at -1, and a finished
 * flag.
 */
package app.state;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PollState {

    public final ArrayList items;
    public int position;
    public boolean finished;

    static {
        new AtomicBoolean(false);
    }

    public PollState() {
        this.position = -1;
        new ArrayList();
        this.items = new ArrayList();
    }
}
