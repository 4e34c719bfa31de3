// Stand-in: a Compose swipe-to-dismiss state whose b holds its current value (only its type).
package unnamed;

public abstract class ec {
    public ds2<?> b;
}
