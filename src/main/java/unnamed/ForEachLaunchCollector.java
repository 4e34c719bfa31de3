/*
 * A ChannelFlow that merges several flows by launching one coroutine per source flow, each
 * emitting into the same channel through a shared FlowCollectorAdapter. create builds a buffered
 * channel and starts a ChannelDelegate on it with a task over this flow; copyWith rebuilds the
 * flow with a new context, capacity or overflow policy while keeping the same sources.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.Iterator;

public final class ForEachLaunchCollector extends ChannelFlow {
    public final Iterable flows;

    public ForEachLaunchCollector(
            Iterable flows,
            CoroutineStateOps context,
            int capacity,
            BufferOverflow onBufferOverflow) {

        super(context, capacity, onBufferOverflow);
        this.flows = flows;
    }

    @Override
    public Object collect(ChannelDelegate channel, Continuation continuation) {
        FlowCollectorAdapter collector = new FlowCollectorAdapter(channel);
        Iterator iterator = this.flows.iterator();
        // The loop only launches; collect returns Unit right after it, with no join on the
        // launched coroutines in this method.
        while (iterator.hasNext()) {
            FlowSource element = (FlowSource) iterator.next();
            CoroutineTask2 nonStructure = new CoroutineTask2(element, collector, null, 23);
            ContextBuilders.launch(channel, null, null, nonStructure, 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public ChannelFlow copyWith(
            CoroutineStateOps context,
            int capacity,
            BufferOverflow onBufferOverflow) {

        return new ForEachLaunchCollector(this.flows, context, capacity, onBufferOverflow);
    }

    @Override
    public JobHandle create(CoroutineScope scope) {
        CoroutineTask2 function = new CoroutineTask2(this, null, 21);
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        CoroutineStart start = CoroutineStart.DEFAULT;
        // The channel uses this flow's capacity, and the new context combines the scope with
        // this.context.
        ChannelSource buffered = UiHelpers.createChannel(this.capacity, 4, overflow);
        CoroutineStateOps save = ThemeIcons.newContext(scope, this.context);
        ChannelDelegate val = new ChannelDelegate(save, buffered);
        val.startWithMode(start, val, function);
        return val;
    }
}
