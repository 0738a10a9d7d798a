package app.text;

import listener.RequestListener;

import event.CompletionResult;
import event.ProtocolFault;
import event.RuntimeFault;

public class ForwardingListener implements RequestListener {

    public RequestListener delegate;

    public ForwardingListener(RequestListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void cancelled() {
        try {
            if (delegate != null) {
                delegate.cancelled();
            }
        } catch (NullPointerException ex) {
            Analytics.instance.log(ex.getMessage());
        }
    }

    @Override
    public void completed(CompletionResult result) {
        try {
            if (delegate != null) {
                delegate.completed(result);
            }
        } catch (NullPointerException ex) {
            Analytics.instance.log(ex.getMessage());
        }
    }

    @Override
    public void protocolError(ProtocolFault error) {
        Analytics.instance.log(ThreeDsUtils.xorDecodeString("", 8, 15, 29) +error.getErrorMessage());
        try {
            if (delegate != null) {
                delegate.protocolError(error);
            }
        } catch (NullPointerException ex) {
            Analytics.instance.log(ex.getMessage());
        }
    }

    @Override
    public void runtimeError(RuntimeFault error) {
        Analytics.instance.log(ThreeDsUtils.xorDecodeString("", 23, 13, 29) +error.getErrorCode()+""+error.getErrorMessage());
        try {
            if (delegate != null) {
                delegate.runtimeError(error);
            }
        } catch (NullPointerException ex) {
            Analytics.instance.log(ex.getMessage());
        }
    }

    @Override
    public void timedout() {
        Analytics.instance.log(ThreeDsUtils.xorDecodeString("", 0, 8, 93));
        try {
            if (delegate != null) {
                delegate.timedout();
            }
        } catch (NullPointerException ex) {
            Analytics.instance.log(ex.getMessage());
        }
    }

}
