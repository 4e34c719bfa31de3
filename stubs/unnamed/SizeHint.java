// Stand-in for the hint that IntrinsicSize's height queries take, named nowhere else.
package unnamed;

public interface SizeHint {
}
