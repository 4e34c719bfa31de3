// Stand-in for Navigation's NavDestination: a route pattern such as "profile/{profileId}", in a graph that may nest.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Destination {
    /** The id a destination has before it gets one (NavDestination's companion constant). */
    public static final int defaultId = 0;

    public final String route;
    /** The graph this destination belongs to, null for the root graph. */
    public Destination parent;
    /** What the destination shows: a composable lambda taking (scope, entry, composer, changed flags). */
    public final Object content;
    /** The arguments declared with NavType.LongType: their values are longs, the others strings. */
    public final java.util.Set<String> longArguments = new java.util.HashSet<>();

    public Destination(String route, Object content) {
        this.route = route;
        this.content = content;
    }

    private List<String> segments(String path) {
        String plain = path;
        int query = plain.indexOf('?');
        if (query >= 0) {
            plain = plain.substring(0, query);
        }
        List<String> out = new ArrayList<>();
        for (String part : plain.split("/", -1)) {
            out.add(part);
        }
        return out;
    }

    /** The arguments of a concrete route when it matches this pattern, else null. */
    public Bundle match(String concrete) {
        List<String> pattern = segments(route);
        List<String> actual = segments(concrete);
        if (pattern.size() != actual.size()) {
            return null;
        }
        Bundle arguments = new Bundle();
        for (int i = 0; i < pattern.size(); i++) {
            String p = pattern.get(i);
            if (p.startsWith("{") && p.endsWith("}")) {
                put(arguments, p.substring(1, p.length() - 1), Uri.decode(actual.get(i)));
            } else if (!p.equals(actual.get(i))) {
                return null;
            }
        }
        int query = concrete.indexOf('?');
        if (query >= 0) {
            Uri uri = Uri.parse("x://x/" + concrete.substring(query));
            for (String name : uri.getQueryParameterNames()) {
                put(arguments, name, uri.getQueryParameter(name));
            }
        }
        return arguments;
    }

    private void put(Bundle arguments, String name, String value) {
        if (longArguments.contains(name)) {
            arguments.putLong(name, Long.parseLong(value));
        } else {
            arguments.putString(name, value);
        }
    }
}
