// Adapter: Compose's MutableState of any value (a MutableValue) under the name the code uses.
package unnamed;

public class ObservableState extends MutableValue<Object> {
    public ObservableState(Object initial) {
        super(initial);
    }
}
