// Adapter: lifecycle's HasDefaultViewModelProviderFactory under the name the code uses.
package unnamed;

public interface zo1 extends androidx.lifecycle.HasDefaultViewModelProviderFactory {
}
