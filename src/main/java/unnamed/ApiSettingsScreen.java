package unnamed;

import com.ralnetix.privacykit.PrivacyKitApplication;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * The AI provider settings screen (the settings row "AI Providers"): a top bar with Back, and
 * ApiSettingsContent's list of providers, fields, Save and "Test connection", over the saved
 * settings, with the last message (ActionRow, as the diagnosis screen's snackbar host) below.
 */
public final class ApiSettingsScreen {
    private ApiSettingsScreen() {
    }

    public static void show(Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1130486417);
        SettingsStore store = ((PrivacyKitApplication) composer.getContext().getApplicationContext()).getContainer().settingsStore;
        ApiSettingsViewModel viewModel = (ApiSettingsViewModel) composer.remember(() -> new ApiSettingsViewModel(store));
        ds2 provider = (ds2) composer.remember(() -> new ds2(AiProvider.NONE));
        ds2 baseUrl = (ds2) composer.remember(() -> new ds2(""));
        ds2 model = (ds2) composer.remember(() -> new ds2(""));
        ds2 apiKey = (ds2) composer.remember(() -> new ds2(""));
        ds2 testing = (ds2) composer.remember(() -> new ds2(false));
        eb4 messages = (eb4) composer.remember(eb4::new);
        CoroutineScope scope = (CoroutineScope) composer.remember(() -> AppHelpers.createCompositionScope(composer));
        ComposeEffects.launchedEffect(composer, new Object[] {viewModel}, (effectScope, continuation) -> {
            viewModel.load(scope, provider, apiKey, baseUrl, model);
            return Unit.INSTANCE;
        });
        ApiSettingsContent content = new ApiSettingsContent(provider, viewModel, scope, baseUrl, model, apiKey, messages, testing);
        ViewNodes.scaffold(composer, null, RouteScreen.topBar(composer, "AI Providers", onBack), null, new ActionRow(messages, 18), null, (padding, c, f) -> {
            // The stand-in's scaffold lays the content out below the bar, so no padding is left over.
            content.invoke(new b53(0.0f, 0.0f, 0.0f, 0.0f), composer, 0);
            return Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }
}
