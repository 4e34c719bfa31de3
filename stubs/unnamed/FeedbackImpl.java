// Stand-in for the Feedback that StateUpdater kind 7 casts to, named nowhere else: the method it calls.
package unnamed;

public abstract class FeedbackImpl implements Feedback {
    public abstract void perform(int type);
}
