/* Stand-in for an obfuscated name inside Okio (the sink of a socket wrapped as an okio.Socket); the
 * wrapped socket's streams are not rebuilt here, so what is written goes nowhere. */
package okio.internal;

import java.io.IOException;
import okio.Buffer;
import okio.Okio;
import okio.Sink;
import okio.Timeout;

public class d implements Sink {
    public final Object connection;
    private final Sink delegate = Okio.blackhole();

    public d(Object connection) {
        this.connection = connection;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        delegate.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
