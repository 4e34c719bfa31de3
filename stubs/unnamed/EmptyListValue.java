// Adapter: Kotlin's EmptyList under the name the code uses.
package unnamed;

public final class EmptyListValue {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyListValue() {
    }
}
