/* Stand-in for the Pushwoosh push service (its 6.x SDK is not served): this device's id and the tags set on it. */
package com.pushwoosh;

import com.pushwoosh.exception.GetTagsException;
import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.tags.TagsBundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Pushwoosh {
    private static final Pushwoosh INSTANCE = new Pushwoosh();
    private final String hwid = UUID.randomUUID().toString();
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public static Pushwoosh getInstance() {
        return INSTANCE;
    }

    public String getHwid() {
        return hwid;
    }

    public void setTags(TagsBundle bundle) {
        tags.putAll(bundle.getMap());
    }

    public void getTags(Callback<TagsBundle, GetTagsException> callback) {
        TagsBundle.Builder builder = new TagsBundle.Builder();
        builder.putAll(tags);
        callback.process(Result.fromData(builder.build()));
    }
}
