// Stand-in for Compose's RecomposeScopeImpl as endRestartGroup gives it: d takes the body that composes the scope again.
package unnamed;

public final class er3 {
    public Object d;
}
