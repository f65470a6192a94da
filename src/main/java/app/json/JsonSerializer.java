/*
 * Contract for turning a source object of a given runtime type into a JSON tree.
 */
package app.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

public interface JsonSerializer<T> {

    JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
