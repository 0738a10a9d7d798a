// Stand-in for the session recorder SDK's session-filter operators (internal SDK enum): only the
// operators its callers name.
package com.uxcam.internals;

public enum FilterOperator {
    CONTAINS, NOT_CONTAINS, EQUALS, NOT_EQUALS, GT, GTEQ, LT, LTEQ, BETWEEN
}
