// Adapter: Compose's MutableState under the name the code uses (a MutableValue, a real snapshot state).
package unnamed;

public class ds2<T> extends MutableValue<T> implements sf4<T> {
    public ds2(Object initial) {
        super(initial);
    }
}
