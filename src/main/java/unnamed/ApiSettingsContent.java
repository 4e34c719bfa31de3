/*
 * Renders one of two pieces of an API settings screen, picked by the caseIndex that the chosen
 * constructor fixes. Case 0 builds a modifier from the first argument's d() value and passes it to
 * uc1.b together with a remembered ApiSettingsHandler. The other case lays out a column with base
 * URL and model id fields (for the custom provider only), an API key field, a save control and a
 * test-connection button. All of them read and write the same state holders, and the save and test
 * actions receive the view model, the coroutine scope, those states and onSave. Both cases call
 * composer.W() instead when T returns false.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ApiSettingsContent implements Function3 {
    /**
     * Zero selects the first branch of invoke. Any other value falls through to the default
     * branch, and the only other value set is 1.
     */
    public final int caseIndex;
    public final ApiSettingsViewModel viewModel;
    public final ds2 providerState;
    public final CoroutineScope actions;
    public final ds2 baseUrlState;
    public final ds2 modelIdState;
    public final ds2 apiKeyState;
    public final eb4 onSave;
    public final ds2 testingState;

    /**
     * Sets caseIndex to 0. It differs from the second constructor only in the order of its first
     * two parameters, which is what tells the two overloads apart.
     */
    public ApiSettingsContent(ds2 mutableValue, ApiSettingsViewModel apiSettingsViewModel, CoroutineScope coroutineScope, ds2 mutableValue2, ds2 mutableValue3, ds2 mutableValue4, eb4 requestQueue, ds2 mutableValue5) {
        this.caseIndex = 0;
        this.providerState = mutableValue;
        this.viewModel = apiSettingsViewModel;
        this.actions = coroutineScope;
        this.baseUrlState = mutableValue2;
        this.modelIdState = mutableValue3;
        this.apiKeyState = mutableValue4;
        this.onSave = requestQueue;
        this.testingState = mutableValue5;
    }

    /**
     * Sets caseIndex to 1, so invoke takes the default branch. It takes the same eight values as
     * the other constructor.
     */
    public ApiSettingsContent(ApiSettingsViewModel apiSettingsViewModel, ds2 mutableValue, CoroutineScope coroutineScope, ds2 mutableValue2, ds2 mutableValue3, ds2 mutableValue4, eb4 requestQueue, ds2 mutableValue5) {
        this.caseIndex = 1;
        this.viewModel = apiSettingsViewModel;
        this.providerState = mutableValue;
        this.actions = coroutineScope;
        this.baseUrlState = mutableValue2;
        this.modelIdState = mutableValue3;
        this.apiKeyState = mutableValue4;
        this.onSave = requestQueue;
        this.testingState = mutableValue5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int caseIndex = this.caseIndex;
        kotlin.Unit unit = Unit.INSTANCE;
        // Each remembered value read back with Q() is compared to this marker to decide whether a
        // fresh callback has to be built and stored.
        t60 emptySlot = Composer.EMPTY;
        switch (caseIndex) {
            case 0: {
                z43 drawScope2 = (z43) obj;
                sl1 composer = (sl1) obj2;
                int intValue = ((Integer) obj3).intValue();
                drawScope2.getClass();
                // The g() result is folded in only when neither bit of 6 is already set. For
                // example, an incoming 0 becomes 4 or 2 here.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(drawScope2) ? 4 : 2;
                }
                // For example, intValue 18 gives (18 & 19) == 18, so the second argument is false.
                // Any extra bit, as in 22, makes it true.
                if (composer.T(intValue & 1, (intValue & 19) != 18)) {
                    jp2 paddedModifier = ce.E(ba4.b, 0.0f, drawScope2.d(), 0.0f, 0.0f, 13);
                    ds2 providerState = this.providerState;
                    boolean providerChanged = composer.g(providerState);
                    ApiSettingsViewModel viewModel = this.viewModel;
                    boolean viewModelChanged = providerChanged | composer.i(viewModel);
                    CoroutineScope actions = this.actions;
                    boolean anyChanged = viewModelChanged | composer.i(actions);
                    Object content = composer.Q();
                    // The handler is rebuilt when the provider state, the view model or the scope
                    // reports a change, or when nothing has been stored yet. The other four states
                    // are captured but do not trigger a rebuild.
                    if (anyChanged || content == emptySlot) {
                        ApiSettingsHandler handler = new ApiSettingsHandler(viewModel, providerState, actions, this.baseUrlState, this.modelIdState, this.apiKeyState, this.onSave, this.testingState);
                        composer.l0(handler);
                        content = handler;
                    }
                    uc1.b(0, 510, null, null, null, (Function1) content, composer, null, paddedModifier, null, null, false, false);
                } else {
                    composer.W();
                }
                return unit;
            }
            default: {
                x72 itemScope = (x72) obj;
                sl1 composer2 = (sl1) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                itemScope.getClass();
                // This uses masks 17 and 16, not the 19 and 18 of the first branch. For example,
                // 16 gives false and 17 gives true.
                if (composer2.T(intValue2 & 1, (intValue2 & 17) != 16)) {
                    gp2 modifierCompanion = gp2.a;
                    jp2 columnModifier = ce.C(ba4.c(modifierCompanion, 1.0f), 16.0f, 6.0f);
                    zd0 measurePolicy = xd0.a(pv.c, b61.D, composer2, 0);
                    // Uses the hash of composer2's T field and later hands it to uc1.T under
                    // ki0.f.
                    int compositeKeyHash = Long.hashCode(composer2.T);
                    o73 localMap = composer2.m();
                    jp2 materializedModifier = f12.H(composer2, columnModifier);
                    li0.e.getClass();
                    ej0 nodeFactory = ki0.b;
                    composer2.f0();
                    // On the S path a node is created from nodeFactory. Otherwise o0() is called,
                    // and then the same five uc1 calls run in both cases.
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    uc1.T(ki0.e, composer2, measurePolicy);
                    uc1.T(ki0.d, composer2, localMap);
                    Integer keyHash = compositeKeyHash;
                    uc1.T(ki0.f, composer2, keyHash);
                    uc1.L(composer2, ki0.g);
                    uc1.T(ki0.c, composer2, materializedModifier);
                    ds2 providerState = this.providerState;
                    ds2 mutableValue = this.baseUrlState;
                    ds2 mutableValue2 = this.modelIdState;
                    // Only the custom provider asks for a base URL and a model id.
                    if (((AiProvider) providerState.getValue()) == AiProvider.CUSTOM) {
                        // The two branches pass different constants to c0. The q(false) after the
                        // if/else runs whichever branch was taken.
                        composer2.c0(-1837708529);
                        long hintColor = ((vd0) composer2.k(wd0.a)).i();
                        gb1.n("Any OpenAI-compatible endpoint. Paste the base URL from your provider's docs (e.g. https://openrouter.ai/api/v1) and the model id (e.g. meta-llama/llama-3.1-8b-instruct:free).",
                                ce.E(ba4.c(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7), hintColor, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer2, 48, 0, 262136);
                        String str = (String) mutableValue.getValue();
                        jp2 baseUrlModifier = ce.E(ba4.c(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7);
                        Object baseUrlCallback = composer2.Q();
                        // Each field callback is created once, when the stored value is still the
                        // empty marker, and is never rebuilt. FieldLambda codes 6, 7 and 8 each
                        // wrap their own state.
                        if (baseUrlCallback == emptySlot) {
                            baseUrlCallback = new FieldLambda(6, mutableValue);
                            composer2.l0(baseUrlCallback);
                        }
                        ll2.d(str, (Function1) baseUrlCallback, baseUrlModifier, 0L, null, 0.0f, "Base URL", false, false, null, null, null, null, true, 0, 0, null, null, null, composer2, 1573296, 196608, 4161464);
                        String str2 = (String) mutableValue2.getValue();
                        jp2 modelIdModifier = ce.E(ba4.c(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7);
                        Object modelIdCallback = composer2.Q();
                        if (modelIdCallback == emptySlot) {
                            modelIdCallback = new FieldLambda(7, mutableValue2);
                            composer2.l0(modelIdCallback);
                        }
                        ll2.d(str2, (Function1) modelIdCallback, modelIdModifier, 0L, null, 0.0f, "Model id", false, false, null, null, null, null, true, 0, 0, null, null, null, composer2, 1573296, 196608, 4161464);
                    } else {
                        // For any provider other than CUSTOM, only c0 runs here, so neither the
                        // base URL field nor the model id field is emitted.
                        composer2.c0(-1843063655);
                    }
                    composer2.q(false);
                    ds2 mutableValue3 = this.apiKeyState;
                    String str3 = (String) mutableValue3.getValue();
                    // The label is the provider's label() text followed by " API key".
                    String concat = t33.j(((AiProvider) providerState.getValue()).label(), " API key");
                    // A new b63 is created on every pass. It is given only to the API key field,
                    // in the slot that the other two fields leave null.
                    b63 keyTransformation = new b63();
                    jp2 apiKeyModifier = ce.E(ba4.c(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    Object apiKeyCallback = composer2.Q();
                    if (apiKeyCallback == emptySlot) {
                        apiKeyCallback = new FieldLambda(8, mutableValue3);
                        composer2.l0(apiKeyCallback);
                    }
                    ll2.d(str3, (Function1) apiKeyCallback, apiKeyModifier, 0L, null, 0.0f, concat, false, false, null, null, null, null, true, 0, 0, keyTransformation, null, null, composer2, 432, 196608, 3899320);
                    ApiSettingsViewModel apiSettingsViewModel = this.viewModel;
                    // The save action's change check covers only the view model, the provider
                    // state and the scope, the same three inputs as the case 0 handler.
                    boolean saveInputsChanged = composer2.i(apiSettingsViewModel) | composer2.g(providerState);
                    CoroutineScope actions = this.actions;
                    boolean saveChanged = saveInputsChanged | composer2.i(actions);
                    Object saveCallback = composer2.Q();
                    eb4 onSave = this.onSave;
                    if (saveChanged || saveCallback == emptySlot) {
                        // The save action gets the view model, the scope, the provider state, the
                        // key, base URL and model id states, and onSave.
                        SaveAction saveAction = new SaveAction(apiSettingsViewModel, actions, providerState, mutableValue3, mutableValue, mutableValue2, onSave);
                        composer2.l0(saveAction);
                        saveCallback = saveAction;
                    }
                    f12.d((Function0) saveCallback, ce.E(ba4.c(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7), false, 0.0f, 0.0f, 0.0f, null, null, null, ce.e, composer2, 48, 1020);
                    ds2 mutableValue4 = this.testingState;
                    // The button reads "Testing…" while the testing flag is true and "Test
                    // connection" otherwise.
                    String str4 = ((Boolean) mutableValue4.getValue()).booleanValue() ? "Testing…" : "Test connection";
                    // The button is enabled only when no test is running and the key is not blank.
                    // For example, a key of "   " with testing false gives isBlank true, so the
                    // button is disabled.
                    boolean enabled = !((Boolean) mutableValue4.getValue()).booleanValue() && !StringsKt.isBlank((String) mutableValue3.getValue());
                    jp2 testModifier = ba4.c(modifierCompanion, 1.0f);
                    boolean testChanged = composer2.i(apiSettingsViewModel) | composer2.g(providerState) | composer2.i(actions);
                    Object testCallback = composer2.Q();
                    if (testChanged || testCallback == emptySlot) {
                        // This receives the same states as the save action plus the testing state.
                        // Its last argument is 0.
                        ProviderTestAction asyncAction = new ProviderTestAction(apiSettingsViewModel, mutableValue4, providerState, mutableValue3, mutableValue, mutableValue2, actions, onSave, 0);
                        composer2.l0(asyncAction);
                        testCallback = asyncAction;
                    }
                    f12.h(str4, (Function0) testCallback, testModifier, enabled, 0.0f, 0.0f, 0.0f, null, null, null, composer2, 384, 2032);
                    // This q(true) follows the column that was opened after f0() near the top of
                    // this branch.
                    composer2.q(true);
                } else {
                    composer2.W();
                }
                return unit;
            }
        }
    }
}
