/* Stand-in: the screen recorder's keyboard-overlay settings (SDK class, renamed; not in the first
 * commit). OcclusionConfig only holds one. */
package keyboard;

public class KeyboardOverlayConfig {
}
