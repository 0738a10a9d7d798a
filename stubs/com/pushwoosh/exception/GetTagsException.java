/* Stand-in for the Pushwoosh push service (its 6.x SDK is not served): a failed tags read. */
package com.pushwoosh.exception;

public class GetTagsException extends Exception {
    public GetTagsException(String message) {
        super(message);
    }
}
