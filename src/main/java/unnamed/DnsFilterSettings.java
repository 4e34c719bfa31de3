/*
 * Composable content lambda for a per-profile DNS blocking screen; the composer runs it as
 * invoke(padding, composer, change flags). It lays out a vertically scrolling column with an
 * enable toggle, help text, an optional strict Private DNS warning, a proxy egress section,
 * upstream resolver cards, a blocked-domains text field and a row of two buttons. State holders
 * and collaborators captured at construction are read through the fields. Each callback is cached
 * in a composer slot and rebuilt only when one of its checked inputs changes, and every node or
 * group opened in a pass is closed in that same pass.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import com.ralnetix.privacykit.data.db.ProfileEntity;

import android.content.Context;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DnsFilterSettings implements Function3 {
    public final Context context;
    public final AppContainer directive;
    /**
     * Holds the blocked-domains text; it is read for the field's value and passed to the toggle,
     * field-edit, load-trackers and save callbacks.
     */
    public final MutableValue domainsState$delegate;
    public final int enabledCount;
    /**
     * Tells whether the filter is on. It is read for the toggle and the status line and is handed
     * to the upstream and save callbacks. Its constructor argument is a MutableValue, stored here
     * under the read-only type.
     */
    public final ReadOnlyState enabledState$delegate;
    public final ProfileData filter;
    public final CoroutineScope hostFilter;
    public final ProxyViewModel scope;
    public final MutableValue hostList$delegate;

    public final ProfileEntity prefs;
    public final RequestQueue navigator;
    public final Function0 onNavMemory;
    public final pk2 vpnPermission;
    public final boolean dnsChoice;
    public final ReadOnlyState proxy$delegate;

    /**
     * Only stores references; nothing is read until invoke runs during composition.
     */
    public DnsFilterSettings(ProfileData filter, int enabledCount, MutableValue domainsState$delegate, CoroutineScope hostFilter, ProxyViewModel scope, Context context, AppContainer directive, ProfileEntity prefs, pk2 vpnPermission, boolean dnsChoice, RequestQueue navigator, Function0 onNavMemory, MutableValue enabledState$delegate, MutableValue hostList$delegate, MutableValue proxy$delegate) {
        this.filter = filter;
        this.enabledCount = enabledCount;
        this.domainsState$delegate = domainsState$delegate;
        this.hostFilter = hostFilter;
        this.scope = scope;
        this.context = context;
        this.directive = directive;
        this.prefs = prefs;
        this.vpnPermission = vpnPermission;
        this.dnsChoice = dnsChoice;
        this.navigator = navigator;
        this.onNavMemory = onNavMemory;
        this.enabledState$delegate = enabledState$delegate;
        this.hostList$delegate = hostList$delegate;
        this.proxy$delegate = proxy$delegate;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        b53 HorizontalDivider = (b53) p0;
        Composer $composer = (Composer) p1;
        int $changed = ((Integer) p2).intValue();

        // Compose change-flag convention: if the caller left the low bits for the first argument
        // unset, the composer compares that argument with the last pass and records 4 for changed
        // or 2 for unchanged.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(HorizontalDivider) ? 4 : 2;
        }

        // shouldExecute decides whether the body must run. When the flags allow skipping, the else
        // branch calls skipToGroupEnd and the previous output is kept.
        if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
            // Column modifier: full size and vertical scrolling with a remembered scroll state.
            // Padding is applied only at the top, taken from the first argument's top padding; the
            // other three padding values are zero.
            Modifier $this$padding$iv = ScrollHelpers.verticalScroll(
                    ComposeHelpers.paddingWithMask(SizeModifiers.fillMaxSize, 0.0f, HorizontalDivider.getPaddingTop(), 0.0f, 0.0f, 13),
                    ScrollHelpers.rememberScrollState($composer), true);
            ColumnMeasurePolicy columnMeasurePolicy$iv = ColumnMeasure.createColumnPolicy(PrivacyKitTools.OFFSET_START, Alignments.horizontalAlignment, $composer, 0);
            int compositeKeyHash$iv = Long.hashCode($composer.compoundKeyHash);
            java.util.Map localMap$iv = $composer.currentLocalMap();
            Modifier materializeModifier$iv = AppIdMatcher.resolveModifier($composer, $this$padding$iv);
            NodeFactories.instance.getClass();
            ViewFactory factory$iv$iv = DefaultStyles.defaultScheme;
            // Opens the column node. On the first composition (inserting) a new node is created
            // from the factory; on later passes the existing node is reused. It stays open until
            // the second endNode at the end of the body.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            // These updaters push the measure policy, composition locals, key hash and modifier
            // onto the open node, in the same order as for the row below.
            Updater.updateIfChanged(DefaultStyles.accentTertiary, $composer, columnMeasurePolicy$iv);
            Updater.updateIfChanged(DefaultStyles.accentSecondary, $composer, localMap$iv);
            Updater.updateIfChanged(DefaultStyles.accentMuted, $composer, Integer.valueOf(compositeKeyHash$iv));
            Updater.bindContent($composer, DefaultStyles.neutralStyle);
            Updater.updateIfChanged(DefaultStyles.accentPrimary, $composer, materializeModifier$iv);

            ProfileData filter = this.filter;
            String concat = MiscUtils.concat2("Block domains for ", filter.name);
            ReadOnlyState enabledState$delegate = this.enabledState$delegate;
            boolean isEnabled = ((Boolean) enabledState$delegate.getValue()).booleanValue();

            int enabledCount = this.enabledCount;
            // The status line reads "Off" when the filter is disabled; otherwise enabledCount is
            // joined with the "Active ·" and "domain(s)" pieces.
            String concatIntString = isEnabled ? CoreUtils.concatIntString(enabledCount, "Active \u00b7 ", " domain(s)") : "Off";
            boolean booleanValue = ((Boolean) enabledState$delegate.getValue()).booleanValue();
            MutableValue domainsState$delegate = this.domainsState$delegate;
            // The non-short-circuit | makes every changed() and changedInstance() check run on
            // each pass, so each input's slot is recorded and the slot positions stay aligned;
            // with || the checks after the first hit would be skipped.
            boolean toggleChanged = $composer.changed(domainsState$delegate);
            CoroutineScope hostFilter = this.hostFilter;
            toggleChanged |= $composer.changedInstance(hostFilter);
            ProxyViewModel scope = this.scope;
            toggleChanged |= $composer.changedInstance(scope);
            Context context = this.context;
            toggleChanged |= $composer.changedInstance(context);
            AppContainer directive = this.directive;
            toggleChanged |= $composer.changedInstance(directive);
            ProfileEntity prefs = this.prefs;
            toggleChanged |= $composer.changed(prefs) | $composer.changed(filter);
            pk2 vpnPermission = this.vpnPermission;
            toggleChanged |= $composer.changedInstance(vpnPermission);
            // rememberedValue returns whatever was cached at this slot position on the previous
            // pass.
            Object onToggle = $composer.rememberedValue();
            RequestQueue navigator = this.navigator;
            EmptyMarker empty = Composer.EMPTY;
            // Composer.EMPTY marks a slot with nothing remembered yet, so the first
            // composition always builds the callback.
            if (toggleChanged || onToggle == empty) {
                // The toggle handler is built from the scope, host list state, context, permission
                // helper, domains state, host filter scope, navigator, profile data, container and
                // profile entity, and is stored back into the same slot.
                onToggle = new DomainListContent(scope, hostList$delegate, context, vpnPermission, domainsState$delegate, hostFilter, navigator, filter, directive, prefs);
                $composer.updateRememberedValue(onToggle);
            }
            // The toggle shows the second read of the enabled state, the title built from the
            // profile name, and the status line.
            Updater.ShowDialogContent(booleanValue, (Function1) onToggle, concat, concatIntString, null, $composer, 0, 16344);

            String concat2 = MiscUtils.concat3("Tier 1 (no certificate): blocked domains resolve to NXDOMAIN via a local DNS filter, so ",
                    filter.name,
                    " never connects to them. One host per line. Use \"*.host\" for subdomains only, or \"!host\" to allow an exception.\n\nNote: apps that use DNS-over-HTTPS or a hardcoded resolver bypass this (that needs Tier 2). Turning this on prompts for VPN permission; only this app's DNS is routed.");
            androidx.compose.runtime.ProvidableCompositionLocal localColors = LocalColors.colorsKey;
            // The text colour comes from the AppColors supplied through the colorsKey composition
            // local; the warning below uses a different tone from the same colours.
            long c$iv$iv = ((AppColors) $composer.consume(localColors)).getTone37();
            ModifierCompanion companion = ModifierCompanion.instance;
            Icons.Text(concat2, ComposeHelpers.paddingHV(companion, 16.0f, 8.0f), c$iv$iv, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 48, 0, 262136);

            // Warning shown when strict Private DNS is enabled in system settings
            if (this.dnsChoice) {
                // The two branches open replace groups with different keys, so the composer keeps
                // the warning and no-warning layouts as separate groups; the endGroup below closes
                // whichever one was opened.
                $composer.startReplaceGroup(646997490);
                long c$iv$iv2 = ((AppColors) $composer.consume(localColors)).getTone31();
                Icons.Text("⚠ Strict Private DNS is on in Android settings. It can conflict with this filter and black-hole DNS. Set Private DNS to \"Automatic\" or \"Off\", or rely on a DoH upstream below instead.", ComposeHelpers.paddingHV(companion, 16.0f, 4.0f), c$iv$iv2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 48, 0, 262136);
            } else {
                $composer.startReplaceGroup(638499987);
            }
            $composer.endGroup(false);

            // The proxy egress section receives the profile's uid and name, the container, the
            // navigator and the memory navigation callback.
            ProfileHelpers.proxyEgressSection(scope, prefs.uid, filter.name, directive, (eb4) navigator, this.onNavMemory, (sl1) $composer, 24576);

            FloatUtils.SectionHeader("DNS upstream", null, $composer, 6, 14);
            // Replace group around the upstream cards, closed right after the loop.
            $composer.startReplaceGroup(1406377741);

            // Each entry pairs a stored key with a nested entry that holds the card's label and
            // detail; the loop unwraps both levels by casting their label and detail fields.
            CountryEntry[] elements$iv = {
                new CountryEntry("plain", new CountryEntry("Plain (unencrypted)", "Fastest, but sends DNS in the clear from your real IP")),
                new CountryEntry("doh_cloudflare", new CountryEntry("DoH · Cloudflare", "Encrypted (1.1.1.1)")),
                new CountryEntry("doh_quad9", new CountryEntry("DoH · Quad9", "Encrypted (9.9.9.9), blocks known-malicious")),
                new CountryEntry("doh_google", new CountryEntry("DoH · Google", "Encrypted (8.8.8.8)"))
            };
            for (CountryEntry pair : (List<CountryEntry>) ScrollHelpers.listOf(elements$iv)) {
                String key = (String) pair.label;
                CountryEntry value = (CountryEntry) pair.detail;
                String label = (String) value.label;
                String detail = (String) value.detail;
                // Card content lambda remembered by the composer, built from this card's key and
                // the proxy state holder.
                ComposableLambda3 composable_lambda$iv = ComposeHelpers.rememberComposableLambda(-1526856674, new ComposeLambdaHolder(15, key, this.proxy$delegate), $composer);

                // Each loop iteration reaches its own slot positions, so every card keeps a
                // separate selection callback. key is among the checks, so the callback is rebuilt
                // if a different key reaches that position.
                boolean upstreamChanged = $composer.changedInstance(scope) | $composer.changed(key) | $composer.changed(enabledState$delegate) | $composer.changedInstance(directive) | $composer.changed(prefs) | $composer.changedInstance(context);
                Object onSelect = $composer.rememberedValue();
                if (upstreamChanged || onSelect == empty) {
                    // The selection callback gets the scope, key, container, enabled state,
                    // profile entity and context.
                    UpstreamChoice scriptTask = new UpstreamChoice(scope, key, directive, enabledState$delegate, prefs, context, 6);
                    $composer.updateRememberedValue(scriptTask);
                    onSelect = scriptTask;
                }
                SimulationUiKt.ExpandableCard(null, label, null, detail, null, null, composable_lambda$iv, null, null, (Function0) onSelect, null, false, (UiComposer) $composer, 1572864, 0, 32181);
            }
            $composer.endGroup(false);

            // The field shows the current domains text. Its change callback is rebuilt only when
            // the domains state object itself changes.
            String value2 = (String) domainsState$delegate.getValue();
            Modifier $this$padding$iv$2 = ComposeHelpers.symmetricPaddingWithMask(SizeModifiers.fillMaxWidth(companion, 1.0f), 16.0f, 0.0f, 2);
            boolean domainsChanged = $composer.changed(domainsState$delegate);
            Object onDomainsChange = $composer.rememberedValue();
            if (domainsChanged || onDomainsChange == empty) {
                onDomainsChange = new LambdaSlot(25, domainsState$delegate);
                $composer.updateRememberedValue(onDomainsChange);
            }
            Coroutines.TextField(value2, (Function1) onDomainsChange, $this$padding$iv$2, 0L, null, 0.0f, "Blocked domains", false, false, null, null, null, null, false, 0, 0, null, null, null, $composer, 1573248, 0, 4194232);

            // Row modifier: full width with 16 of padding on every side. The row node opened below
            // nests inside the column.
            Modifier materializeModifier$iv2 = ComposeHelpers.paddingAll(SizeModifiers.fillMaxWidth(companion, 1.0f), 16.0f);
            RowMeasurePolicy rowMeasurePolicy$iv = SpacingScope.createRowPolicy(PrivacyKitTools.SCALE_MIN, Alignments.verticalAlignment, $composer, 0);
            int compositeKeyHash$iv2 = Long.hashCode($composer.compoundKeyHash);
            java.util.Map localMap$iv2 = $composer.currentLocalMap();
            Modifier materializeModifier$iv3 = AppIdMatcher.resolveModifier($composer, materializeModifier$iv2);
            NodeFactories.instance.getClass();
            ViewFactory factory$iv$iv2 = DefaultStyles.defaultScheme;
            // Second node, inside the column; the first of the two final endNode calls closes it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv$iv2);
            } else {
                $composer.useNode();
            }
            Updater.updateIfChanged(DefaultStyles.accentTertiary, $composer, rowMeasurePolicy$iv);
            Updater.updateIfChanged(DefaultStyles.accentSecondary, $composer, localMap$iv2);
            Updater.updateIfChanged(DefaultStyles.accentMuted, $composer, Integer.valueOf(compositeKeyHash$iv2));
            Updater.bindContent($composer, DefaultStyles.neutralStyle);
            Updater.updateIfChanged(DefaultStyles.accentPrimary, $composer, materializeModifier$iv3);

            boolean loadChanged = $composer.changed(domainsState$delegate);
            Object onLoadTrackers = $composer.rememberedValue();
            if (loadChanged || onLoadTrackers == empty) {
                onLoadTrackers = new TrackerPreset(13, domainsState$delegate);
                $composer.updateRememberedValue(onLoadTrackers);
            }
            // Both buttons use weight 1 with fill set, so they split the row width equally on
            // either side of the divider.
            AppIdMatcher.actionButton("Load common trackers", (Function0) onLoadTrackers, new LayoutWeight(1.0f, true), false, 0.0f, 0.0f, 0.0f, null, null, null, $composer, 6, 2040);

            SettingsRowButton.Divider($composer, ComposeHelpers.symmetricPaddingWithMask(companion, 6.0f, 0.0f, 2));

            // The save callback has the widest set of checked inputs, including enabledCount
            // through changedInt.
            boolean saveChanged = $composer.changedInstance(scope)
                                        | $composer.changed(domainsState$delegate)
                                        | $composer.changed(enabledState$delegate)
                                        | $composer.changedInstance(directive)
                                        | $composer.changed(prefs)
                                        | $composer.changedInstance(context)
                                        | $composer.changedInstance(hostFilter)
                                        | $composer.changedInt(enabledCount);
            Object onSave = $composer.rememberedValue();
            if (saveChanged || onSave == empty) {
                // The save action gets the scope, container, count, domains and enabled state
                // holders, profile entity, context, host filter scope and navigator.
                var action = new DnsSaveAction(scope, directive, enabledCount, domainsState$delegate, enabledState$delegate, prefs, context, hostFilter, navigator);

                $composer.updateRememberedValue(action);
                onSave = action;
            }
            AppIdMatcher.actionButton("Save & apply", (Function0) onSave, new LayoutWeight(1.0f, true), false, 0.0f, 0.0f, 0.0f, RememberHelper.rememberStyle($composer), null, null, $composer, 6, 1912);
            // Closes the row, then the column, in reverse order of opening.
            $composer.endNode();
            $composer.endNode();
        } else {
            // Skipped pass: the composer jumps past this group and keeps the output from last
            // time.
            $composer.skipToGroupEnd();
        }

        // All output goes into the composer; the lambda itself returns only Unit.
        return Unit.INSTANCE;
    }
}
