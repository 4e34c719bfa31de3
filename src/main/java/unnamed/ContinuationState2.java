/*
 * Keeps the suspended state of one Orchestrator coroutine between resumptions. The numbered fields
 * hold values that must survive a suspension point. invokeSuspend stores the resumed value and
 * re-enters Orchestrator.resume with this same frame.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ContinuationState2 extends Continuation2 {
    public int I$0;
    public int I$1;
    public Iterator L$0;
    public List L$1;
    public Object L$2;
    public AiProvider L$3;
    public ResultHolder L$4;
    public String L$5;
    public String L$6;
    public String L$7;
    public String L$8;
    public HashMap L$9;
    public Integer L$10;
    public int label;
    public final Orchestrator outer;
    public Object result;

    public ContinuationState2(Orchestrator orchestrator, Continuation2 continuation2) {
        super(continuation2);
        this.outer = orchestrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so any lower bits already in label
        // are kept through this call.
        this.label |= Integer.MIN_VALUE;
        return Orchestrator.resume(this.outer, null, this);
    }
}
