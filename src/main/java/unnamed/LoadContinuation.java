package unnamed;

public final class LoadContinuation extends Continuation2 {
 public final SpoofManager spoofManager;
 public Object result;
 public int label;

 public LoadContinuation(SpoofManager spoofManager, Continuation2 continuation) {
  super(continuation);
  this.spoofManager = spoofManager;
 }

 @Override
 public final Object invokeSuspend(Object obj) {
  this.result = obj;
  // Setting the sign bit on label marks this findPid call as a resumption from this state.
  this.label |= Integer.MIN_VALUE;
  return this.spoofManager.findPid(null, this);
 }
}
