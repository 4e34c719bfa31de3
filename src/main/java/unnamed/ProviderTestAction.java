package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * The AI provider settings' "Test connection" button (kind 0): marks the test running and starts
 * CoroutineTask kind 0 in the screen's scope with the provider, key, model id and base URL as typed;
 * its answer ("Connected — model responded", "Failed: ...") ends the test and shows in the
 * snackbar. The view model and the kind (always 0) are not needed for it.
 */
public final class ProviderTestAction implements Function0 {
    public final ds2 testing;
    public final ds2 provider;
    public final ds2 apiKey;
    public final ds2 baseUrl;
    public final ds2 model;
    public final CoroutineScope scope;
    public final eb4 messages;

    public ProviderTestAction(ApiSettingsViewModel viewModel, ds2 testing, ds2 provider, ds2 apiKey, ds2 baseUrl, ds2 model,
            CoroutineScope scope, eb4 messages, int kind) {
        this.testing = testing;
        this.provider = provider;
        this.apiKey = apiKey;
        this.baseUrl = baseUrl;
        this.model = model;
        this.scope = scope;
        this.messages = messages;
    }

    @Override
    public Object invoke() {
        testing.setValue(true);
        kotlin.jvm.functions.Function1<String, Object> onMessage = message -> {
            testing.setValue(false);
            messages.enqueue(message, null, null);
            return Unit.INSTANCE;
        };
        CoroutineTask task = new CoroutineTask(provider.getValue(), ((String) apiKey.getValue()).trim(), ((String) model.getValue()).trim(),
                ((String) baseUrl.getValue()).trim(), onMessage, null, 0);
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
        return Unit.INSTANCE;
    }
}
