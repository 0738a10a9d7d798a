/* Stand-in for an obfuscated name inside the Stripe SDK (its duration provider); the SDK is not served. */
package com.stripe.android.core.utils;

public class d {
}
