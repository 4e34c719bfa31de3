/*
 * A Function1 over keys of a JSON object: mode 0 renders a key and its value as a quoted-key,
 * colon, value fragment, and any other mode parses the string value as a DrmIdMode enum name.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class JsonEntryMapper implements Function1 {
    public final int mode;
    public final JSONObject json;

    public JsonEntryMapper(int mode, JSONObject json) {
        super();
        this.mode = mode;
        this.json = json;
    }

    @Override
    public Object invoke(Object obj) {
        int mode = this.mode;
        JSONObject json = this.json;
        String key = (String) obj;

        switch (mode) {
            case 0:
                String quoteKey = JSONObject.quote(key);
                Object value = json.opt(key);
                String valueJson = CommonUtils.toJsonValue(value);
                key = quoteKey + ':' + valueJson;
                return key;
            default:
                Object parsed;
                // A missing key or a name that DrmIdMode.valueOf rejects ends in ErrorResult, so
                // the mapper returns null instead of throwing; a match yields a CountryEntry of
                // the key and mode.
                try {
                    String name = json.getString(key);
                    name.getClass();
                    parsed = DrmIdMode.valueOf(name);
                } catch (Throwable e) {
                    parsed = new ErrorResult(e);
                }

                DrmIdMode mode1 = (DrmIdMode) (parsed instanceof ErrorResult ? null : parsed);
                return mode1 != null ? new CountryEntry(key, mode1) : null;
        }
    }
}
