/*
 * Defines streaming read and write for one type. Subclasses supply both methods, and the final
 * helpers build on them to produce a tree or a null-tolerant wrapper.
 */
package app.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class TypeAdapter<T> {
    public abstract void write(JsonWriter out, T value)
            throws IOException;

    public abstract T read(JsonReader in) throws IOException;

    public final JsonElement toJsonTree(T value) {
        try {
            // Writes into an in-memory tree writer instead of a stream, so the same write logic
            // yields a JsonElement. An IOException is rethrown unchecked as JsonIOException.
            com.google.gson.internal.bind.JsonTreeWriter jsonWriter = new com.google.gson.internal.bind.JsonTreeWriter();
            write(jsonWriter, value);
            return jsonWriter.get();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /**
     * Returns a wrapper that handles JSON null itself and passes every non-null value to this
     * adapter, so the wrapped adapter never sees null in either direction.
     */
    public final TypeAdapter<T> nullSafe() {
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    TypeAdapter.this.write(out, value);
                }
            }

            @Override
            public T read(JsonReader reader) throws IOException {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before returning, otherwise the reader would
                    // stay positioned on it for the next read.
                    reader.nextNull();
                    return null;
                }
                return TypeAdapter.this.read(reader);
            }
        };
    }
}
