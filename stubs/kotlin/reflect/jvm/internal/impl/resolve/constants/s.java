/* Stand-in for an obfuscated name inside kotlin-reflect (a class literal constant); not served under this name. */
package kotlin.reflect.jvm.internal.impl.resolve.constants;

public final class s extends g {
    public s(q value) {
        super(value);
    }
}
