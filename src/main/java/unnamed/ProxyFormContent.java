/*
 * Draws the proxy form on each pass of invoke: a full-width column of six text fields, an optional
 * error line, a row of buttons and, for an existing proxy, a full-width delete button under that
 * row. Each text field shows the current string of its MutableValue and gets a change callback
 * built around that same MutableValue. That callback is kept in the composer's slot and reused
 * across passes. The proxy and testedId fields decide which buttons appear and what the Test and
 * Save buttons say. The composer groups that are opened are closed again in reverse order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Form for adding or editing a proxy: text fields for label, host, port, credentials and
 * expected exit country, followed by the action buttons. A null proxy means a new entry is
 * being added; otherwise test and delete buttons are shown for it.
 */
public final class ProxyFormContent implements Function2 {
    public final MutableValue name;
    public final MutableValue host;
    public final MutableValue port;
    public final MutableValue username;
    public final MutableValue password;
    public final MutableValue exitCountry;
    /**
     * Shown as a text line under the fields only when it is non-null.
     */
    public final String error;
    /**
     * Null selects the "Add" label and hides the Test and Delete buttons; non-null selects "Save"
     * and supplies the id compared with testedId.
     */
    public final ProxyEntry proxy;
    public final Function1 onDelete;
    /**
     * May be null; compared against proxy.id to pick the Test button's label.
     */
    public final Long testedId;
    public final Function1 onTest;
    public final Function0 onCancel;
    /**
     * Not called here directly; it is wrapped with the proxy and all six MutableValues into the
     * Save button's click action.
     */
    public final Function3 onSave;

