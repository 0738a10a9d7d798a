/*
 * Immutable description of an upload file kind: an extension, a response JSON key and a content
 * type. Equality, hashing and the text form use all three fields.
 */
package app.recording;

public final class UploadInfo {

    public final String extension;

    public final String responseJsonKey;

    public final String contentType;

    public UploadInfo(String extension, String responseJsonKey, String contentType) {
        this.extension = extension;
        this.responseJsonKey = responseJsonKey;
        this.contentType = contentType;
    }


    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UploadInfo)) {
                return false;
            } else {
                UploadInfo other = (UploadInfo)obj;
                // All three fields must be non-null on this object, and String.equals makes the
                // match case-sensitive.
                if (!this.extension.equals(other.extension)) {
                    return false;
                } else if (!this.responseJsonKey.equals(other.responseJsonKey)) {
                    return false;
                } else {
                    return this.contentType.equals(other.contentType);
                }
            }
        } else {
            return true;
        }
    }


    public int hashCode() {
        // Combines the same fields that equals compares, with a multiplier of 31, so equal objects
        // hash equally.
        int result = this.extension.hashCode();
        result = result * 31 + this.responseJsonKey.hashCode();
        result = result * 31 + this.contentType.hashCode();
        return result;
    }


    public String toString() {
        // The label in the text form differs from the class name.
        return "UXCamFileUploadInfo(extension=" + this.extension + ", responseJsonKey=" + this.responseJsonKey + ", contentType=" + this.contentType + ')';
    }
}
