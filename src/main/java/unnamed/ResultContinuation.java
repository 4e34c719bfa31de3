/*
 * Continuation frame for a suspend call on WorkTrigger. On resume it stores the result, sets bit
 * 31 of label and re-enters WorkTrigger.awaitState with itself, so that call continues from its
 * saved label.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
   public WorkTrigger trigger;
   public Object result;
   public int label;
   public final WorkTrigger owner;

   public ResultContinuation(WorkTrigger owner, Continuation2 uCont) {
      super(uCont);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      Object object = WorkTrigger.awaitState(this.owner, this);
      return object;
   }
}
