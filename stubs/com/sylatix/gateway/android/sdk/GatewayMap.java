package com.sylatix.gateway.android.sdk;

import java.util.LinkedHashMap;

/** Stand-in for the gateway SDK's request map: values set under dotted paths. */
public class GatewayMap extends LinkedHashMap<String, Object> {
    public GatewayMap set(String path, Object value) {
        put(path, value);
        return this;
    }
}
