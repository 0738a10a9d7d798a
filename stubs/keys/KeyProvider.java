/* Stand-in: the provider of the app key, by SDK name and http client (session-recorder SDK internal, not served). Only the members app/recording calls. */
package keys;

public class KeyProvider {
    public final String name;
    public final Object client;

    public KeyProvider(String name, Object client) {
        this.name = name;
        this.client = client;
    }
}
