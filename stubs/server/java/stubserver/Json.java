// Part of the stand-in for the member API server, for runs and tests on this machine (see StubServer).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/** JSON and date helpers shared by the handlers of the member API stand-in. */
final class Json {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** The server's date-time form, as in "2024-03-05T00:00:00". */
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private Json() {
    }

    static JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        return GSON.toJsonTree(value);
    }

    static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String str(JsonObject o, String key, String fallback) {
        String value = str(o, key);
        return value == null ? fallback : value;
    }

    static int num(JsonObject o, String key, int fallback) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return fallback;
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            return fallback;
        }
    }

    static double dbl(JsonObject o, String key, double fallback) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return fallback;
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            return fallback;
        }
    }

    static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return false;
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equalsIgnoreCase(e.getAsString());
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The array under key, created empty when missing so that writes can append to it. */
    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray created = new JsonArray();
            o.add(key, created);
            return created;
        }
        return e.getAsJsonArray();
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    static JsonObject find(JsonArray array, Predicate<JsonObject> test) {
        for (JsonObject o : objects(array)) {
            if (test.test(o)) return o;
        }
        return null;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** Copies the keys of from into to, leaving keys to has already. */
    static JsonObject merge(JsonObject to, JsonObject from) {
        if (from != null) {
            from.entrySet().forEach(e -> {
                if (!to.has(e.getKey())) to.add(e.getKey(), e.getValue().deepCopy());
            });
        }
        return to;
    }

    static JsonObject of(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], tree(keysAndValues[i + 1]));
        }
        return o;
    }

    static JsonObject webResponse(boolean success, String description, Object value) {
        return of("Status", success ? "Success" : "Failed", "Description", description, "Value", value);
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(ISO);
    }

    /** Reads "2024-03-05", "2024-03-05T10:00:00", "03/05/2024" or "3/5/2024"; null when it cannot. */
    static LocalDate date(String text) {
        if (text == null || text.isBlank()) return null;
        String t = text.trim();
        try {
            if (t.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(t.substring(0, 10));
            if (t.matches("\\d{1,2}/\\d{1,2}/\\d{4}")) return LocalDate.parse(t, DateTimeFormatter.ofPattern("M/d/yyyy"));
            if (t.matches("\\d{8}")) return LocalDate.parse(t, DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    static String iso(LocalDate date) {
        return date == null ? null : date.atStartOfDay().format(ISO);
    }

    static String usDate(String isoText) {
        LocalDate d = date(isoText);
        return d == null ? "" : d.format(DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US));
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    static JsonPrimitive text(String s) {
        return new JsonPrimitive(s);
    }
}
