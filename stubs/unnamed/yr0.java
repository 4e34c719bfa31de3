// Stand-in for lifecycle's InitializerViewModelFactoryBuilder under the name the code uses.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class yr0 {
    private final Map<Class<?>, Function1> initializers = new LinkedHashMap<>();

    public void addInitializer(Class<?> modelClass, Function1 initializer) {
        initializers.put(modelClass, initializer);
    }

    public my1 build() {
        return new my1(new LinkedHashMap<>(initializers));
    }
}
