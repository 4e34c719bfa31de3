package unnamed;

public final class FetchContinuation extends Continuation2 {
 public final Fetcher fetcher;
 public Object result;
 public int label;
 public long savedValue;

 public FetchContinuation(Fetcher fetcher, Continuation2 continuation) {
  super(continuation);
  this.fetcher = fetcher;
 }

 @Override
 public final Object invokeSuspend(Object obj) {
  this.result = obj;
  // Setting the sign bit on label marks this fetch call as a resumption. savedValue is kept across
  // suspensions.
  this.label |= Integer.MIN_VALUE;
  return this.fetcher.fetch(0L, null, this);
 }
}
