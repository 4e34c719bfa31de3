// Stand-in: the holder MiscUtilsKt.SwitchRow watches (library code nothing here calls; what it holds is not known).
package unnamed;

public final class ScopeMapValueSetHolder {
}
