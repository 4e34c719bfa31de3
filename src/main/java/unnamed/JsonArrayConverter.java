/*
 * A Function1 whose mode picks the job: modes 0 and 1 read the string at an integer index of the
 * array, and any other mode merges the array's objects into a given list of JSONObjects, matching
 * entries by the key UiHelpers.buildHookKey derives. Checked exceptions are rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;
import kotlin.Unit;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class JsonArrayConverter implements Function1 {
    public final int mode;
    public final JSONArray array;

    public JsonArrayConverter(JSONArray array, int index) {
        this.mode = index;
        this.array = array;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            int mode = this.mode;
            JSONArray array = this.array;
            switch (mode) {
                case 0:
                    int index = ((Integer) obj).intValue();
                    String r = array.optString(index);
                    r.getClass();
                    return r;
                case 1:
                    index = ((Integer) obj).intValue();
                    r = array.optString(index);
                    r.getClass();
                    return r;
                default:
                    List sink = (List) obj;
                    sink.getClass();
                    // Position of each existing entry by key; with duplicate keys in the list the
                    // later position wins, since put overwrites.
                    HashMap keyPositions = new HashMap();
                    Iterator target = sink.iterator();
                    int position = 0;
                    while (target.hasNext()) {
                        Object element = target.next();
                        int i = position + 1;
                        if (position < 0) {
                            CollectionHelpers.throwIndexOverflow();
                            throw null;
                        }

                        JSONObject jObj = (JSONObject) element;
                        keyPositions.put(UiHelpers.buildHookKey(jObj), Integer.valueOf(position));
                        position = i;
                    }

                    // Entries with a known key replace the existing one, the rest are appended
                    int count = array.length();
                    for (position = 0; position < count; ++position) {
                        // Elements that are not JSON objects give null here and are skipped.
                        JSONObject j2 = array.optJSONObject(position);
                        if (j2 != null) {
                            // Reparsing the text makes a new object, so the list does not share
                            // this entry with the array.
                            j2 = new JSONObject(j2.toString());
                            String key = UiHelpers.buildHookKey(j2);
                            Integer id = (Integer) keyPositions.get(key);
                            if (id != null) {
                                // Example: list keys [a, b] and array keys [b, c] give [a, new b,
                                // c]; a key repeated in the array replaces the copy appended
                                // earlier, since its position was recorded.
                                sink.set(id.intValue(), j2);
                            } else {
                                keyPositions.put(UiHelpers.buildHookKey(j2), Integer.valueOf(sink.size()));
                                sink.add(j2);
                            }
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Casting to the type parameter is unchecked, so any Throwable, including JSONException,
     * escapes without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
