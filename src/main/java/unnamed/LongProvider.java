/*
 * Supplies a long value on request through a single getter.
 */
package unnamed;

public interface LongProvider {

    long getValue();

}
