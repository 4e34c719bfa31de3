/*
 * Continuation frame for PreferencesReader.invokeSuspend: on resume it stores the result, sets the
 * top bit of label and calls invokeSuspend again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TrampolineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferencesReader owner;


    public TrampolineContinuation(PreferencesReader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
