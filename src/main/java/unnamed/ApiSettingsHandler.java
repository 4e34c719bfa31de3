package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

/**
 * The AI provider settings' list: its introduction, a card per provider (a tap chooses it and fills the key field
 * with the key saved for it), then the fields and buttons (ApiSettingsContent's second case).
 */
public final class ApiSettingsHandler implements Function1 {
    public final ApiSettingsViewModel viewModel;
    public final ds2 provider;
    public final CoroutineScope scope;
    public final ds2 baseUrl;
    public final ds2 model;
    public final ds2 apiKey;
    public final eb4 messages;
    public final ds2 testing;

    public ApiSettingsHandler(ApiSettingsViewModel viewModel, ds2 provider, CoroutineScope scope, ds2 baseUrl, ds2 model, ds2 apiKey,
            eb4 messages, ds2 testing) {
        this.viewModel = viewModel;
        this.provider = provider;
        this.scope = scope;
        this.baseUrl = baseUrl;
        this.model = model;
        this.apiKey = apiKey;
        this.messages = messages;
        this.testing = testing;
    }

    @Override
    public Object invoke(Object listScope) {
        LazyItems items = (LazyItems) listScope;
        // The introduction (PrivacyPanelContent's default piece) stands above the providers.
        items.item("intro", new PrivacyPanelContent(29));
        for (AiProvider choice : AiProvider.values()) {
            items.item(choice.name(), (kotlin.jvm.functions.Function3) (itemScope, c, f) -> {
                Composer composer = (Composer) c;
                kotlin.jvm.functions.Function0 onChoose = () -> {
                    if (provider.getValue() != choice) {
                        provider.setValue(choice);
                        viewModel.loadKey(scope, choice, apiKey);
                    }
                    return Unit.INSTANCE;
                };
                ViewNodes.card(composer, Modifier.EMPTY.fill(true, false).padding(16, 4, 16, 4), onChoose, (kotlin.jvm.functions.Function3) (card, c2, f2) -> {
                    ViewNodes.text(composer, (provider.getValue() == choice ? "● " : "○ ") + choice.label(), Modifier.EMPTY.padding(16, 12, 16, 12));
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
        items.item("fields", new ApiSettingsContent(viewModel, provider, scope, baseUrl, model, apiKey, messages, testing));
        return Unit.INSTANCE;
    }
}
