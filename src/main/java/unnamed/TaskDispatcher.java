package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * The proxy form's Test button (kind 22): tests the proxy unless it is the one being tested
 * already. Kind 24: the place search field's text change, written to the query state.
 */
public final class TaskDispatcher implements Function0, Function1 {
    public final Long testedId;
    public final ProxyEntry proxy;
    public final Function1 onTest;
    public final int kind;
    public final MutableState queryState;

    public TaskDispatcher(Long testedId, ProxyEntry proxy, Function1 onTest, int kind) {
        this.testedId = testedId;
        this.proxy = proxy;
        this.onTest = onTest;
        this.kind = kind;
        this.queryState = null;
    }

    public TaskDispatcher(int kind, MutableState queryState) {
        this.testedId = null;
        this.proxy = null;
        this.onTest = null;
        this.kind = kind;
        this.queryState = queryState;
    }

    @Override
    public Object invoke() {
        if (testedId == null || testedId.longValue() != proxy.id) {
            onTest.invoke(proxy);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object text) {
        queryState.setValue((String) text);
        return Unit.INSTANCE;
    }
}
