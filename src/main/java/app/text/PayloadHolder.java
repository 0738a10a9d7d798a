package app.text;

import text.StringDecoder;

public class PayloadHolder {
    public String label = "", content = "";
    public String title = "";
    public String summary = "";
    public String prefix = "";
    public String suffix = "";
    public String comment = "";
    public String note = "";
    public int status = 0;
    public byte[] payload = new byte[0];

    // Clears the text fields and status; label, content and payload are left as they are.
    public void reset() {
        title = ""; summary = ""; prefix = ""; suffix = "";
        comment = StringDecoder.xorDecodeString("", 5431, 3, 49);
        note = ""; status = 0;
    }

    public void setData(String label, String content, byte[] data) {
        this.label = label;
        this.content = content;
        this.payload = data;
        if (this.payload == null) this.payload = new byte[0];
    }

}
