/* Stand-in for an obfuscated name inside kotlin-reflect (a nested annotation constant); not served under this name. */
package kotlin.reflect.jvm.internal.impl.resolve.constants;

public final class a_2 extends g {
    public final kotlin.reflect.jvm.internal.impl.descriptors.annotations.b_2 a;

    public a_2(kotlin.reflect.jvm.internal.impl.descriptors.annotations.b_2 annotation) {
        super(annotation);
        this.a = annotation;
    }
}
