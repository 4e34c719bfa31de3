// Stand-in for the interface that StateHolderValue implements, named nowhere else: the method it overrides.
package unnamed;

public interface BooleanSource {
    boolean isInitialized();
}
