// Stand-in: the libxposed API's view of the hooking framework (the API is not served; no framework
// is rebuilt): its name, version and property bits.
package io.github.libxposed.api;

public interface XposedInterface {
    int API = 100;
    long PROP_CAP_SYSTEM = 1L;
    long PROP_CAP_REMOTE = 1L << 1;
    long PROP_RT_API_PROTECTION = 1L << 2;

    String getFrameworkName();

    String getFrameworkVersion();

    long getFrameworkVersionCode();

    long getFrameworkProperties();
}
