package unnamed;

public final class SuspendingState extends Continuation2 {
 public Object result;
 public int label;
 public PainterState state;

 public SuspendingState(ContinuationHandle continuation) {
  super(continuation);
 }

 @Override
 public final Object invokeSuspend(Object obj) {
  this.result = obj;
  // Setting the sign bit on label marks this call to load as a resumption from this saved state.
  this.label |= Integer.MIN_VALUE;
  return PainterLoader.load(null, null, this);
 }
}
