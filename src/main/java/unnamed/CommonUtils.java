package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CommonUtils {
    private CommonUtils() {
    }

    private static IconVector profilesIcon;

    /**
     * The library's material icon the profiles tab shows; the Compose stand-in knows it by name
     * only (see IconVector).
     */
    public static IconVector profilesIcon() {
        if (profilesIcon == null) {
            profilesIcon = IconVector.named("Profiles");
        }
        return profilesIcon;
    }

    /**
     * Renders a JSON value as canonical JSON text: objects with their keys sorted (each member
     * through JsonEntryMapper mode 0), arrays item by item, so equal values give equal text.
     */
    public static String toJsonValue(Object value) {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            Collections.sort(keys);
            JsonEntryMapper member = new JsonEntryMapper(0, object);
            StringBuilder text = new StringBuilder("{");
            for (String key : keys) {
                if (text.length() > 1) {
                    text.append(',');
                }
                text.append((String) member.invoke(key));
            }
            return text.append('}').toString();
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            StringBuilder text = new StringBuilder("[");
            for (int i = 0; i < array.length(); i++) {
                if (i > 0) {
                    text.append(',');
                }
                text.append(toJsonValue(array.opt(i)));
            }
            return text.append(']').toString();
        }
        if (value == null || value == JSONObject.NULL) {
            return "null";
        }
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        if (value instanceof Number) {
            try {
                return JSONObject.numberToString((Number) value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return String.valueOf(value);
    }
}
