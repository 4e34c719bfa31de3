/*
 * Stores the suspended state of ProfileRepository.loadPage: a page, two ints, the resumption
 * result and the resume label.
 */
package unnamed;

public final class SuspendContinuationP extends Continuation2 {
    public ProfilePage L$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final ProfileRepository this$0;

    public SuspendContinuationP(ProfileRepository profileRepository, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Calls loadPage again with this object, so its state machine resumes at the saved label
        // instead of starting over.
        return this.this$0.loadPage(0, this, null, null);
    }
}
