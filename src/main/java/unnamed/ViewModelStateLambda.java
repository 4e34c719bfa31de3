package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/** Kind 2: sends the typed message through the chat view model and empties the input. */
public final class ViewModelStateLambda implements Function0 {
    public final int kind;
    public final ConversationViewModel viewModel;
    public final MutableState state;

    public ViewModelStateLambda(int kind, ConversationViewModel viewModel, MutableState state) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 2) {
            throw new IllegalStateException("ViewModelStateLambda kind " + this.kind);
        }
        String text = (String) this.state.getValue();
        if (!StringsKt.isBlank(text)) {
            this.viewModel.send(text);
            this.state.setValue("");
        }
        return kotlin.Unit.INSTANCE;
    }
}
