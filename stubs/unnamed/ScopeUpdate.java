// Stand-in for Compose's ScopeUpdateScope: what endRestartGroup returns, taking the body that composes the scope again.
package unnamed;

public final class ScopeUpdate {
    /** The body with its arguments, called with (composer, changed flags). */
    public kotlin.jvm.functions.Function2 block;
}
