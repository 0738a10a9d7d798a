/*
 * Abstract base for session tasks that passes null to the Box constructor.
 */
package app.recording;

public abstract class BaseSessionTask extends Box {
    protected BaseSessionTask() {
        super(null);
    }
}
