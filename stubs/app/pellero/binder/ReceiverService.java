/* Stand-in: an ads SDK's receiver-service binder interface (renamed; not in the first commit). */
package app.pellero.binder;

import android.os.IInterface;

public interface ReceiverService extends IInterface {
}
