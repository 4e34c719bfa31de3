// Stand-in for the holder that SelectionHandles builds from an OwnerInvoker, named nowhere else: only the constructor it calls.
package unnamed;

public class HandleHolder {
    public HandleHolder(OwnerInvoker ownerInvoker) {
    }
}
