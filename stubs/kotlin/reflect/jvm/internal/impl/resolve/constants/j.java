/* Stand-in for an obfuscated name inside kotlin-reflect (an error constant naming what could not be read); not served under this name. */
package kotlin.reflect.jvm.internal.impl.resolve.constants;

public final class j extends g {
    public j(String message) {
        super(message);
    }
}
