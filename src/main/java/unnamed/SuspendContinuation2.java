/*
 * Holds the suspended state of ProfileRepository.submit: the L$ fields keep locals across
 * suspension points, label records where to resume, and result receives the value passed on
 * resumption.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public String L$0;
    public String L$1;
    public String L$2;
    public ProfileConfig L$3;
    public Object L$4;
    public ProfileItem L$5;
    public ProfileSource L$6;
    public String L$7;
    public Object result;
    public int label;
    public final ProfileRepository this$0;

    public SuspendContinuation2(ProfileRepository profileRepository, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters submit with this object as the continuation, so submit continues from the
        // saved label and fields rather than from the null arguments.
        return this.this$0.submit(null, null, null, null, this);
    }
}
