// Stand-in: the read observer a snapshot is observed with, a Function1 taking what was read.
package unnamed;

public interface rw0 extends mk1 {
}
