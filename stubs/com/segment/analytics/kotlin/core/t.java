/* Stand-in for the Segment analytics SDK's settings class under its obfuscated name (the served SDK
 * has no class t). app/analytics/EventConfig only names it as a return type. */
package com.segment.analytics.kotlin.core;

public class t {
}
