// Stand-in for Compose's LazyListScope under the name the code uses (LazyItems is one).
package unnamed;

public interface k92 {
    /** item(key, contentType, content) with the defaults mask. */
    static void a(k92 scope, Object key, tg0 content, int defaults) {
        ((LazyItems) scope).item(key, (kotlin.jvm.functions.Function3) content);
    }
}
