package unnamed;

import kotlin.Unit;

/** The proxy form's Test button (kind 22): tests the proxy unless it is the one being tested already. */
public final class TaskDispatcher implements ActionCallback {
    public final Long testedId;
    public final ProxyEntry proxy;
    public final ActionCallback2 onTest;
    public final int kind;

    public TaskDispatcher(Long testedId, ProxyEntry proxy, ActionCallback2 onTest, int kind) {
        this.testedId = testedId;
        this.proxy = proxy;
        this.onTest = onTest;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (testedId == null || testedId.longValue() != proxy.id) {
            onTest.invoke(proxy);
        }
        return Unit.INSTANCE;
    }
}
