// Stand-in for the type that IndexedAccessor reads, named only there and in PointerInputCoroutine.kt (out): the two methods it calls.
package unnamed;

public interface hg1 {
    Object X0(int index);

    Object Q0(int index);
}
