/*
 * Continuation for NetworkSettingsReader.collect. On resumption it records the result, sets the
 * sign bit of label, and calls collect(null, this) again, passing itself along with result and
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NetworkSettingsContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final NetworkSettingsReader owner;

    public NetworkSettingsContinuation(NetworkSettingsReader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