    /**
     * Stores each argument as given with no checks, so error, proxy and testedId may be null and
     * the callbacks are used as passed.
     */
    public ProxyFormContent(MutableValue name, MutableValue host, MutableValue port, MutableValue username, MutableValue password, MutableValue exitCountry, String error, ProxyEntry proxy, Function1 onDelete, Long testedId, Function1 onTest, Function0 onCancel, Function3 onSave) {
        this.name = name;
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.exitCountry = exitCountry;
        this.error = error;
        this.proxy = proxy;
        this.onDelete = onDelete;
        this.testedId = testedId;
        this.onTest = onTest;
        this.onCancel = onCancel;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When this check is false nothing is emitted and composer.W() runs instead; the method
        // still returns Unit.INSTANCE.
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            // Each field is read once into a local; the callbacks below capture these locals.
            MutableValue name = this.name;
            MutableValue host = this.host;
            MutableValue port = this.port;
            MutableValue username = this.username;
            MutableValue password = this.password;
            MutableValue exitCountry = this.exitCountry;
            String error = this.error;
            ProxyEntry proxy = this.proxy;
            Function1 onDelete = this.onDelete;
            Long testedId = this.testedId;
            Function1 onTest = this.onTest;
            Function0 onCancel = this.onCancel;
            Function3 onSave = this.onSave;
            // Column setup: the layout policy, hash, context and modifier are computed first, then
            // composer.f0() is called, and the branch on composer.S chooses between composer.l
            // with the factory and composer.o0(); the updateIfChanged calls run in both cases.
            Modifier columnModifier = SizeModifiers.c(Palette.a, 1.0f);
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.a(Alignments.c, PrivacyKitTools.OFFSET_START, composer, 0);
            // The composer's T value is folded to an int and stored through accentMuted as a boxed
            // Integer.
            int hashCode = Long.hashCode(composer.T);
            CompositionContext context = composer.m();
            Modifier materialized = AppIdMatcher.H(composer, columnModifier);
            ComposeUiNode.e.getClass();
            ViewFactory defaultValueProvider = DefaultStyles.defaultScheme;
            composer.f0();
            if (composer.S) {
                composer.l(defaultValueProvider);
            } else {
                composer.o0();
            }
            Updater.updateIfChanged(DefaultStyles.accentTertiary, composer, columnPolicy);
            Updater.updateIfChanged(DefaultStyles.accentSecondary, composer, context);
            Updater.updateIfChanged(DefaultStyles.accentMuted, composer, Integer.valueOf(hashCode));
            Updater.bindContent(composer, DefaultStyles.neutralStyle);
            Updater.updateIfChanged(DefaultStyles.accentPrimary, composer, materialized);
            Modifier labelWidth = SizeModifiers.c(Palette.a, 1.0f);
            // The MutableValue must hold a String; any other value fails this cast, and the same
            // holds for each field below.
            String labelText = (String) name.getValue();
            // Every field uses this same modifier shape: full width, then ComposableLambdas.D with
            // 0 and 4.
            Modifier labelModifier = ComposableLambdas.D(labelWidth, 0.0f, 4.0f, 1);
            // A new callback is built only when this check on name is true or the slot still holds
            // Composer.EMPTY. Otherwise the stored one is reused, and the same applies to each
            // field below.
            boolean labelChanged = composer.g(name);
            Object onLabelChange = composer.Q();
            if (labelChanged || onLabelChange == Composer.EMPTY) {
                onLabelChange = new LambdaSlot(28, name);
                composer.l0(onLabelChange);
            }
            // The string before the trailing flags is the field's visible label; the callback
            // built just above is the only per-field behaviour passed in.
            Coroutines.d(labelText, (Function1) onLabelChange, labelModifier, 0L, null, 0.0f, "Label", false, false, null, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 196608, 4161464);
            Modifier hostWidth = SizeModifiers.c(Palette.a, 1.0f);
            String hostText = (String) host.getValue();
            Modifier hostModifier = ComposableLambdas.D(hostWidth, 0.0f, 4.0f, 1);
            boolean hostChanged = composer.g(host);
            Object onHostChange = composer.Q();
            if (hostChanged || onHostChange == Composer.EMPTY) {
                onHostChange = new LambdaSlot(29, host);
                composer.l0(onHostChange);
            }
            Coroutines.d(hostText, (Function1) onHostChange, hostModifier, 0L, null, 0.0f, "SOCKS5 host", false, false, null, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 196608, 4161464);
            Modifier portWidth = SizeModifiers.c(Palette.a, 1.0f);
            String portText = (String) port.getValue();
            Modifier portModifier = ComposableLambdas.D(portWidth, 0.0f, 4.0f, 1);
            boolean portChanged = composer.g(port);
            Object onPortChange = composer.Q();
            if (portChanged || onPortChange == Composer.EMPTY) {
                // Port, username, password and country use TextFieldUpdater with tags 0 to 3,
                // while label and host use LambdaSlot with 28 and 29; each instance is tied to its
                // own MutableValue.
                onPortChange = new TextFieldUpdater(0, port);
                composer.l0(onPortChange);
            }
            Coroutines.d(portText, (Function1) onPortChange, portModifier, 0L, null, 0.0f, "Port", false, false, null, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 196608, 4161464);
            Modifier usernameWidth = SizeModifiers.c(Palette.a, 1.0f);
            String usernameText = (String) username.getValue();
            Modifier usernameModifier = ComposableLambdas.D(usernameWidth, 0.0f, 4.0f, 1);
            boolean usernameChanged = composer.g(username);
            Object onUsernameChange = composer.Q();
            if (usernameChanged || onUsernameChange == Composer.EMPTY) {
                onUsernameChange = new TextFieldUpdater(1, username);
                composer.l0(onUsernameChange);
            }
            Coroutines.d(usernameText, (Function1) onUsernameChange, usernameModifier, 0L, null, 0.0f, "Username (optional)", false, false, null, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 196608, 4161464);
            String passwordText = (String) password.getValue();
            // A fresh mask is created on every pass and passed only to the password field, in the
            // argument slot the other fields leave null.
            PasswordMask passwordMask = new PasswordMask();
            Modifier passwordModifier = ComposableLambdas.D(SizeModifiers.c(Palette.a, 1.0f), 0.0f, 4.0f, 1);
            boolean passwordChanged = composer.g(password);
            Object onPasswordChange = composer.Q();
            if (passwordChanged || onPasswordChange == Composer.EMPTY) {
                onPasswordChange = new TextFieldUpdater(2, password);
                composer.l0(onPasswordChange);
            }
            Coroutines.d(passwordText, (Function1) onPasswordChange, passwordModifier, 0L, null, 0.0f, "Password (optional)", false, false, null, null, null, null, true, 0, 0, passwordMask, null, null, composer, 1573248, 196608, 3899320);
            Modifier countryWidth = SizeModifiers.c(Palette.a, 1.0f);
            String countryText = (String) exitCountry.getValue();
            Modifier countryModifier = ComposableLambdas.D(countryWidth, 0.0f, 4.0f, 1);
            boolean countryChanged = composer.g(exitCountry);
            Object onCountryChange = composer.Q();
            if (countryChanged || onCountryChange == Composer.EMPTY) {
                onCountryChange = new TextFieldUpdater(3, exitCountry);
                composer.l0(onCountryChange);
            }
            Coroutines.d(countryText, (Function1) onCountryChange, countryModifier, 0L, null, 0.0f, "Expected exit country (2 letters, optional)", false, false, null, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 196608, 4161464);
            // Both branches open a group with composer.c0, using a different key in each, and the
            // single composer.q(false) after them closes whichever one was opened.
            if (error != null) {
                composer.c0(273865434);
                Icons.n(error, ComposableLambdas.D(Palette.a, 0.0f, 4.0f, 1), ((AppColors) composer.k(LocalColors.a)).getTone37(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
            } else {
                composer.c0(260287000);
            }
            composer.q(false);
            // The button row sits below the fields with a top offset of 12 and full width.
            Modifier rowModifier = ComposableLambdas.E(SizeModifiers.c(Palette.a, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13);
            ArrangementResult rowPolicy = SpacingScope.a(Alignments.a, PrivacyKitTools.SCALE_MIN, composer, 0);
            int rowHashCode = Long.hashCode(composer.T);
            CompositionContext rowContext = composer.m();
            Modifier rowMaterialized = AppIdMatcher.H(composer, rowModifier);
            composer.f0();
            if (composer.S) {
                composer.l(defaultValueProvider);
            } else {
                composer.o0();
            }
            Updater.updateIfChanged(DefaultStyles.accentTertiary, composer, rowPolicy);
            Updater.updateIfChanged(DefaultStyles.accentSecondary, composer, rowContext);
            // Combines the two steps the column performs separately: storing the hash through
            // accentMuted and binding neutralStyle.
            MiscUtils.configureSlots(rowHashCode, composer, DefaultStyles.accentMuted, composer, DefaultStyles.neutralStyle);
            Updater.updateIfChanged(DefaultStyles.accentPrimary, composer, rowMaterialized);
            // Test button and its spacer exist only for a saved proxy; a new entry gets an empty
            // group instead.
            if (proxy != null) {
                composer.c0(-171903114);
                long proxyId = proxy.id;
                // The test button shows progress while this proxy is the one being tested
                boolean idle = testedId == null || testedId.longValue() != proxyId;
                // The non-short-circuit | makes every composer.g call run even after one returns
                // true; the same pattern is used for Save and Delete.
                boolean testChanged = composer.g(testedId) | composer.g(proxy) | composer.g(onTest);
                Object onTestClick = composer.Q();
                if (testChanged || onTestClick == Composer.EMPTY) {
                    onTestClick = new TaskDispatcher(testedId, proxy, onTest, 22);
                    composer.l0(onTestClick);
                }
                // Each button in the row gets ButtonDefaults(1.0f, true).
                AppIdMatcher.h(idle ? "Test" : "Testing…", (Function0) onTestClick, new ButtonDefaults(1.0f, true), false, 0.0f, 0.0f, 0.0f, null, null, null, composer, 0, 2040);
                SettingsRowButton.l(composer, ComposableLambdas.D(Palette.a, 4.0f, 0.0f, 2));
            } else {
                composer.c0(-185755588);
            }
            // Closes the group opened by either branch of the proxy check above.
            composer.q(false);
            // onCancel is passed straight through, without being kept in a composer slot.
            AppIdMatcher.h("Cancel", onCancel, new ButtonDefaults(1.0f, true), false, 0.0f, 0.0f, 0.0f, null, null, null, composer, 6, 2040);
            SettingsRowButton.l(composer, ComposableLambdas.D(Palette.a, 4.0f, 0.0f, 2));
            String saveLabel = proxy == null ? "Add" : "Save";
            // A change in any of the eight captured values rebuilds the Save action, so it never
            // keeps stale references.
            boolean saveChanged = composer.g(onSave) | composer.g(proxy) | composer.g(name) | composer.g(host) | composer.g(port) | composer.g(username) | composer.g(password) | composer.g(exitCountry);
            Object onSaveClick = composer.Q();
            if (saveChanged || onSaveClick == Composer.EMPTY) {
                // Receives the MutableValue holders themselves, not the strings read earlier in
                // this pass.
                onSaveClick = new AsyncAction(onSave, proxy, name, host, port, username, password, exitCountry);
                composer.l0(onSaveClick);
            }
            // Unlike the other buttons, Save also gets the RememberHelper.b result in an argument
            // slot the others leave null.
            AppIdMatcher.h(saveLabel, (Function0) onSaveClick, new ButtonDefaults(1.0f, true), false, 0.0f, 0.0f, 0.0f, RememberHelper.b(composer), null, null, composer, 0, 1912);
            // Ends the row begun by the second composer.f0().
            composer.q(true);
            if (proxy != null) {
                composer.c0(275071086);
                // The delete action is rebuilt when onDelete or proxy changes.
                boolean deleteChanged = composer.g(onDelete) | composer.g(proxy);
                Object onDeleteClick = composer.Q();
                if (deleteChanged || onDeleteClick == Composer.EMPTY) {
                    onDeleteClick = new BoundAction(2, onDelete, proxy);
                    composer.l0(onDeleteClick);
                }
                // Sits outside the row at full width with a top offset of 8.
                AppIdMatcher.h("Delete proxy", (Function0) onDeleteClick, ComposableLambdas.E(SizeModifiers.c(Palette.a, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), false, 0.0f, 0.0f, 0.0f, null, null, null, composer, 390, 2040);
            } else {
                composer.c0(260287000);
            }
            composer.q(false);
            // Ends the column begun by the first composer.f0().
            composer.q(true);
        } else {
            // Taken when the check at the top is false, so none of the form is emitted on this
            // pass.
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
