// Adapter: Compose's MutableState under the name the code uses, a real snapshot state (MutableValue).
package unnamed;

public class MutableState<T> extends MutableValue<T> implements ValueState<T> {
    public MutableState(Object initial) {
        super(initial);
    }
}
