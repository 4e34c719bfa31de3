/*
 * Resumption frame for AppHelpers.initialize. invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, and calls initialize again with four null arguments and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import com.ralnetix.privacykit.PrivacyKitApplication;

public final class PrivacyKitContinuation extends Continuation2 {
    public PrivacyKitApplication application;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppHelpers.initialize(null, null, null, null, this);
    }

    public PrivacyKitContinuation(Continuation continuation) {
        super(continuation);
    }
}
