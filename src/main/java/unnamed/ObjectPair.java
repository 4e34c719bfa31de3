package unnamed;

/**
 * Holds two values of any type. Neither is checked, so either may be null.
 */
public final class ObjectPair {
 public final Object first;
 public final Object second;

 public ObjectPair(Object first, Object second) {
  this.first = first;
  this.second = second;
 }
}
