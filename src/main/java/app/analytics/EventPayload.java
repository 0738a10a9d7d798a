/*
 * Holds the parts of one event submission and turns them into a request URL and a payload map.
 * getUrl adds SDK, write-key and extra query parameters to the endpoint. getPayload encodes the
 * identifiers with a status code, adds optional fields only when they are non-empty, and adds one
 * JSON object per signal entry. Settings come from a shared default rather than from instance
 * state.
 */
package app.analytics;

import android.net.Uri;

import dispatch.DispatcherHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONObject;

public final class EventPayload implements EventConfig {

    public final Map defaults;

    public final String appVersion;

    public final String anonymousId;

    public final List events;

    public final List extraParams;

    public final String endpoint;

    public final Map context;

    public final String timestamp;
    public final String traits;
    public final String userId;

    public final String groupId;

    public final String writeKey;

    public EventPayload(String endpoint, String writeKey, String userId, String groupId, String anonymousId, String traits, List events, Map context, String timestamp, List extraParams, String appVersion) {
        this.endpoint = endpoint;
        this.writeKey = writeKey;
        this.userId = userId;
        this.groupId = groupId;
        this.anonymousId = anonymousId;
        this.traits = traits;
        this.events = events;
        this.context = context;
        this.timestamp = timestamp;
        this.extraParams = extraParams;
        this.appVersion = appVersion;
        // Built once per instance from two SourceBase values, then returned unchanged by
        // getDefaults.
        this.defaults = androidx.security.crypto.a_2.r(DefaultsKeySource.INSTANCE.value(), LocaleSource.INSTANCE.value());
    }


    @Override
    public final Map getDefaults() {
        return defaults;
    }

    /**
     * Returns the same shared object for every instance, ignoring all fields.
     */
    @Override
    public final com.segment.analytics.kotlin.core.t getSettings() {
        return SettingsHolder.DEFAULT_SETTINGS;
    }

    @Override
    public final String getUrl() {
        Uri uri = Uri.parse(endpoint);
        Uri.Builder builder = uri.buildUpon();
        String sdkParam = SdkParamSource.INSTANCE.value();
        DispatcherHolder dispatcher = DispatcherProvider.dispatcher;
        // The SDK parameter value is the SDK name with the literal "/2.7.0" appended.
        builder.appendQueryParameter(sdkParam, SdkNameSource.INSTANCE.value().concat("/2.7.0"));
        builder.appendQueryParameter(WriteKeyParamSource.INSTANCE.value(), writeKey);
        // Each pair adds another parameter under the same name, valued first/second; example:
        // pairs (a,b) and (c,d) add two parameters, a/b and c/d, in list order.
        for (Pair pair : (List<Pair>) extraParams) {
            builder.appendQueryParameter(ExtraParamSource.INSTANCE.value(), ((String) pair.getFirst()) + "/" + ((String) pair.getSecond()));
        }
        return builder.build().toString();
    }


    @Override
    public final Map getPayload() {
        HashMap hashMap = new HashMap();

        Map sdkInfo = kotlin.collections.s0.f(new Pair[]{
                new Pair(ValueKeySource.INSTANCE.value(), kotlin.collections.s0.f(new Pair[]{
                        new Pair(PayloadKeys.TRAITS, traits),
                        new Pair(PayloadKeys.SDK_NAME, SdkNameSource.INSTANCE.value())})),
                new Pair(StatusKeySource.INSTANCE.value(), Integer.valueOf(0))});
        hashMap.put(PayloadKeys.WRITE_KEY, writeKey);
        String key = PayloadKeys.TIMESTAMP;
        String timestampValue = timestamp;
        // A null timestamp is sent as an empty string, so the timestamp key is always present.
        if (timestampValue == null) {
            timestampValue = "";
        }
        hashMap.put(key, timestampValue);
        hashMap.put(PayloadKeys.SDK_INFO, sdkInfo);

        // Each ID gets status 0 plus its value when non-empty, or status -1 with no value when
        // empty; only userId also treats null as empty.
        if (userId == null || userId.length() == 0) {
            hashMap.put(PayloadKeys.USER_ID, kotlin.collections.r0_2.b(new Pair(StatusKeySource.INSTANCE.value(), -1)));
        } else {
            hashMap.put(PayloadKeys.USER_ID, kotlin.collections.s0.f(new Pair[]{
                    new Pair(StatusKeySource.INSTANCE.value(), 0),
                    new Pair(ValueKeySource.INSTANCE.value(), userId)}));
        }

        if (groupId.length() == 0) {
            hashMap.put(PayloadKeys.GROUP_ID, kotlin.collections.r0_2.b(new Pair(StatusKeySource.INSTANCE.value(), -1)));
        } else {
            hashMap.put(PayloadKeys.GROUP_ID, kotlin.collections.s0.f(new Pair[]{
                    new Pair(StatusKeySource.INSTANCE.value(), 0),
                    new Pair(ValueKeySource.INSTANCE.value(), groupId)}));
        }

        if (anonymousId.length() == 0) {
            hashMap.put(PayloadKeys.ANONYMOUS_ID, kotlin.collections.r0_2.b(new Pair(StatusKeySource.INSTANCE.value(), -1)));
        } else {
            hashMap.put(PayloadKeys.ANONYMOUS_ID, kotlin.collections.s0.f(new Pair[]{
                    new Pair(StatusKeySource.INSTANCE.value(), 0),
                    new Pair(ValueKeySource.INSTANCE.value(), anonymousId)}));
        }


        // Version and context are omitted entirely when empty, rather than sent with a -1 status.
        if (appVersion.length() > 0) {
            hashMap.put(PayloadKeys.APP_VERSION, appVersion);
        }
        Map map = context;

        boolean isEmpty = map.isEmpty();

        if (!isEmpty) {
            hashMap.put(PayloadKeys.CONTEXT, map);
        }

        List<SignalEntry> entries = events;

        // Each entry is stored under its own name as a JSONObject of status code and value; a name
        // equal to a key already in the map replaces that value, and a later duplicate replaces an
        // earlier one.
        for (SignalEntry entry : entries) {
            Map entryMap = kotlin.collections.s0.n(kotlin.collections.w_2.E(new Pair[]{
                    new Pair(StatusKeySource.INSTANCE.value(), entry.status.code),
                    new Pair(ValueKeySource.INSTANCE.value(), entry.value)}));
            hashMap.put(entry.name, new JSONObject(entryMap));
        }
        return hashMap;
    }

}
