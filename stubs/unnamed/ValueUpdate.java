// Stand-in for the update that StateUpdater kind 5 stores, named nowhere else: the two methods it calls.
package unnamed;

public interface ValueUpdate {
    Object value();

    Object extra();
}
