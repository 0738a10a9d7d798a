/* Stand-in: the session recorder's configuration base (SDK class, renamed; not in the first commit).
 * DefaultState extends it; ContainerBox reads value, which nothing sets. */
package app.recording;

public class Config {
    public static int value;
}
