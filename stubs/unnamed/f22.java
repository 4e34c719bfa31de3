// Stand-in: the Compose gesture node that the code awaits through X before a drag starts (only its type; nothing in the build makes one).
package unnamed;


public interface f22 {
    Object X(Object completion);
}
