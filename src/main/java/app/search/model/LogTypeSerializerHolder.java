/*
 * Supplies the kotlinx.serialization serializer for LogType through an instance method, reading it
 * from the delegate stored on the LogType type.
 */
package app.search.model;

import com.algolia.client.model.search.LogType;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LogTypeSerializerHolder {
    public LogTypeSerializerHolder() {
        super();
    }

    @NotNull
    public final KSerializer<LogType> serializer() {
        return (KSerializer) LogType.$cachedSerializer$delegate.getValue();
    }
}
