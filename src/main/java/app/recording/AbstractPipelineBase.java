/*
 * Abstract Box subclass whose constructor always passes null to Box's constructor.
 */
package app.recording;

public abstract class AbstractPipelineBase extends Box {
    protected AbstractPipelineBase() {
        super(null);
    }
}
