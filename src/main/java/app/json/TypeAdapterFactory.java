/*
 * Contract for producing a type adapter for a requested type, given the Gson instance.
 */
package app.json;

import com.google.gson.Gson;

public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type);
}
