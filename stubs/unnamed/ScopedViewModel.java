// Adapter: lifecycle's ViewModel under the name the code uses.
package unnamed;

public abstract class ScopedViewModel extends androidx.lifecycle.ViewModel {
}
