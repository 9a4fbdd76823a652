// Stands in for the app's backend: small helpers to build and read the JSON records it keeps.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class Json {
    static final Gson GSON = new Gson();

    private Json() {
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], tree(keysAndValues[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(tree(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String str(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String k, String fallback) {
        String s = str(o, k);
        return s == null ? fallback : s;
    }

    static Integer intOrNull(JsonObject o, String k) {
        String s = str(o, k);
        return s == null || s.isBlank() ? null : (int) Double.parseDouble(s.trim());
    }

    static int num(JsonObject o, String k) {
        Integer i = intOrNull(o, k);
        return i == null ? 0 : i;
    }

    static double dbl(JsonObject o, String k) {
        String s = str(o, k);
        return s == null || s.isBlank() ? 0 : Double.parseDouble(s.trim());
    }

    static boolean bool(JsonObject o, String k) {
        return has(o, k) && Boolean.parseBoolean(str(o, k));
    }

    /** The string values of an array field (numbers included), empty when absent. */
    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (has(o, k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) if (!e.isJsonNull()) out.add(e.getAsString());
        return out;
    }

    /** Copies the non-null fields of from into into, and returns into. */
    static JsonObject merge(JsonObject into, JsonObject from) {
        for (String k : from.keySet()) if (!from.get(k).isJsonNull()) into.add(k, from.get(k).deepCopy());
        return into;
    }

    static JsonArray array(Collection<?> items) {
        return (JsonArray) tree(items);
    }
}
