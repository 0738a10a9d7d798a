/* Stand-in for an obfuscated RxJava 2 name (Disposable); RxJava 2 is not in the build. */
package io.reactivex.disposables;

public interface b_2 {
    void dispose();
}
