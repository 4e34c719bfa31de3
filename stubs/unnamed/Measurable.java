// Stand-in for the measured type that IntrinsicSize's queries take, named nowhere else.
package unnamed;

public interface Measurable {
}
