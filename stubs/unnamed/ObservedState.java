// Adapter: Compose's State under the name the code uses (the stand-in's MutableValue is one).
package unnamed;

public interface ObservedState<T> extends ReadOnlyState<T> {
}
