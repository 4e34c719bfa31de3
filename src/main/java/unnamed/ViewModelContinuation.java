/*
 * Continuation frame for AgentToolRunner.process. On resume it records the result, sets bit 31 of
 * label and calls process again with itself, so that method continues from its saved label.
 */
package unnamed;

public final class ViewModelContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final AgentToolRunner runner;

   public ViewModelContinuation(AgentToolRunner modelProvider, Continuation2 uCont) {
      super(uCont);
      this.runner = modelProvider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      Object object = this.runner.process(this);
      return object;
   }
}
