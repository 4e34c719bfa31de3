// Stand-in: the Compose loader that k loads a value with, within a timeout (only its type).
package unnamed;


public interface kw0 {
    Object k(long timeout, Object completion);
}
