/*
 * Token status wrapping the upload success result, equal to another ValidTokens when the two
 * results are equal.
 */
package app.recording;

public final class ValidTokens extends TokenStatus {

    public final UploadSuccess2 result;

    public ValidTokens(UploadSuccess2 uploadSuccess) {
        this.result = uploadSuccess;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidTokens)) {
            return false;
        }
        // The constructor accepts a null result, which then throws NullPointerException here and
        // in hashCode.
        return this.result.equals(((ValidTokens) obj).result);
    }

    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        return "ValidTokens(result=" + this.result + ")";
    }
}
