package unnamed;

public final class SingletonKey extends NodeElement {
 /**
  * The only instance. Identity equality and a constant hash make every use of it compare equal.
  */
 public static final SingletonKey INSTANCE = new SingletonKey();

 @Override
 public final boolean equals(Object obj) {
  return obj == this;
 }

 @Override
 public final HostViewState create() {
  return new DefaultNode(0, 15, null);
 }

 /**
  * The node takes no parameters, so update leaves it unchanged.
  */
 @Override
 public final void update(HostViewState hostViewState) {
  DefaultNode defaultNode = (DefaultNode) hostViewState;
 }

 @Override
 public final int hashCode() {
  return 1739042953;
 }
}
