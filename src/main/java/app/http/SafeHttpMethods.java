/*
 * Holds a set built from GET, HEAD, OPTIONS and a TRACE method created by name.
 */
package app.http;

import java.util.Set;

public abstract class SafeHttpMethods {

    public static final Set SAFE_METHODS =
            kotlin.collections.w_2.f0(
                    new HttpMethod[] {
                        HttpMethod.GET, HttpMethod.HEAD, HttpMethod.OPTIONS, new HttpMethod("TRACE")
                    });
}
