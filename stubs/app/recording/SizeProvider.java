/* Stand-in for the session recorder SDK's size source (bytes written so far). */
package app.recording;

public interface SizeProvider {
    long size();
}
