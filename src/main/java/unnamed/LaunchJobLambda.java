/*
 * Coroutine body that opens or closes a session's launch gate, chosen by kind. Kind 0 creates a
 * LaunchGate when the session has none, launches a CoroutineTask2 with the event channel and that
 * gate on the session scope, and stores the gate. Kind 1 does the mirror step with a GateReleaser
 * and clears the gate. create copies the session and kind into a fresh instance for each start,
 * and invoke runs that copy's body at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class LaunchJobLambda extends SuspendLambda implements Function2 {
    public final Session session;
    public final int kind;

    public LaunchJobLambda(Session session, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.session = session;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new LaunchJobLambda(this.session, continuation, 0);
            default:
                return new LaunchJobLambda(this.session, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) value;
        Continuation continuation = (Continuation) value2;
        switch (this.kind) {
            case 0:
                ((LaunchJobLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((LaunchJobLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                PrivacyKitUiKt.throwOnFailure(value);
                Session session = this.session;
                // The null check makes repeated kind-0 runs do nothing once a gate exists.
                if (session.gate == null) {
                    LaunchGate acquireGate = new LaunchGate();
                    EventChannel eventChannel = session.events;
                    if (eventChannel != null) {
                        ContextBuilders.launch(session.getScope(), null, null, new CoroutineTask2(eventChannel, acquireGate, null, 0), 3);
                    }
                    // The gate is stored even when events is null; then no task is launched but
                    // the session state still changes.
                    session.gate = acquireGate;
                }
                return unit;
            default:
                PrivacyKitUiKt.throwOnFailure(value);
                Session session2 = this.session;
                LaunchGate launchGate = session2.gate;
                // With no gate there is nothing to release, so a second kind-1 run does nothing.
                if (launchGate != null) {
                    GateReleaser releaseAction = new GateReleaser(launchGate);
                    EventChannel eventChannel2 = session2.events;
                    if (eventChannel2 != null) {
                        ContextBuilders.launch(session2.getScope(), null, null, new CoroutineTask2(eventChannel2, releaseAction, null, 1), 3);
                    }
                    // The gate is cleared whether or not a release task was launched.
                    session2.gate = null;
                }
                return unit;
        }
    }
}
