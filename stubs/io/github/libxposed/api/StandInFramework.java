// Stand-in: the hooking framework itself, only as far as loading modules goes. It reads the module
// classes from META-INF/xposed/java_init.list, creates each with its framework interface, and tells
// them a package was loaded into this process. It hooks nothing.
package io.github.libxposed.api;

import android.content.pm.ApplicationInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class StandInFramework implements XposedInterface {
    @Override
    public String getFrameworkName() {
        return "StandIn";
    }

    @Override
    public String getFrameworkVersion() {
        return "1.0";
    }

    @Override
    public long getFrameworkVersionCode() {
        return 1L;
    }

    @Override
    public long getFrameworkProperties() {
        return PROP_CAP_REMOTE;
    }

    /** Loads the modules the list names and hands each the package loaded into this process. */
    public List<XposedModule> loadPackage(ClassLoader loader, ApplicationInfo app) throws Exception {
        List<XposedModule> modules = new ArrayList<>();
        try (BufferedReader list = new BufferedReader(new InputStreamReader(loader.getResourceAsStream("META-INF/xposed/java_init.list"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = list.readLine()) != null) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                XposedModuleInterface.ModuleLoadedParam loaded = new XposedModuleInterface.ModuleLoadedParam() {
                    public boolean isSystemServer() {
                        return false;
                    }

                    public String getProcessName() {
                        return app.processName != null ? app.processName : app.packageName;
                    }
                };
                modules.add((XposedModule) loader.loadClass(line.trim()).getConstructor(XposedInterface.class, XposedModuleInterface.ModuleLoadedParam.class).newInstance(this, loaded));
            }
        }
        for (XposedModule module : modules) {
            module.onPackageLoaded(new XposedModuleInterface.PackageLoadedParam() {
                public String getPackageName() {
                    return app.packageName;
                }

                public ApplicationInfo getApplicationInfo() {
                    return app;
                }

                public ClassLoader getClassLoader() {
                    return loader;
                }

                public boolean isFirstPackage() {
                    return true;
                }
            });
        }
        return modules;
    }
}
