package unnamed;

import com.ralnetix.privacykit.PrivacyKitApplication;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * The Unlock Pro screen (the settings row "Unlock Pro", "Trial status and license key"): the licence
 * status (FREE, TRIAL with the days left, PRO), a licence-key field and Activate through
 * LicenseManager, with the outcome shown below.
 */
public final class UnlockProScreen {
    private UnlockProScreen() {
    }

    public static void show(Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1794212365);
        LicenseManager manager = ((PrivacyKitApplication) composer.getContext().getApplicationContext()).getContainer().licenseManager;
        Object slot = composer.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new UnlockProModel(manager);
            composer.updateRememberedValue(slot);
        }
        UnlockProModel model = (UnlockProModel) slot;
        Object scopeSlot = composer.rememberedValue();
        if (scopeSlot == Composer.EMPTY) {
            scopeSlot = AppHelpers.createCompositionScope(composer);
            composer.updateRememberedValue(scopeSlot);
        }
        CoroutineScope scope = (CoroutineScope) scopeSlot;
        ComposeEffects.launchedEffect(composer, new Object[] {model}, (effectScope, continuation) -> {
            model.refresh(scope);
            return Unit.INSTANCE;
        });
        ViewNodes.scaffold(composer, null, RouteScreen.topBar(composer, "Unlock Pro", onBack), null, null, null, (padding, c, f) -> {
            ViewNodes.column(composer, Modifier.EMPTY.fill(true, false).padding(16, 16, 16, 16), (column, c2, f2) -> {
                LicenseStatus status = model.getStatus().getValue();
                ViewNodes.text(composer, status == null ? "Checking license…" : "Status: " + UnlockProModel.describe(status), Modifier.EMPTY);
                if (status != null && status.getMessage() != null) {
                    ViewNodes.text(composer, status.getMessage(), Modifier.EMPTY);
                }
                ViewNodes.textField(composer, model.getKey().getValue(), value -> {
                    model.getKey().setValue((String) value);
                    return Unit.INSTANCE;
                }, Modifier.EMPTY.fill(true, false), "License key", !model.getBusy().getValue(), true);
                ViewNodes.button(composer, () -> {
                    model.activate(scope);
                    return Unit.INSTANCE;
                }, Modifier.EMPTY, !model.getBusy().getValue(), (label, c3, f3) -> {
                    ViewNodes.text(composer, "Activate", Modifier.EMPTY);
                    return Unit.INSTANCE;
                });
                String message = model.getMessage().getValue();
                if (message != null) {
                    ViewNodes.text(composer, message, Modifier.EMPTY);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }
}
