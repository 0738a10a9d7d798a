/* Stand-in for the session recorder SDK's video encoding preset (four tuning values of a bitrate level). */
package app.recording;

public final class EncodingPreset {
    public final double a;
    public final double b;
    public final double c;
    public final int d;

    public EncodingPreset(double a, double b, double c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
