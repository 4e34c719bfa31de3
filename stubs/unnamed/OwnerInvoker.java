// Stand-in for the type that SelectionHandles and SheetCallbackHelper take, named nowhere else.
package unnamed;

public interface OwnerInvoker {
}
