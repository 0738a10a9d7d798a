/*
 * Collects TrackedEvents in a list and keeps a running weighted score alongside fixed kind, weight
 * and limit settings.
 */
package app.recording;

import java.util.ArrayList;

import app.binding.ActivityTask;
import tracking.TrackedEvent;

public final class MetricsTracker {

    public ArrayList events;
    public final int kind;
    public final float weight;
    public final int limit;
    public int score;
    public ActivityTask cursor;

    public MetricsTracker(float weight, int kind, int limit) {
        this.kind = kind;
        this.weight = weight;
        this.limit = limit;
        this.cursor = null;
        this.events = new ArrayList();
    }

    public final void record(TrackedEvent event) {
        events.add(event);
        // Type 0 adds 1 and type 1 adds 2; any other type is still kept in the list but leaves
        // score unchanged.
        if (event.type == 0) {
            score++;
        } else if (event.type == 1) {
            score += 2;
        }
    }
}
