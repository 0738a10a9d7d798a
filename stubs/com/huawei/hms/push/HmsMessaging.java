/* Stand-in for Huawei push (HMS is not served): topic subscriptions, kept in this process. */
package com.huawei.hms.push;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class HmsMessaging {
    private static final HmsMessaging INSTANCE = new HmsMessaging();
    public final Set<String> topics = new LinkedHashSet<>();

    public static HmsMessaging getInstance(Context context) {
        return INSTANCE;
    }

    public void subscribe(String topic) {
        topics.add(topic);
    }
}
