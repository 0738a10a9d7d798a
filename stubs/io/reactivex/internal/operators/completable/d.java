/* Stand-in for an obfuscated RxJava 2 name (a Completable source); RxJava 2 is not in the build. */
package io.reactivex.internal.operators.completable;

public class d {
}
