// Stand-in: the libxposed API's module base class, answering framework questions through the
// framework's interface it is given.
package io.github.libxposed.api;

public abstract class XposedModule implements XposedInterface, XposedModuleInterface {
    private final XposedInterface base;

    public XposedModule(XposedInterface base, ModuleLoadedParam param) {
        this.base = base;
    }

    @Override
    public final String getFrameworkName() {
        return base.getFrameworkName();
    }

    @Override
    public final String getFrameworkVersion() {
        return base.getFrameworkVersion();
    }

    @Override
    public final long getFrameworkVersionCode() {
        return base.getFrameworkVersionCode();
    }

    @Override
    public final long getFrameworkProperties() {
        return base.getFrameworkProperties();
    }
}
