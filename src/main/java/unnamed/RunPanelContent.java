/*
 * Renders a run panel as a lazily built column, padded only at the top by the incoming content
 * padding. The column's items come from a RunPanelBody built from the captured coroutine scope,
 * context, label, model and state holders. That body is kept in the composer's remembered slot and
 * is rebuilt only when the scope, context, label or model changes. Change flags passed by the
 * caller decide whether the content is emitted or the group is skipped.
 */
package unnamed;

import android.content.Context;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * A three-argument function holding the captured values; the constructor fixes variant at 0, so
 * invoke always takes its single case.
 */
public final class RunPanelContent implements TriFunction {
    // Selects which of the two composable bodies this instance renders.
    public final int variant;
    public final CoroutineScope scope;
    public final Context context;
    public final String label;
    public final Object model;
    /**
     * The four state holders used directly keep their ObservableState type, while the rest are
     * stored as Object and cast back inside invoke.
     */
    public final ObservableState scriptState;
    public final ObservableState statusState;
    public final ObservableState extraState;
    public final ObservableState jobState;
    public final Object repository;
    public final Object application;
    public final Object runner;
    public final Object scriptId;
    public final Object values;
    public final Object outputScroll;


    public RunPanelContent(CoroutineScope scope, ObservableState scriptState, ObservableState statusState,
            ObservableState extraState, ObservableState jobState, ObservableState repositoryState,
            ObservableState applicationState, ObservableState runnerState, ObservableState scriptIdState,
            ObservableState valuesState, ObservableState outputScrollState, PanelModel model, Context context,
            String label) {
        variant = 0;
        this.scope = scope;
        this.context = context;
        this.label = label;
        this.model = model;
        this.scriptState = scriptState;
        this.statusState = statusState;
        this.extraState = extraState;
        this.jobState = jobState;
        this.repository = repositoryState;
        this.application = applicationState;
        this.runner = runnerState;
        this.scriptId = scriptIdState;
        this.values = valuesState;
        this.outputScroll = outputScrollState;
    }

    /**
     * o is the content padding, o1 the composer and o2 the integer change flags for this call.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        EmptySentinel empty = Composer.EMPTY;
        Object outputScroll = this.outputScroll;
        Object values = this.values;
        Object scriptId = this.scriptId;
        Object runner = this.runner;
        Object application = this.application;
        Object repository = this.repository;
        Object model = this.model;
        switch (variant) {
            case 0:
                {
                    PanelModel panelModel = (PanelModel) model;
                    ObservableState repositoryState = (ObservableState) repository;
                    ObservableState applicationState = (ObservableState) application;
                    ObservableState runnerState = (ObservableState) runner;
                    ObservableState scriptIdState = (ObservableState) scriptId;
                    ObservableState valuesState = (ObservableState) values;
                    ObservableState outputScrollState = (ObservableState) outputScroll;
                    ContentPadding padding = (ContentPadding) o;
                    UiComposer composer = (UiComposer) o1;
                    int intValue = (Integer) o2;
                    // When the low three flag bits say nothing about the padding, they are filled
                    // in: 4 if the composer reports the padding changed, 2 if not.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(padding) ? 4 : 2;
                    }
                    // Mask 0x13 keeps the bits worth 1, 2 and 16; for example flags 18 (unchanged
                    // padding plus 16) give 18, so the group may be skipped, while flags 4 give 0
                    // and the content runs.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        // Only the top value of the padding is applied, with the other sides set
                        // to zero.
                        UiModifier modifier = ComposeHelpers.paddingDefault(Fill.FILL_SIZE, 0.0F, padding.topPadding(), 0.0F,
                                0.0F, 13);
                        CoroutineScope scope = this.scope;
                        boolean changed = composer.changedInstance(scope);
                        Context context = this.context;
                        boolean changed1 = changed | composer.changedInstance(context);
                        String label = this.label;
                        // Only the scope, context, label and model are compared here; the state
                        // holders are not part of this check.
                        boolean changed2 = changed1 | composer.changed(label) | composer.changedInstance(panelModel);
                        Object remembered = composer.rememberedValue();
                        // A new body is built on first composition, when the slot still holds the
                        // empty sentinel, or after any compared input changed; otherwise the
                        // stored body is reused.
                        if (changed2 || remembered == empty) {
                            RunPanelBody body = new RunPanelBody(scope, this.scriptState, this.statusState, extraState,
                                    this.jobState, repositoryState, applicationState, runnerState, scriptIdState,
                                    valuesState, outputScrollState, panelModel, context, label);
                            composer.updateRememberedValue(body);
                            remembered = body;
                        }
                        // The remembered body serves as the column's item-building function.
                        ComposeUi.lazyColumn(0, 510, null, null, null, (Function1) remembered, composer, null, modifier, null,
                                null, false, false);
                    } else {
                        // Skipping leaves the content previously emitted for this group in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        // Any other variant emits nothing and returns Unit.
        return unit;
    }
}
