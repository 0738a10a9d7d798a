/* Stand-in for the coroutines library's mutable shared flow under its obfuscated name: it hands what is
 * emitted on to a real MutableSharedFlow (j.b makes one). */
package kotlinx.coroutines.flow;

public final class p2 {
    public final MutableSharedFlow<Object> flow;

    public p2(MutableSharedFlow<Object> flow) {
        this.flow = flow;
    }

    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }
}
