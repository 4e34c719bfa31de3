// Stand-in for the base class that TimestampedState extends, named nowhere else.
package unnamed;

public class BaseState {
}
