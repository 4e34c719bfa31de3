// Stand-in: the Compose target that a receives a pointer event with (only its type).
package unnamed;


public interface cm4 {
    Object a(wl4 event, Object completion);
}
