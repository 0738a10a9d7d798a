/* Stand-in for an obfuscated name inside kotlin-reflect (the value of a class literal constant); not served under this name. */
package kotlin.reflect.jvm.internal.impl.resolve.constants;

public final class q {
    public final f_2 a;

    public q(f_2 value) {
        this.a = value;
    }
}
