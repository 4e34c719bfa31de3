// Stand-in for the adapter that DatabaseRepository builds as DefaultValue(7), named nowhere else: only the constructor it calls.
package unnamed;

public class DefaultValue {
    public DefaultValue(int kind) {
    }
}
