// Stand-in for Navigation's NavigatorProvider cache of navigator names by class.
package unnamed;

import java.util.LinkedHashMap;

public final class lv2 {
    public static final LinkedHashMap b = new LinkedHashMap();

    private lv2() {
    }
}
