/*
 * Immutable value holding what one upload needs: a content type, JSON parameters, a target URL and
 * a success status string. Equality, hashing and the text form use all four fields.
 */
package app.recording;

import org.json.JSONObject;

public final class FileUploadPayload {

    public final String contentType;

    public final JSONObject params;

    public final String url;

    public final String successActionStatus;


    public FileUploadPayload(String contentType, JSONObject params, String url, String successActionStatus) {
        super();
        this.contentType = contentType;
        this.params = params;
        this.url = url;
        this.successActionStatus = successActionStatus;
    }


    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FileUploadPayload)) {
                return false;
            } else {
                FileUploadPayload other = (FileUploadPayload)obj;
                // Fields are compared in declaration order and the first mismatch returns false.
                // Every field of this object must be non-null, or the comparison throws
                // NullPointerException.
                if (!this.contentType.equals(other.contentType)) {
                    return false;
                } else if (!this.params.equals(other.params)) {
                    return false;
                } else if (!this.url.equals(other.url)) {
                    return false;
                } else {
                    return this.successActionStatus.equals(other.successActionStatus);
                }
            }
        } else {
            return true;
        }
    }


    public int hashCode() {
        int result = this.contentType.hashCode();
        // params adds its identity hash, which agrees with the identity comparison in equals.
        result = result * 31 + this.params.hashCode();
        result = result * 31 + this.url.hashCode();
        result = result * 31 + this.successActionStatus.hashCode();
        return result;
    }


    public String toString() {
        // params is rendered through its own toString, so the JSON text appears inline.
        return "FileUploadPayload(contentType=" + this.contentType + ", params=" + this.params + ", url=" + this.url + ", successActionStatus=" + this.successActionStatus + ')';
    }
}
