/* Stand-in for an obfuscated name inside Okio (the source of a socket wrapped as an okio.Socket); the
 * wrapped socket's streams are not rebuilt here, so it reads as exhausted. */
package okio.internal;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public class e implements Source {
    public final Object connection;

    public e(Object connection) {
        this.connection = connection;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        return -1;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
