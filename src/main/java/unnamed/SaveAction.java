package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * The AI provider settings' Save button: saves the provider with the key, base URL and model id as
 * typed, in the screen's scope, and says "Saved" in the snackbar.
 */
public final class SaveAction implements Function0 {
    public final ApiSettingsViewModel viewModel;
    public final CoroutineScope scope;
    public final ds2 provider;
    public final ds2 apiKey;
    public final ds2 baseUrl;
    public final ds2 model;
    public final eb4 messages;

    public SaveAction(ApiSettingsViewModel viewModel, CoroutineScope scope, ds2 provider, ds2 apiKey, ds2 baseUrl, ds2 model, eb4 messages) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.provider = provider;
        this.apiKey = apiKey;
        this.baseUrl = baseUrl;
        this.model = model;
        this.messages = messages;
    }

    @Override
    public Object invoke() {
        viewModel.save(scope, (AiProvider) provider.getValue(), (String) apiKey.getValue(), (String) baseUrl.getValue(),
                (String) model.getValue(), messages);
        return Unit.INSTANCE;
    }
}
