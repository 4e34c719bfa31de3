// Adapter: Continuation2 (Kotlin's ContinuationImpl) under its short name.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class rn0 extends Continuation2 {
    public rn0(Continuation completion) {
        super(completion);
    }
}
