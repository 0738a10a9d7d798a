/* Stand-in: a factory of recorder components, chosen by kind (session-recorder SDK internal, not served). Only the members app/recording calls. */
package pipeline;

public class ComponentFactory {
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }
}
