package unnamed;

import kotlin.jvm.functions.Function0;

/** The chat screen's actions on its view model: 2 turns the assistant on, 3 allows the held action, 4 denies it. */
public final class ViewModelLambda implements Function0 {
    public final ConversationViewModel viewModel;
    public final int kind;

    public ViewModelLambda(ConversationViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                this.viewModel.enable();
                break;
            case 3:
                this.viewModel.confirm();
                break;
            case 4:
                this.viewModel.dismiss();
                break;
            default:
                throw new IllegalStateException("ViewModelLambda kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
