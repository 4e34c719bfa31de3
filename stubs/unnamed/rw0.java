// Stand-in: the read observer a snapshot is observed with, a Function1 taking what was read.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface rw0 extends Function1 {
}
