// Adapter: Kotlin's Reflection.getOrCreateKotlinClass under the name the code uses.
package unnamed;

import kotlin.reflect.KClass;

public final class dt3 {
    private dt3() {
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
