/*
 * Contract for a counted collection with a membership test and a snapshot cursor.
 */
package app.recording;

public interface ItemSource {

    int count ();

    boolean contains (SessionStats session);

    Cursor2 snapshot ();
}
