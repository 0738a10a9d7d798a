/*
 * Abstract record action whose constructor always passes null to ContainerBox.
 */
package app.recording;

public abstract class AbstractRecordAction extends ContainerBox {

    protected AbstractRecordAction() {
        super(null);
    }
}
