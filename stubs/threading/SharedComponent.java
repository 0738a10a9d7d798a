// Stand-in for the session recorder SDK's shared component holder (internal SDK type): one instance,
// created on first use by its callers.
package threading;

public class SharedComponent {
    public static SharedComponent instance;
}
