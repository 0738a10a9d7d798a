/* Stand-in for the value the merged upload handler hands to HomeNavigator (its kind only). */
package app.diagnostics;

public final class Diagnostics {
    public final int kind;

    public Diagnostics(int kind) {
        this.kind = kind;
    }
}
