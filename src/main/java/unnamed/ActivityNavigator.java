/*
 * Navigator registered as "activity" that binds to the first Activity found by unwrapping the
 * given context. It creates ActivityDestination objects, rejects every navigation to them with an
 * exception, and pops the back stack by finishing the bound Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

@NavigatorName("activity")
public class ActivityNavigator extends DestinationNavigator {
    public final Activity activity;

    public ActivityNavigator(Context context) {
        super();
        // first Activity in the chain of wrapped contexts, if any
        Iterator iterator = SequenceUtils.generate(context, ContextSteps.UNWRAP).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!(found instanceof Activity));
        // Stays null when the unwrap chain ends without an Activity, which makes popBackStack a
        // no-op.
        this.activity = (Activity) found;
    }

    @Override
    public final Destination createDestination() {
        return new ActivityDestination(this);
    }

    @Override
    public final Destination navigateTo(Destination destination) {
        Destination navDest = (ActivityDestination) destination;
        // Navigation always fails: a destination that is not an ActivityDestination throws
        // ClassCastException at the cast, and any other throws IllegalStateException naming it.
        String message = FormatUtils.finishMessage(new StringBuilder("Destination "), navDest.name, " does not have an Intent set.");
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final boolean popBackStack() {
        Activity activity = this.activity;
        // With no Activity bound there is nothing to finish, so the call reports that nothing was
        // popped.
        if (activity == null) {
            return false;
        }
        activity.finish();
        return true;
    }
}
