package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The factory lambdas of the app's lazy values, one per index. Index 3, the only one in use, builds
 * the sandbox that LuaSandbox.SANDBOX_CACHE keeps.
 */
public final class IndexedFactory implements Function0 {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        return LuaSandbox.createSandboxGlobals();
    }
}
