/*
 * A suspension frame for AppServices.continueAgentLoop. Fields L$0 to L$10 keep that method's
 * local values while it is suspended, and result and label record how far it got. On resume, the
 * frame stores the delivered result, sets the sign bit of label, and calls continueAgentLoop again
 * with null arguments and this frame, so the saved fields carry all the state.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class ResumeState extends Continuation2 {
    public AgentToolRunner L$0;
    public String L$1;
    public String L$2;
    public List L$3;
    public AiProvider L$4;
    public AgentTurn L$5;
    public List L$6;
    public LinkContext L$7;
    public AgentLoopState L$8;
    public String L$9;
    public JSONObject L$10;
    public Object result;
    public int label;
    public final AppServices this$0;

    public ResumeState(AppServices appServices, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = appServices;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE marks the frame as resumed while keeping the step number in
        // the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.continueAgentLoop(null, null, null, null, null, null, null, null, this);
    }
}
