// Stand-in for Compose's ComposableLambda under the name the code uses (ComposableLambda3 is one).
package unnamed;

public interface tg0 {
}
