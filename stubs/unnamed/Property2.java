// Stand-in for Navigation's NavDestination.parent read as a function (the next step of the hierarchy walk).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Property2 {
    public static final Function1<Object, Object> parentOf = destination -> ((Destination) destination).parent;

    private Property2() {
    }
}
