// Stand-in: the Compose target that j hands a value to (only its type).
package unnamed;

public interface vf4 {
    void j(Object value);
}
