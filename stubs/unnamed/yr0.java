// Stand-in for lifecycle's InitializerViewModelFactoryBuilder under the name the code uses.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class yr0 {
    private final Map<Class<?>, mk1> initializers = new LinkedHashMap<>();

    public void addInitializer(Class<?> modelClass, mk1 initializer) {
        initializers.put(modelClass, initializer);
    }

    public my1 build() {
        return new my1(new LinkedHashMap<>(initializers));
    }
}
