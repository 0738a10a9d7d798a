/* Stand-in for the analytics SDK's crash shield: the classes it has switched off, and where a throwable of theirs goes. */
package j5;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class a_2 {
    public static final Set<Class<?>> a = new CopyOnWriteArraySet<>();

    public static void a(Throwable error, Class<?> owner) {
        a.add(owner);
    }
}
