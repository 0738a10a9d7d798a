/* Stand-in for an obfuscated bit writer (H.264 headers): f(bit) writes one bit, c(value, n) the low n
 * bits of value, most significant first; bytes() gives what was written, padded with zero bits. */
package com.squareup.moshi;

import java.io.ByteArrayOutputStream;

public class v {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int current;
    private int count;

    public void f(int bit) {
        current = (current << 1) | (bit & 1);
        if (++count == 8) {
            out.write(current);
            current = 0;
            count = 0;
        }
    }

    public void c(int value, int n) {
        for (int i = n - 1; i >= 0; i--) f((value >> i) & 1);
    }

    public byte[] bytes() {
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        byte[] done = out.toByteArray();
        copy.write(done, 0, done.length);
        if (count > 0) copy.write(current << (8 - count));
        return copy.toByteArray();
    }
}
