// Stand-in for Compose's PersistentCompositionLocalMap under the name the code uses (CompositionContext is one).
package unnamed;

public interface o73 {
}
