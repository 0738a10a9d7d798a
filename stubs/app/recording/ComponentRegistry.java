/* Stand-in: the registry that holds the SDK components (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class ComponentRegistry {
    public static volatile Object components;

    @SuppressWarnings("unchecked")
    public static <T> T getComponents() {
        return (T) components;
    }
}
