package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class JsonConvertersTest {
    private static JSONObject hook(String key, int v) throws Exception {
        return new JSONObject().put("scope", "app").put("target", "t").put("key", key).put("v", v);
    }

    @Test
    public void mergeReplacesByHookKeyAndAppendsTheRest() throws Exception {
        List<Object> sink = new ArrayList<>(List.of(hook("a", 1), hook("b", 1)));
        JSONArray incoming = new JSONArray().put(hook("a", 2)).put("not an object").put(hook("c", 1)).put(hook("c", 2));
        new JsonArrayConverter(incoming, 2).invoke(sink);
        List<String> merged = new ArrayList<>();
        for (Object o : sink) {
            merged.add(((JSONObject) o).getString("key") + ((JSONObject) o).getInt("v"));
        }
        assertEquals(List.of("a2", "b1", "c2"), merged);
        assertNotSame(incoming.get(0), sink.get(0));
        assertEquals("not an object", new JsonArrayConverter(incoming, 0).invoke(1));
    }

    @Test
    public void entryMapperRendersCanonicalMembersAndReadsModes() throws Exception {
        JSONObject json = new JSONObject("{\"k\":{\"b\":1,\"a\":[true,null,\"s\"]},\"m\":\"REAL\",\"x\":\"NOPE\"}");
        assertEquals("\"k\":{\"a\":[true,null,\"s\"],\"b\":1}", new JsonEntryMapper(0, json).invoke("k"));
        CountryEntry entry = (CountryEntry) new JsonEntryMapper(1, json).invoke("m");
        assertEquals("m", entry.first);
        assertEquals(DrmIdMode.REAL, entry.second);
        assertNull(new JsonEntryMapper(1, json).invoke("x"));
        assertNull(new JsonEntryMapper(1, json).invoke("missing"));
    }
}
