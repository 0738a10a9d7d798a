/*
 * Contract for a value that reports an int type code and a string form.
 */
package app.recording;

public interface TypedValue {
    int getType();

    String getValue();
}
