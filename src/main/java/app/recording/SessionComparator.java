package app.recording;

import java.util.Comparator;

/** Merged comparators of the app, one per case: 22 pending recorder sessions, most recent first. */
public final class SessionComparator implements Comparator<Object> {
    private final int kind;

    public SessionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 22:
                return Long.compare(((SessionState2) b).createdAt, ((SessionState2) a).createdAt);
            default:
                throw new IllegalStateException("no comparator case " + kind);
        }
    }
}
