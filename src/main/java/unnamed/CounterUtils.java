/*
 * Keeps a shared atomic counter starting at zero, and appends an ActionWrapper holding the action
 * to a modifier.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CounterUtils {

    public static final AtomicInteger counter = new AtomicInteger(0);

    public static Modifier decorate(Modifier modifier, Function1 action) {
        return modifier.then(new ActionWrapper(action, false));
    }
}
