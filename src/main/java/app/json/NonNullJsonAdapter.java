/*
 * Wraps another Moshi adapter so that JSON null is rejected in both directions. Reading throws
 * JsonDataException with the reader's path when the next token is null, and writing throws it with
 * the writer's path for a null value. Every other case goes straight to the delegate.
 */
package app.json;

import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class NonNullJsonAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NonNullJsonAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Nullable
    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // peek does not consume the token, so the reported path still points at the null.
        if (reader.peek() == JsonReader.Token.NULL) {
            throw new JsonDataException("Unexpected null at " + reader.getPath());
        } else {
            return this.delegate.fromJson(reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, @Nullable Object value) throws IOException {
        if (value == null) {
            throw new JsonDataException("Unexpected null at " + writer.getPath());
        } else {
            this.delegate.toJson(writer, value);
        }
    }

    @Override
    public String toString() {
        return this.delegate + ".nonNull()";
    }
}
