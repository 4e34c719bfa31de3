/*
 * Builds the diagnosis screen from static composable functions, each of which takes a composer and
 * an int of flag bits. CoherenceScreen is the entry point. It takes the container from the
 * application context, remembers a coroutine scope, snackbarHost and two holders that start at
 * null, obtains a DiagnosisViewModel, and passes all of these into the content lambdas.
 * addVisibleChecks fills a list scope with a heading and one CheckRow-style item per allowed
 * CheckResult. DivergenceReport renders a CoherenceDetail as a severity header, FindingRow entries
 * and action buttons, and OutputCard shows text output with optional Fix and Close buttons. The
 * detail and AI-report dialogs are shown only while their holders contain non-null values.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlinx.coroutines.CoroutineScope;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Every member is static and the class is abstract, so it is used only through its static members.
 */
public abstract class DiagnosisScreenKt {
    // Package names of the LSPosed manager app.
    public static final List exemptPackages = v10.G(new String[]{"org.lsposed.manager", "io.github.lsposed.manager"});

    /**
     * Renders one CoherenceDetail. Its severity sets the header text and color. WARN adds one
     * FindingRow per identifier leak and per app leak, and ADVISORY adds a fixed explanatory
     * paragraph. A row with Diagnose and Close buttons always ends the layout. Each FindingRow
     * binds onOpenItem to that finding's route string.
     */
    public static final void DivergenceReport(CoherenceDetail detail, Function1 onOpenItem, Function0 onDiagnose, Function0 onClose, sl1 composer, int i) {
        composer.d0(525100154);
        // Each checked parameter adds one bit of a pair to i: 4 or 2 for detail, 32 or 16 for
        // onOpenItem, and 256 or 128 for onDiagnose, depending on what the composer.i check
        // returns for it.
        int dirty = i | (composer.i(detail) ? 4 : 2) | (composer.i(onOpenItem) ? 32 : 16) | (composer.i(onDiagnose) ? 256 : 128);
        // 0x493 is 1171 and 1170 is the same mask without bit 1. For example, i = 1024 with all
        // three checks false gives dirty & 0x493 = 1024|128|16|2 = 1170, so composer.T receives
        // false as its second argument. Otherwise the else branch calls composer.W().
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            vd0 colors = (vd0) composer.k(wd0.a);
            Severity severity = detail.severity;
            boolean isWarn = severity == Severity.WARN;
            boolean isAdvisory = severity == Severity.ADVISORY;
            i53 entry;
            // Each severity maps to a label and a color value packed into an i53. Any other
            // severity calls uu1.e() and returns at once, so no content is emitted and no restart
            // block is installed.
            switch (severity) {
                case PASS: {
                    long longValue = z10.f(4281648985L);
                    ld0 colorValue = new ld0(longValue);
                    entry = new i53("✓ No divergence", colorValue);
                    break;
                }
                case ADVISORY: {
                    long advisoryColor = colors.i();
                    ld0 colorValue2 = new ld0(advisoryColor);
                    entry = new i53("ⓘ Advisory", colorValue2);
                    break;
                }
                case WARN: {
                    long warnColor = colors.b();
                    ld0 colorValue3 = new ld0(warnColor);
                    entry = new i53("⚠ Attention", colorValue3);
                    break;
                }
                default:
                    uu1.e();
                    return;
            }
            // Reads back the two halves of the chosen i53: the label as a String, and the raw long
            // inside the ld0 color wrapper.
            String str = (String) entry.b;
            long j = ((ld0) entry.c).a;
            gp2 modifier = gp2.a;
            jp2 fillWidth = ba4.c(modifier, 1.0F);
            zd0 columnPolicy = xd0.a(pv.c, b61.D, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            o73 localMap = composer.m();
            jp2 materialized = f12.H(composer, fillWidth);
            ej0 nodeFactory = ki0.b;
            // The composer.S test chooses between composer.l with the node factory and
            // composer.o0. The same pair recurs for every node opened in this file, and each
            // opened node is matched by a later composer.q(true).
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            uc1.T(ki0.e, composer, columnPolicy);
            uc1.T(ki0.d, composer, localMap);
            Integer boxedKeyHash = keyHash;
            uc1.T(ki0.f, composer, boxedKeyHash);
            uc1.L(composer, ki0.g);
            uc1.T(ki0.c, composer, materialized);
            ep4 headerStyle = ((gp4) composer.k(hp4.a)).d();
            // The fifth argument to ce.E is 4.0F for PASS and 10.0F for WARN or ADVISORY, which
            // leaves more room when findings or advisory text follow the header.
            gb1.n(str, ce.E(modifier, 0.0F, 0.0F, 0.0F, !isWarn && !isAdvisory ? 4.0F : 10.0F, 7), j, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, headerStyle, composer, 0, 0, 131064);
            // Both branches open a group with their own key, so the single composer.q(false) below
            // closes whichever one ran. The extra group opened inside WARN is closed by the
            // q(false) after the identifier loop.
            if (isWarn) {
                composer.c0(1641948909);
                composer.c0(-778317505);
                // The title quotes the leak label and appends its value. The description becomes
                // the detail line, and the route combines the id with the identifiers/ prefix
                // through CoreUtils.longToString.
                for (IdentifierLeak identifierLeak : (List<IdentifierLeak>) detail.identifierLeaks) {
                    FindingRow(onOpenItem, colors, MiscUtils.joinFour("“", identifierLeak.label, "” — ", identifierLeak.value), identifierLeak.description, CoreUtils.longToString(identifierLeak.id, "identifiers/"), composer);
                }
                composer.q(false);
                ArrayList list2 = detail.appLeaks;
                int size2 = list2.size();
                int i5 = 0;
                while (i5 < size2) {
                    Object obj2 = list2.get(i5);
                    i5++;
                    AppLeak appLeak = (AppLeak) obj2;
                    // With a non-empty leaked list, the names are joined with ", ", passed through
                    // sg4.N0 with 160, and wrapped with re-sync advice. An empty list gets the
                    // fixed runtime-leak message instead.
                    String strConcat3 = !appLeak.leaked.isEmpty() ? MiscUtils.concat3("Leaked: ", sg4.N0(160, fd0.n0(appLeak.leaked, ", ", null, null, null, 62)), " — open to re-sync, then relaunch") : "Runtime leak — open to re-sync, then relaunch the app";
                    String str2 = appLeak.packageName;
                    // The package name serves both as the row title and as the suffix of the
                    // app_profiles/ route.
                    FindingRow(onOpenItem, colors, str2, strConcat3, MiscUtils.concat2("app_profiles/", str2), composer);
                }
            } else {
                composer.c0(1621794910);
            }
            composer.q(false);
            // Shown only for ADVISORY. Its text explains why such findings cannot be fixed, and it
            // is drawn in the same colors.i() tone as finding details.
            if (isAdvisory) {
                composer.c0(1642460316);
                gb1.n("The only findings are unfixable-by-design ceilings — the raw kernel string, or binder-served identities the module can't read back. Not leaks you can fix.",
                        null, colors.i(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((gp4) composer.k(hp4.a)).a(), composer, 0, 0,
                        131066);
            } else {
                composer.c0(1621794910);
            }
            composer.q(false);
            // The button row gets the top value 14.0F in ce.E, separating it from the findings
            // above.
            jp2 rowModifier = ce.E(ba4.c(modifier, 1.0F), 0.0F, 14.0F, 0.0F, 0.0F, 13);
            lx3 rowPolicy = kx3.a(pv.a, b61.A, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            o73 rowLocalMap = composer.m();
            jp2 rowMaterialized = f12.H(composer, rowModifier);
            ej0 rowNodeFactory = ki0.b;
            composer.f0();
            if (composer.S) {
                composer.l(rowNodeFactory);
            } else {
                composer.o0();
            }
            uc1.T(ki0.e, composer, rowPolicy);
            uc1.T(ki0.d, composer, rowLocalMap);
            Integer boxedRowKeyHash = rowKeyHash;
            uc1.T(ki0.f, composer, boxedRowKeyHash);
            uc1.L(composer, ki0.g);
            uc1.T(ki0.c, composer, rowMaterialized);
            // dirty >> 3 moves onDiagnose's pair from 256/128 down to 32/16. Masking with 0x70
            // keeps only that pair, matching the button's second argument slot. For example, 256
            // >> 3 & 0x70 | 6 = 38.
            f12.h("Diagnose with AI", onDiagnose, new r72(1.0F, true), false, 0.0F, 0.0F, 0.0F, null, null, null, composer,
                    dirty >> 3 & 0x70 | 6, 2040);
            ue1.l(composer, ba4.l(8.0F));
            f12.h("Close", onClose, new r72(1.0F, true), false, 0.0F, 0.0F, 0.0F, null, null, null, composer, 54, 2040);
            composer.q(true);
            composer.q(true);
        } else {
            composer.W();
        }
        // The restart block captures all four inputs and the original i rather than dirty, so a
        // later run recomputes the flag bits from scratch.
        er3 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new DivergenceRestartBlock(detail, onOpenItem, onDiagnose, onClose, i, 17);
        }
    }

    /**
     * Draws a clickable column with a title and a detail line. Tapping it runs the cached
     * ItemClickLambda built from onOpenItem and deepLinkRouteValue. This function opens no restart
     * scope of its own and relies on its caller's.
     */
    public static final void FindingRow(Function1 onOpenItem, vd0 colors, String title, String detail, String deepLinkRouteValue, sl1 composer) {
        jp2 fillWidth = ba4.c(gp2.a, 1.0F);
        // The click lambda is stored in the composer slot and rebuilt only when onOpenItem or the
        // route changes, or when the slot still holds Composer.EMPTY. Without this, a new lambda
        // would be made on every pass.
        boolean zG = composer.g(onOpenItem) | composer.g(deepLinkRouteValue);
        Object objQ = composer.Q();
        if (zG || objQ == Composer.EMPTY) {
            objQ = new ItemClickLambda(onOpenItem, deepLinkRouteValue, 6);
            composer.l0(objQ);
        }
        // The full-width modifier is made clickable first and then given 10.0F in ce.D, so the
        // padded area is part of the tap target.
        jp2 clickableModifier = ce.D(pm2.o(fillWidth, false, null, null, null, (Function0) objQ, 15), 0.0F, 10.0F, 1);
        zd0 columnPolicy = xd0.a(pv.c, b61.D, composer, 0);
        int keyHash = Long.hashCode(composer.T);
        o73 localMap = composer.m();
        jp2 materialized = f12.H(composer, clickableModifier);
        ej0 nodeFactory = ki0.b;
        composer.f0();
        if (composer.S) {
            composer.l(nodeFactory);
        } else {
            composer.o0();
        }
        uc1.T(ki0.e, composer, columnPolicy);
        uc1.T(ki0.d, composer, localMap);
        Integer boxedKeyHash = keyHash;
        uc1.T(ki0.f, composer, boxedKeyHash);
        uc1.L(composer, ki0.g);
        uc1.T(ki0.c, composer, materialized);
        // The title uses colors.f() and the detail uses colors.i(), and both share the same
        // typography style.
        long titleColor = colors.f();
        kg4 typography = hp4.a;
        gb1.n(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((gp4) composer.k(typography)).a(), composer, 0, 0, 131066);
        gb1.n(detail, null, colors.i(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((gp4) composer.k(typography)).a(), composer, 0, 0, 131066);
        // Closes the column node opened by composer.f0() above.
        composer.q(true);
    }

    /**
     * Lays out a full-width column holding a height-capped scrolling text area, then a row with an
     * optional Fix button and an always-present Close button.
     */
    public static final void OutputCard(String title, Function0 onFix, Function0 onClose, sl1 composer, int i) {
        composer.d0(581180761);
        // title is tested with composer.g and onFix with composer.i. Only bits 4/2 and 256/128
        // come from those checks, and the 0x493 test works as in DivergenceReport.
        int dirty = i | (composer.g(title) ? 4 : 2) | (composer.i(onFix) ? 256 : 128);
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            vd0 colors = (vd0) composer.k(wd0.a);
            ep4 textStyle = ((gp4) composer.k(hp4.a)).a();
            gp2 modifier = gp2.a;
            jp2 fillWidth = ba4.c(modifier, 1.0F);
            v00 horizontalAlignment = b61.D;
            lv verticalArrangement = pv.c;
            zd0 columnPolicy = xd0.a(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            o73 localMap = composer.m();
            jp2 materialized = f12.H(composer, fillWidth);
            ej0 nodeFactory = ki0.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            aj setMeasurePolicy = ki0.e;
            uc1.T(setMeasurePolicy, composer, columnPolicy);
            aj setLocalMap = ki0.d;
            uc1.T(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            aj setKeyHash = ki0.f;
            uc1.T(setKeyHash, composer, boxedKeyHash);
            e3 applyKeyHash = ki0.g;
            uc1.L(composer, applyKeyHash);
            aj setModifier = ki0.c;
            uc1.T(setModifier, composer, materialized);
            // Scrollable output area, capped at 420dp in height.
            jp2 scrollModifier = ce.D(v10.P(ba4.g(ba4.c(modifier, 1.0F), 0.0F, 420.0F, 1), v10.O(composer), true), 0.0F, 8.0F, 1);
            zd0 innerPolicy = xd0.a(verticalArrangement, horizontalAlignment, composer, 0);
            int innerKeyHash = Long.hashCode(composer.T);
            o73 innerLocalMap = composer.m();
            jp2 innerMaterialized = f12.H(composer, scrollModifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            uc1.T(setMeasurePolicy, composer, innerPolicy);
            uc1.T(setLocalMap, composer, innerLocalMap);
            // MiscUtils.setCompositeKeyHash performs the same key-hash steps that the outer column
            // does with uc1.T and uc1.L.
            MiscUtils.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            uc1.T(setModifier, composer, innerMaterialized);
            // When StringsKt.isBlank(title) holds, the text "No output." is shown in place of the title.
            gb1.n(StringsKt.isBlank(title) ? "No output." : title, null, colors.f(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0,
                    0, 131066);
            // Closing the scroll column here makes the button row a sibling of the scroll area, so
            // the buttons stay visible while the text scrolls.
            composer.q(true);
            jp2 rowModifier = ce.E(ba4.c(modifier, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
            lx3 rowPolicy = kx3.a(pv.a, b61.A, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            o73 rowLocalMap = composer.m();
            jp2 rowMaterialized = f12.H(composer, rowModifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            uc1.T(setMeasurePolicy, composer, rowPolicy);
            uc1.T(setLocalMap, composer, rowLocalMap);
            MiscUtils.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            uc1.T(setModifier, composer, rowMaterialized);
            // A null onFix drops both the Fix button and its 8.0F spacer, leaving Close alone in
            // the row. The branches use different group keys so either path is balanced by the
            // composer.q(false) that follows.
            if (onFix != null) {
                composer.c0(-90418839);
                f12.h("Fix", onFix, new r72(1.0F, true), false, 0.0F, 0.0F, 0.0F, null, null, null, composer, dirty >> 3 & 0x70 | 6,
                        2040);
                ue1.l(composer, ba4.l(8.0F));
            } else {
                composer.c0(-112764445);
            }
            composer.q(false);
            f12.h("Close", onClose, new r72(1.0F, true), false, 0.0F, 0.0F, 0.0F, null, null, null, composer, 54, 2040);
            composer.q(true);
            composer.q(true);
        } else {
            composer.W();
        }
        er3 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            // Captures title, onFix, onClose and the original i so the card can be rebuilt with
            // the same inputs.
            scopeUpdate.d = new ScreenSpec(title, onFix, onClose, i, 3);
        }
    }

    /**
     * Renders one CheckResult as a list row whose icon and color depend on its status. The item
     * and onOpenItem are handed to a second lambda for the row's trailing content.
     */
    public static final void CheckRow(CheckResult item, Function1 onOpenItem, sl1 composer, int i) {
        composer.d0(-1553846902);
        // The mask 0x13 is 19. The body is skipped only when dirty & 19 equals 18, for example i =
        // 0 with both checks false, which gives 2|16 = 18.
        int dirty = i | (composer.g(item) ? 4 : 2) | (composer.i(onOpenItem) ? 32 : 16);
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            CheckVerdict status = item.status;
            i53 entry;
            // PASS, FAIL and UNKNOWN each pick an icon and a color. FAIL picks between two colors
            // using item.warning. Any other status returns after uu1.e() without installing a
            // restart block.
            switch (status) {
                case PASS: {
                    zw1 icon = h55.k();
                    long iconColor = z10.f(4283215696L);
                    ld0 colorValue = new ld0(iconColor);
                    entry = new i53(icon, colorValue);
                    break;
                }
                case FAIL: {
                    zw1 icon2 = dc2.u();
                    long longValue = z10.f(item.warning ? 4294940672L : 4293477940L);
                    ld0 colorValue2 = new ld0(longValue);
                    entry = new i53(icon2, colorValue2);
                    break;
                }
                case UNKNOWN: {
                    zw1 icon3 = bf1.M();
                    long longValue2 = z10.f(4288585374L);
                    ld0 colorValue3 = new ld0(longValue2);
                    entry = new i53(icon3, colorValue3);
                    break;
                }
                default:
                    uu1.e();
                    return;
            }
            zw1 statusIcon = (zw1) entry.b;
            long j = ((ld0) entry.c).a;
            // Passes title and subtitle as text, plus two lambdas keyed by fixed numbers: one
            // holds the icon, the item and the color, and the other holds the item and onOpenItem.
            g75.d(null, item.title, null, item.subtitle, null, ce.G(782267561, new LambdaWrapper(statusIcon, item, j, 4), composer),
                    ce.G(398016032, new ValueReassigner(19, item, onOpenItem), composer), null, null, null, null, false, composer, 1769472, 0, 32661);
        } else {
            composer.W();
        }
        er3 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            // Here i comes before the other captured values, unlike the other restart blocks in
            // this file.
            scopeUpdate.d = new CheckRowRestart(i, 29, item, onOpenItem);
        }
    }

    /**
     * Unlike the other composables here, this one takes i first. It owns the dialogs, the view
     * model and the result launchers, and passes them to the scaffold's content lambda.
     */
    public static final void CoherenceScreen(int i, Function0 callback, Function1 onOpenItem, sl1 composer) {
        composer.d0(-1668710211);
        int dirty = i | (composer.i(callback) ? 4 : 2) | (composer.i(onOpenItem) ? 32 : 16);
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            Object localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context applicationContext = ((Context) composer.k(localContext)).getApplicationContext();
            // The application context must be the app's own Application subclass. Otherwise this
            // cast throws ClassCastException.
            AppContainer container = ((PrivacyKitApplication) applicationContext).getContainer();
            Context context = (Context) composer.k(localContext);
            // The scope, snackbarHost and both null-initialized holders are created only when
            // their slots hold Composer.EMPTY. They therefore survive recomposition and are shared
            // by the lambdas below.
            Object objQ = composer.Q();
            t60 empty = Composer.EMPTY;
            if (objQ == empty) {
                objQ = iq3.B(composer);
                composer.l0(objQ);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objQ;
            Object objQ2 = composer.Q();
            if (objQ2 == empty) {
                objQ2 = new eb4();
                composer.l0(objQ2);
            }
            eb4 snackbarHost = (eb4) objQ2;
            Object objQ3 = composer.Q();
            if (objQ3 == empty) {
                objQ3 = ll2.Y(null);
                composer.l0(objQ3);
            }
            ds2 detailState = (ds2) objQ3;
            Object objQ4 = composer.Q();
            if (objQ4 == empty) {
                objQ4 = ll2.Y(null);
                composer.l0(objQ4);
            }
            ds2 aiReportState = (ds2) objQ4;
            // The detail dialog's visibility is derived purely from whether detailState currently
            // holds a CoherenceDetail.
            boolean showDetail = (CoherenceDetail) detailState.getValue() != null;
            Object objQ5 = composer.Q();
            if (objQ5 == empty) {
                objQ5 = new ScriptArgFactory(25, detailState);
                composer.l0(objQ5);
            }
            // The content lambda receives detailState, aiReportState, the scope and the container,
            // which lets the detail view fill in the AI report that the second dialog watches.
            InputCallback.ConfirmationDialog(showDetail, null, "Coherence & diagnosis", 0L, "Tap an item to open and fix, or diagnose with AI", 0L, 0L,
                    false, (Function0) objQ5, 0L, 0L, false, false,
                    ce.G(-2071314545, new SettingsContentLambda(detailState, onOpenItem, coroutineScope, container, context, snackbarHost, aiReportState), composer), composer, 100688256, 16106);
            // Visibility for the second dialog works the same way as for the first: it is shown
            // while aiReportState holds an AiReport.
            boolean showAiReport = (AiReport) aiReportState.getValue() != null;
            Object objQ6 = composer.Q();
            if (objQ6 == empty) {
                objQ6 = new ScriptArgFactory(26, aiReportState);
                composer.l0(objQ6);
            }
            InputCallback.ConfirmationDialog(showAiReport, null, "AI diagnosis", 0L, "Suggested cause & fix", 0L, 0L, false, (Function0) objQ6, 0L, 0L, false, false,
                    ce.G(-1892585786, new ProFeatureUpdater(aiReportState, coroutineScope, container, 18), composer), composer, 100688256, 16106);
            yr0 factoryBuilder = MiscUtils.startFactoryBuilder(composer, -1607558430);
            boolean containerChanged = composer.i(container);
            Object objQ7 = composer.Q();
            // The initializer lambda is rebuilt only when the container changes, so the factory
            // always closes over the current container.
            if (containerChanged || objQ7 == empty) {
                objQ7 = new ViewModelCreator(container, 12);
                composer.l0(objQ7);
            }
            my1 factory = MiscUtils.createInitializerViewModelFactory(DiagnosisViewModel.class, factoryBuilder, (Function1) objQ7, composer, false);
            ViewModelStoreOwner owner = ig2.a(composer);
            // Without a store owner, jv.o runs with the message and the function returns before
            // the view model or scaffold is built and before any restart block is set.
            if (owner == null) {
                jv.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Owners that give no default creation extras fall back to CreationExtras.Empty.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            DiagnosisViewModel diagnosisViewModel = (DiagnosisViewModel) o05.b(Reflection.getOrCreateKotlinClass(DiagnosisViewModel.class), owner, null, factory, extras, composer);
            // Both view-model streams are turned into composer-tracked holders, and these are read
            // inside the content lambda.
            ds2 state = ll2.s(diagnosisViewModel.state, composer);
            ds2 aiState = ll2.s(diagnosisViewModel.aiState, composer);
            l3 firstContract = new l3(3);
            boolean viewModelChanged = composer.i(diagnosisViewModel);
            Object objQ8 = composer.Q();
            if (viewModelChanged || objQ8 == empty) {
                objQ8 = new DiagnosisResultCallback(diagnosisViewModel, 0);
                composer.l0(objQ8);
            }
            // Each launcher pairs an l3 contract with a DiagnosisResultCallback bound to the view
            // model. The callback is rebuilt when the view model changes, and the two are told
            // apart by the indexes 0 and 1.
            pk2 resultLauncher = h55.A(firstContract, (Function1) objQ8, composer, 0);
            l3 secondContract = new l3(4);
            boolean viewModelChanged2 = composer.i(diagnosisViewModel);
            Object objQ9 = composer.Q();
            if (viewModelChanged2 || objQ9 == empty) {
                objQ9 = new DiagnosisResultCallback(diagnosisViewModel, 1);
                composer.l0(objQ9);
            }
            pk2 otherResultLauncher = h55.A(secondContract, (Function1) objQ9, composer, 0);
            // The content lambda receives otherResultLauncher before resultLauncher. That order
            // must match what DiagnosisContentLambda expects.
            gb1.i(null, ce.G(-170009215, new ClickHandler(callback, 4, (byte) 0), composer), null, null, 0, null, 0,
                    ce.G(1280802183, new ActionRow(snackbarHost, 18), composer), null, 0L, null,
                    ce.G(1693233525, new DiagnosisContentLambda(state, aiState, diagnosisViewModel, context, coroutineScope, otherResultLauncher, resultLauncher, container, snackbarHost, detailState), composer), composer, 12582960, 1917);
        } else {
            composer.W();
        }
        er3 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new DiagnosisLambda(callback, onOpenItem, i, 2);
        }
    }

    /**
     * Adds one titled section to listScope, keeping the original order of list but only the
     * CheckResults whose key is in allowed.
     */
    public static final void addVisibleChecks(List list, k92 listScope, Context context, CoroutineScope coroutineScope, DiagnosisViewModel diagnosisViewModel, pk2 lazyRef, pk2 lazyRef2, eb4 snackbarHost, String heading,
            Set allowed) {
        // Duplicate keys in list are all kept. For example, keys a, b, b with allowed {b} yield
        // two items.
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : list) {
            if (allowed.contains(((CheckResult) obj).key)) {
                arrayList.add(obj);
            }
        }
        // An empty filtered list adds nothing, not even the heading, so sections with no visible
        // checks vanish.
        if (!arrayList.isEmpty()) {
            ContentLambda2 headerContent = new ContentLambda2(heading, 10);
            // The heading item is added before the loop so it sits above the section's rows.
            k92.a(listScope, null, new ComposableLambda3(-1756587760, true, headerContent), 3);
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj2 = arrayList.get(i);
                i++;
                CheckResult checkResult = (CheckResult) obj2;
                // Each item lambda captures the check together with the context, scope, view
                // model, both launchers and snackbarHost, so each row can act on its own.
                CheckItemLambda itemContent = new CheckItemLambda(checkResult, context, coroutineScope, diagnosisViewModel, lazyRef, lazyRef2, snackbarHost, 7);
                k92.a(listScope, null, new ComposableLambda3(-749442167, true, itemContent), 3);
            }
        }
    }
}
