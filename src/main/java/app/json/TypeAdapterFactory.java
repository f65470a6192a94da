package app.json;

/**
 * Supplies an adapter for the requested type, given the parser instance.
 */
public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(JsonParser gson, com.google.gson.reflect.TypeToken<T> type);
}
