package unnamed;

import kotlin.jvm.functions.Function2;

/** The diagnosis screen's snackbar host (kind 18): the last message shown, if any. */
public final class ActionRow implements Function2 {
    private final eb4 messages;

    public ActionRow(eb4 messages, int kind) {
        this.messages = messages;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        String message = messages.current();
        if (message != null) {
            ViewNodes.text((Composer) composer, message, Modifier.EMPTY.padding(16.0F, 8.0F, 16.0F, 8.0F));
        }
        return kotlin.Unit.INSTANCE;
    }
}
