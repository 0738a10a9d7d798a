/* Stand-in: the proxy of an ads SDK's receiver service in another process (renamed; not in the first
 * commit): it holds the remote binder. */
package app.pellero.binder;

import android.os.IBinder;

public class ReceiverServiceProxy implements ReceiverService {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
