/* Stand-in for the fingerprint login view (me.aflak fingerprint, not served): this device has no fingerprint reader, so the fingerprint login stays hidden. */
package g.a.a.d;

/** The fingerprint view's callback: a accepted, b an error, c a failed try. */
public interface b_2 {
    void a();

    void b(int errorCode, String error);

    void c();
}
