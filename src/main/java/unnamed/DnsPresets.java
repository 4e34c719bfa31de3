/*
 * Holds two shared ProFeatureLocal instances, created once at class load, one from
 * ValueSupplier(2) and one from Defaults.instance.
 */
package unnamed;

public abstract class DnsPresets {
    public static final ProFeatureLocal defaultPolicy;
    public static final ProFeatureLocal fallbackPolicy;

    static {
        defaultPolicy = new ProFeatureLocal(new ValueSupplier(2));
        fallbackPolicy = new ProFeatureLocal(Defaults.instance);
    }
}
