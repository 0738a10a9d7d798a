/* Stand-in for the Customer.io SDK's log level (the SDK is not served). */
package io.customer.sdk.core.util;

public enum CioLogLevel {
    NONE, ERROR, INFO, DEBUG
}
