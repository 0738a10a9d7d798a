/* Stand-in for the Pushwoosh push service (its 6.x SDK is not served): a set of tags. */
package com.pushwoosh.tags;

import java.util.LinkedHashMap;
import java.util.Map;

public class TagsBundle {
    private final Map<String, Object> tags;

    private TagsBundle(Map<String, Object> tags) {
        this.tags = tags;
    }

    public Map<String, Object> getMap() {
        return tags;
    }

    public int getInt(String key, int defaultValue) {
        Object value = tags.get(key);
        if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = tags.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public static class Builder {
        private final Map<String, Object> tags = new LinkedHashMap<>();

        public Builder putString(String key, String value) {
            tags.put(key, value);
            return this;
        }

        public Builder putBoolean(String key, boolean value) {
            tags.put(key, value);
            return this;
        }

        public Builder putInt(String key, int value) {
            tags.put(key, value);
            return this;
        }

        public Builder putDate(String key, java.util.Date value) {
            tags.put(key, value);
            return this;
        }

        public Builder putAll(Map<String, Object> values) {
            tags.putAll(values);
            return this;
        }

        public TagsBundle build() {
            return new TagsBundle(tags);
        }
    }
}
