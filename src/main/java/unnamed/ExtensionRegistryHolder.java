/*
 * Provides a single shared ExtensionRegistryHolder, resolved once on first use: the registry
 * returned reflectively by getEmptyRegistry on ReflectionCache.emptyRegistryClass, otherwise the
 * empty one built in the static block.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryHolder {
    public static volatile ExtensionRegistryHolder instance;
    public static final ExtensionRegistryHolder emptyRegistry;

    static {
        ExtensionRegistryHolder registry = new ExtensionRegistryHolder();
        Map map = Collections.EMPTY_MAP;
        emptyRegistry = registry;
    }

    /**
     * Double-checked locking: the volatile instance lets later calls return without locking, and
     * the second read inside the lock keeps two threads from resolving it twice.
     */
    public static ExtensionRegistryHolder getInstance() {
        RegistryHolderConstants constants = RegistryHolderConstants.DEFAULT;
        ExtensionRegistryHolder read = instance;
        if (read == null) {
            synchronized (ExtensionRegistryHolder.class) {
                read = instance;
                if (read == null) {
                    // Prefer the registry provided reflectively, fall back to the empty one
                    ExtensionRegistryHolder tempResult = null;
                    Class registryClass = ReflectionCache.emptyRegistryClass;
                    if (registryClass != null) {
                        try {
                            Method method = registryClass.getDeclaredMethod("getEmptyRegistry");
                            tempResult = (ExtensionRegistryHolder) method.invoke(null);
                        } catch (Exception ignored) {}
                    }
                    read = tempResult;
                    if (read == null) {
                        read = emptyRegistry;
                    }
                    instance = read;
                }
            }
        }
        return read;
    }
}
