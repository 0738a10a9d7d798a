/* Stand-in for Zendesk Chat (not served): what a chat push carries. */
package zendesk.chat;

public class PushData {
    public enum Type { MESSAGE, END }

    private final Type type;
    private final String author, message;

    public PushData(Type type, String author, String message) {
        this.type = type;
        this.author = author;
        this.message = message;
    }

    public Type getType() {
        return type;
    }

    public String getAuthor() {
        return author;
    }

    public String getMessage() {
        return message;
    }
}
