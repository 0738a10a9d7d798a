// Stand-in for the session recorder's upload decision (internal SDK value type): whether a file may go
// up on the current network, whether only text files may, and why.
package app.recording;

public final class UploadDecision {
    public final String message;
    public final boolean allowed;
    public final boolean textOnly;

    public UploadDecision(String message, boolean allowed, boolean textOnly) {
        this.message = message;
        this.allowed = allowed;
        this.textOnly = textOnly;
    }

    public String getMessage() { return message; }
    public boolean getAllowed() { return allowed; }
    public boolean getTextOnly() { return textOnly; }
}
