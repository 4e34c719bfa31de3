// Adapter: Compose's staticCompositionLocalOf (a ProvidableCompositionLocal with a default factory) under the name the code uses.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class ProFeatureLocal {
    private final ProvidableCompositionLocal<Object> local;

    public ProFeatureLocal(kotlin.jvm.functions.Function0<?> defaultFactory) {
        local = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }

    public ProvidedValue<Object> provides(Object value) {
        return local.provides(value);
    }

    /** current: the nearest provided value, else the default. */
    public Object current(Composer composer) {
        return composer.consume(local);
    }
}
