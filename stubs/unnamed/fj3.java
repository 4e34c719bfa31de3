// Stand-in: the callback that takes a text field's edit command (a Function1).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface fj3 extends Function1 {
}
