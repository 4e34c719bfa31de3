/*
 * Declares a two-object boolean test plus a hook that receives a ViewEvent.
 */
package unnamed;

public interface ItemMatcher {
    boolean matches(Object obj, Object obj2);

    void bind(ViewEvent viewEvent);
}
