package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * The chat list: one item per message in the messages state, the user's and the assistant's, with
 * the result lines of actions under the reply; while the busy state holds true a last item says the
 * assistant is working.
 */
public final class ListContentLambda implements Function1 {
    public final MutableState messagesState;
    public final Function0 openSettings;
    public final ConversationViewModel viewModel;
    public final Function1 itemAction;
    public final ValueState busyState;

    public ListContentLambda(MutableState messagesState, Function0 openSettings, ConversationViewModel viewModel, Function1 itemAction, ValueState busyState) {
        this.messagesState = messagesState;
        this.openSettings = openSettings;
        this.viewModel = viewModel;
        this.itemAction = itemAction;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyItems items = (LazyItems) obj;
        List<ChatMessage> messages = (List<ChatMessage>) this.messagesState.getValue();
        for (int i = 0; i < messages.size(); i++) {
            ChatMessage message = messages.get(i);
            items.item(Integer.valueOf(i), (Function3) (scope, composer, changed) -> {
                String text = (message.isUser() ? "You: " : "Assistant: ") + message.getText();
                ViewNodes.text((Composer) composer, text, Modifier.EMPTY.padding(12, 4, 12, 4));
                for (String line : message.getResult()) {
                    ViewNodes.text((Composer) composer, line, Modifier.EMPTY.padding(24, 0, 12, 4));
                }
                return kotlin.Unit.INSTANCE;
            });
        }
        if (((Boolean) this.busyState.getValue()).booleanValue()) {
            items.item("busy", (Function3) (scope, composer, changed) -> {
                ViewNodes.text((Composer) composer, "Thinking…", Modifier.EMPTY.padding(12, 4, 12, 4));
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
