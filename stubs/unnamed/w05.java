// Adapter: lifecycle's ViewModelStoreOwner under the name the code uses.
package unnamed;

public interface w05 extends androidx.lifecycle.ViewModelStoreOwner {
}
