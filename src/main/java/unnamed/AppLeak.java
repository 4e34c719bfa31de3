package unnamed;

import java.util.List;

/** An app the coherence check found leaking at run time, with the names of what leaked (possibly none known). */
public final class AppLeak {
    public final String packageName;
    public final List<String> leaked;

    public AppLeak(String packageName, List<String> leaked) {
        this.packageName = packageName;
        this.leaked = leaked;
    }
}
