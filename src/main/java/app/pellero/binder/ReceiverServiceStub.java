/*
 * Converts a raw binder into a ReceiverService: null stays null, and a same-process object
 * registered under the descriptor string is returned directly. Anything else is wrapped in a
 * ReceiverServiceProxy that forwards calls to the remote binder.
 */
package app.pellero.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements ReceiverService {
    public static ReceiverService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if (iin != null && iin instanceof ReceiverService) {
            return (ReceiverService) iin;
        }
        ReceiverServiceProxy proxy = new ReceiverServiceProxy();
        proxy.remote = obj;
        return proxy;
    }
}
