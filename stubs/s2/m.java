/* Stand-in for the code-scanner library's decoder holder (obfuscated s2.m): b is the decoder, b.e its callback. */
package s2;

public final class m {
    public final Decoder b = new Decoder();

    public static final class Decoder {
        public volatile DecodeCallback e;

        /** Hands a decoded result to the callback. */
        public void decoded(com.google.zxing.Result result) {
            DecodeCallback callback = e;
            if (callback != null) callback.onDecoded(result);
        }
    }
}
