/*
 * Holds shared constants: an empty byte array, the CR LF byte pair, and a line separator read from
 * a system property with CR LF as fallback.
 */
package app.text;

import java.io.File;

/**
 * Classe Palavras constantes utilizadas.
 */
public class ByteConstants2 {
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Static initializers run in textual order, so this field is already set when the static block
     * below calls getBytes on it.
     */
    public static final String LINE_SEPARATOR = fetchLineSeparator();
    public static final byte[] CRLF_BYTES = new byte[]{13, 10};
	static {
	    String separator = File.separator;
	    String text = TextUtil.separator;
		LINE_SEPARATOR.getBytes();
		String property = System.getProperty(StringCodec.decode("", 14, 12,
				21), StringCodec.decode("", 26, 3, 109));
		StringCodec.decode("", 29, 3, 101);
		property.substring(property.indexOf("") + 1);
	}
	public static String fetchLineSeparator() {
      // Returns "\r\n" when the property is not set.
      String separator = System.getProperty(StringCodec.decode("", 0, 14, 62), "\r\n");
      return separator;
    }
}
