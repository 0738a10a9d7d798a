/* Stand-in: a screen recorder's gesture record (SDK class, renamed; not in the first commit).
 * app/zaltazo/ComposeScreenAction only holds one. */
package gesture;

public class GestureData {
}
