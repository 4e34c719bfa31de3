// Stand-in: the callback that takes a text field's edit command (a Function1).
package unnamed;

public interface fj3 extends mk1 {
}
