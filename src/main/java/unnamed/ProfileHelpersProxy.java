package unnamed;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.ralnetix.privacykit.PrivacyKitApplication;
import com.ralnetix.privacykit.data.db.ProfileEntity;

import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * A piece of ProfileHelpers (ProfileHelpers.java, out of the build, holds the rest): a profile's
 * network screen (proxyScreen, whose body is DnsFilterSettings), its exit-proxy section and two
 * snackbar helpers, moved line for line (the coroutine scope, its job, the creation extras, the
 * profile and the egress flag's flow typed by their real names, the context local read through its
 * getter, the screen's "Manage proxies" callback cast to the type DnsFilterSettings takes). Kotlin sources compiled beside it do not see a Java class in a file of
 * another name, so the section's Kotlin callbacks keep their own snackbar helper.
 */
abstract class ProfileHelpers {
    public static final void showSnackbar(CoroutineScope scope, eb4 snackbarHost, String message) {
        z10.C(scope, null, null, new ab(snackbarHost, message, null, 14), 3);
    }

    public static final void proxyScreen(long profileId, Function0 onNavigateUp, Function0 onManageProxies, sl1 composer, int changed) {
        composer.d0(89556929);
        int dirty = changed | (composer.f(profileId) ? 4 : 2) | (composer.i(onNavigateUp) ? 32 : 16)
                | (composer.i(onManageProxies) ? 256 : 128);
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            androidx.compose.runtime.ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context applicationContext = ((Context) composer.k(localContext)).getApplicationContext();
            // This cast requires the application context to be a PrivacyKitApplication. Any other
            // context throws ClassCastException.
            PrivacyKitApplication application = (PrivacyKitApplication) applicationContext;
            AppContainer container = application.getContainer();
            Context context = (Context) composer.k(localContext);
            yr0 viewModelKey = t33.c(composer, 164874387);
            // The field for profileId equals 4 only when it is known to have changed. In that case
            // the remembered factory is replaced, even if the application is the same.
            boolean profileIdChanged = (dirty & 0xe) == 4;
            boolean factoryInvalid = composer.i(application) | profileIdChanged;
            Object factory = composer.Q();
            t60 empty = Composer.EMPTY;
            if (factoryInvalid || factory == empty) {
                factory = new c6(profileId, application, 7);
                composer.l0(factory);
            }
            my1 viewModelFactory = t33.e(ProxyViewModel.class, viewModelKey, (Function1) factory, composer, false);
            ViewModelStoreOwner storeOwner = ig2.a(composer);
            if (storeOwner == null) {
                jv.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ProxyViewModel viewModel = (ProxyViewModel) o05.b(Reflection.getOrCreateKotlinClass(ProxyViewModel.class), storeOwner, null,
                    viewModelFactory, extras, composer);
            ProfileEntity profile = (ProfileEntity) ll2.s(viewModel.profile, composer).getValue();
            // Until the profile is loaded, nothing is drawn. The restart scope is registered here
            // with tag 0 because the early return skips the registration at the end of the method.
            if (profile == null) {
                er3 scope = composer.u();
                if (scope != null) {
                    scope.d = new tw2(profileId, onNavigateUp, onManageProxies, changed, 0);
                    return;
                }
                return;
            }
            String profileKey = profile.key;
            boolean keyChanged = composer.g(profileKey);
            Object dataSlot = composer.Q();
            if (keyChanged || dataSlot == empty) {
                // The profile data is looked up again only when the profile key changes.
                dataSlot = application.getContainer().profiles.forKey(profileKey);
                composer.l0(dataSlot);
            }
            ProfileData profileData = (ProfileData) dataSlot;
            ds2 itemsState = ll2.s(viewModel.itemsFlow, composer);
            ds2 detailsState = ll2.s(viewModel.detailsFlow, composer);
            ds2 listTextState = ll2.s(viewModel.listText, composer);
            Object privateDnsSlot = composer.Q();
            // The private DNS check runs once, when the slot is first filled. It is true only when
            // private_dns_mode is exactly "hostname", and any exception makes it false. A change
            // to the setting while this screen is composed is not picked up.
            if (privateDnsSlot == empty) {
                Object result;
                try {
                    result = f12.k(Settings.Global.getString(context.getContentResolver(), "private_dns_mode"), "hostname");
                } catch (Throwable e) {
                    result = new mv3(e);
                }
                privateDnsSlot = (Boolean) (result instanceof mv3 ? Boolean.FALSE : result);
                composer.l0(privateDnsSlot);
            }
            boolean privateDnsHostname = (Boolean) privateDnsSlot;
            Object[] inputs = {(String) listTextState.getValue()};
            boolean listTextChanged = composer.g(listTextState);
            Object initSlot = composer.Q();
            if (listTextChanged || initSlot == empty) {
                initSlot = new nq1(15, listTextState);
                composer.l0(initSlot);
            }
            ds2 editedText = (ds2) mc1.W(inputs, (Function0) initSlot, composer, 0);
            boolean editedTextChanged = composer.g((String) editedText.getValue());
            Object countSlot = composer.Q();
            if (editedTextChanged || countSlot == empty) {
                String text = (String) editedText.getValue();
                // The text is split on newlines and commas. The count is addresses plus domains,
                // so a parse giving 2 domains and 1 address shows 3. It is recomputed only when
                // the edited text changes.
                ParsedRules rules = DomainUtils.parse(sg4.D0(text, new char[]{'\n', ','}));
                int domainCount = rules.domains.size();
                countSlot = rules.addresses.size() + domainCount;
                composer.l0(countSlot);
            }
            int ruleCount = ((Number) countSlot).intValue();
            Object snackbarSlot = composer.Q();
            if (snackbarSlot == empty) {
                snackbarSlot = new eb4();
                composer.l0(snackbarSlot);
            }
            eb4 snackbarHost = (eb4) snackbarSlot;
            Object scopeSlot = composer.Q();
            if (scopeSlot == empty) {
                scopeSlot = iq3.B(composer);
                composer.l0(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            Object pickedSlot = composer.Q();
            if (pickedSlot == empty) {
                pickedSlot = ll2.Y(l71.b);
                composer.l0(pickedSlot);
            }
            ds2 pickedItems = (ds2) pickedSlot;
            l3 contract = new l3(4);
            boolean launcherInvalid = composer.i(container) | composer.g(profile) | composer.i(context)
                    | composer.i(coroutineScope) | composer.g(profileData) | composer.i(viewModel);
            Object onResult = composer.Q();
            if (launcherInvalid || onResult == empty) {
                onResult = new s6(pickedItems, viewModel, profileData, coroutineScope, snackbarHost, container, profile, context);
                composer.l0(onResult);
            }
            pk2 launcher = h55.A(contract, (Function1) onResult, composer, 0);
            gb1.i(null, ce.G(-420224891, new ax0(21, onNavigateUp), composer), null, null, 0, null, 0,
                    ce.G(-211281269, new q4(snackbarHost, 14), composer), null, 0L, null,
                    ce.G(549027961,
                    new DnsFilterSettings(profileData, ruleCount, editedText, coroutineScope, viewModel, context, container, profile,
                            launcher, privateDnsHostname, snackbarHost, onManageProxies, itemsState, pickedItems, detailsState),
                    composer), composer, 12582960, 1917);
        } else {
            composer.W();
        }
        er3 scope = composer.u();
        if (scope != null) {
            scope.d = new tw2(profileId, onNavigateUp, onManageProxies, changed, 1);
        }
    }

    public static final void proxyEgressSection(ProxyViewModel viewModel, long profileId, String profileName,
            AppContainer container, eb4 snackbarHost, Function0 onManageProxies, sl1 composer, int changed) {
        composer.d0(215099104);
        int dirty = changed | (composer.i(viewModel) ? 4 : 2) | (composer.f(profileId) ? 32 : 16)
                | (composer.g(profileName) ? 256 : 128) | (composer.i(container) ? 2048 : 1024)
                | (composer.i(onManageProxies) ? 131072 : 65536);
        // The body is skipped only when the masked fields equal 74898 (0x12492).
        if (composer.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeSlot = composer.Q();
            t60 empty = Composer.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = iq3.B(composer);
                composer.l0(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            ds2 assignedProxyState = ll2.s(viewModel.assignedProxy, composer);
            ds2 proxiesState = ll2.s(viewModel.proxies, composer);
            ds2 enabledState = ll2.s(viewModel.proxyEnabled, composer);
            sf4 lastExitState = ll2.s(viewModel.lastExit, composer);
            sf4 matchIdentityState = ll2.s(viewModel.matchIdentity, composer);
            sf4 statusState = ll2.s(viewModel.status, composer);
            ds2 testingState = ll2.s(viewModel.testing, composer);
            sf4 messageState = ll2.s(viewModel.proxyMessage, composer);
            Flow egressFlag = container.settings.proxyEgressEnabled;
            Boolean off = Boolean.FALSE;
            sf4 egressEnabledState = ll2.r(egressFlag, off, null, composer, 48, 2);
            Object proSlot = composer.Q();
            if (proSlot == empty) {
                proSlot = ll2.Y(off);
                composer.l0(proSlot);
            }
            ds2 proUnlocked = (ds2) proSlot;
            boolean containerChanged = composer.i(container);
            Object proEffect = composer.Q();
            if (containerChanged || proEffect == empty) {
                proEffect = new kx0(container, proUnlocked, null, 1);
                composer.l0(proEffect);
            }
            iq3.h((Function2) proEffect, composer, Unit.INSTANCE);
            // Both the Pro unlock and the egress flag must be true. When either is false, the
            // switch shows unchecked even if the view model has the proxy enabled.
            boolean available = (Boolean) proUnlocked.getValue() && (Boolean) egressEnabledState.getValue();
            Object pickerSlot = composer.Q();
            if (pickerSlot == empty) {
                pickerSlot = ll2.Y(off);
                composer.l0(pickerSlot);
            }
            ds2 pickerVisible = (ds2) pickerSlot;
            l3 contract = new l3(4);
            // A field of 32 for profileId, or 256 for profileName, means that parameter is known
            // to have changed. Either one forces the callbacks below to be rebuilt.
            int profileIdBits = dirty & 0x70;
            int profileNameBits = dirty & 0x380;
            boolean launcherInvalid = composer.i(container) | profileIdBits == 32 | composer.i(context)
                    | composer.i(coroutineScope) | profileNameBits == 256;
            Object onVpnResult = composer.Q();
            if (launcherInvalid || onVpnResult == empty) {
                onVpnResult = new qw2(container, profileId, profileName, coroutineScope, snackbarHost, context);
                composer.l0(onVpnResult);
            }
            pk2 vpnLauncher = h55.A(contract, (Function1) onVpnResult, composer, 0);
            db1.l("Exit proxy (Pro)", null, composer, 6, 14);
            ProxyStatus status = (ProxyStatus) statusState.getValue();
            String idleSummary = (Boolean) enabledState.getValue() ? "On (waiting for the tunnel)" : "Off";
            String summary;
            if (status == null) {
                summary = idleSummary;
            } else {
                switch (status) {
                    case ACTIVE:
                        summary = "Active - this profile owns the tunnel session";
                        break;
                    case CONFLICT:
                        summary = "Conflict - another profile's proxy owns the tunnel (one proxy per session)";
                        break;
                    case SUSPENDED:
                        summary = "Suspended - a proxy session is up for another profile";
                        break;
                    case NO_PROXY:
                        summary = "Enabled but no proxy chosen";
                        break;
                    default:
                        summary = idleSummary;
                        break;
                }
            }
            String title = t33.C("Route ", profileName, " through a proxy");
            // When the feature is unavailable, the status summary is replaced. A missing Pro
            // unlock is reported before a disabled egress flag.
            if (!available) {
                summary = !(Boolean) proUnlocked.getValue() ? "Pro feature - unlock Pro to enable"
                        : "Enable \"Experimental: proxy egress\" in Developer Settings";
            }
            boolean checked = (Boolean) enabledState.getValue() && available;
            boolean toggleInvalid = composer.h(available) | composer.i(coroutineScope) | composer.i(container)
                    | profileIdBits == 32 | composer.i(context) | composer.g(assignedProxyState)
                    | profileNameBits == 256 | composer.i(vpnLauncher);
            Object onToggle = composer.Q();
            if (toggleInvalid || onToggle == empty) {
                onToggle = new rw2(available, container, proUnlocked, coroutineScope, snackbarHost, profileId, context,
                        assignedProxyState, profileName, vpnLauncher);
                composer.l0(onToggle);
            }
            uc1.f(checked, (Function1) onToggle, title, summary, null, composer, 0, 16344);
            String explanation = t33.C("All of ", profileName,
                    "'s traffic exits through the SOCKS5 proxy you assign below, so it shows a different public IP than your other profiles. DNS goes encrypted through the proxy too. If the proxy is down the app is offline (never sent direct). One proxy per tunnel session: the most recently enabled profile owns it.");
            kg4 colors = wd0.a;
            long explanationColor = ((vd0) composer.k(colors)).i();
            gp2 modifier = gp2.a;
            gb1.n(explanation, ce.C(modifier, 16.0F, 8.0F), explanationColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 48, 0, 262136);
            long promptColor = ((vd0) composer.k(colors)).i();
            gb1.n("Why the VPN prompt? Android only lets a local tunnel capture an app's packets through its VPN permission, so it asks once. This runs entirely on your device \u2014 the only exit is your proxy, no VPN provider sees your traffic, and your other apps are untouched. You approve it a single time.",
                    ce.E(ce.D(modifier, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8.0F, 7), promptColor, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
            if ((ProxyStatus) statusState.getValue() == ProxyStatus.CONFLICT && available) {
                composer.c0(-67307586);
                boolean takeOverInvalid = composer.i(container) | profileIdBits == 32 | composer.i(context)
                        | composer.i(coroutineScope) | profileNameBits == 256;
                Object onTakeOver = composer.Q();
                if (takeOverInvalid || onTakeOver == empty) {
                    onTakeOver = new sw2(container, profileId, profileName, coroutineScope, snackbarHost, context);
                    composer.l0(onTakeOver);
                }
                f12.h("Make this profile's proxy the active session", (Function0) onTakeOver,
                        ce.D(ba4.c(modifier, 1.0F), 16.0F, 0.0F, 2), false, 0.0F, 0.0F, 0.0F, null, null, null, composer,
                        390, 2040);
            } else {
                composer.c0(-86467198);
            }
            composer.q(false);
            ProxyEntry assigned = (ProxyEntry) assignedProxyState.getValue();
            ProxyHealth health;
            String exitCountry;
            // The exit country comes from the last health check when there is one, and otherwise
            // from the country in the proxy config.
            if (assigned == null || (health = assigned.health) == null || (exitCountry = health.exitCountry) == null) {
                ProxyEntry fallback = (ProxyEntry) assignedProxyState.getValue();
                if (fallback != null && fallback.config != null) {
                    exitCountry = fallback.config.country;
                } else {
                    exitCountry = null;
                }
            }
            ProxyEntry current = (ProxyEntry) assignedProxyState.getValue();
            String proxyLabel;
            if (current != null) {
                String label = current.label;
                String countryPart = exitCountry != null && !StringsKt.isBlank(exitCountry) ? exitCountry.concat(" \u00b7 ") : "";
                ProxyConfig config = current.config;
                String host = config.host;
                int port = config.port;
                proxyLabel = gd1.r(label, " \u00b7 ", countryPart, host, ":").append(port).toString();
            } else {
                proxyLabel = "None chosen";
            }
            boolean chooseInvalid = composer.h(available) | composer.i(coroutineScope);
            Object onChoose = composer.Q();
            if (chooseInvalid || onChoose == empty) {
                onChoose = new gw1(available, pickerVisible, proUnlocked, coroutineScope, snackbarHost, 1);
                composer.l0(onChoose);
            }
            g75.d(null, "Proxy", null, proxyLabel, null, null, null, null, null, (Function0) onChoose, null, false, composer, 48,
                    0, 32245);
            jp2 rowModifier = ce.B(ba4.c(modifier, 1.0F), 16.0F);
            lx3 measurePolicy = kx3.a(pv.a, b61.A, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            o73 localMap = composer.m();
            jp2 materializedModifier = f12.H(composer, rowModifier);
            ej0 nodeFactory = ki0.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            uc1.T(ki0.e, composer, measurePolicy);
            uc1.T(ki0.d, composer, localMap);
            Integer boxedKey = compositeKey;
            uc1.T(ki0.f, composer, boxedKey);
            uc1.L(composer, ki0.g);
            uc1.T(ki0.c, composer, materializedModifier);
            String testLabel = (Boolean) testingState.getValue() ? "Testing..." : "Test proxy";
            boolean testInvalid = composer.g(assignedProxyState) | composer.i(coroutineScope) | composer.g(testingState)
                    | composer.i(viewModel);
            Object onTest = composer.Q();
            if (testInvalid || onTest == empty) {
                onTest = new ss(viewModel, assignedProxyState, coroutineScope, snackbarHost, testingState, 15);
                composer.l0(onTest);
            }
            f12.h(testLabel, (Function0) onTest, new r72(1.0F, true), false, 0.0F, 0.0F, 0.0F, null, null, null, composer, 0, 2040);
            ue1.l(composer, ce.D(modifier, 6.0F, 0.0F, 2));
            f12.h("Manage proxies", onManageProxies, new r72(1.0F, true), false, 0.0F, 0.0F, 0.0F, l60.b(composer), null,
                    null, composer, dirty >> 12 & 0x70 | 6, 1912);
            composer.q(true);
            CountryIdentity identity = exitCountry != null ? CountryCatalog.lookup(exitCountry) : null;
            String identitySummary;
            if (!available) {
                identitySummary = "Aligns locale, SIM, timezone and GPS to the proxy's exit country";
            } else if (identity != null) {
                identitySummary = gd1.v("On connect: ", identity.name, " - ", identity.locale, " - ")
                        .append(identity.timezone).toString();
            } else {
                identitySummary = exitCountry != null && !StringsKt.isBlank(exitCountry)
                        ? t33.C("Exit \"", exitCountry, "\" isn't in the catalog yet - identity left unchanged")
                        : "Sets locale, SIM, timezone and GPS to the exit country automatically on connect";
            }
            boolean matchIdentity = (Boolean) matchIdentityState.getValue();
            boolean viewModelChanged = composer.i(viewModel);
            Object onMatchToggle = composer.Q();
            if (viewModelChanged || onMatchToggle == empty) {
                onMatchToggle = new v(25, viewModel);
                composer.l0(onMatchToggle);
            }
            uc1.f(matchIdentity, (Function1) onMatchToggle, "Match identity to proxy country", identitySummary, null, composer,
                    384, 16344);
            String message = (String) messageState.getValue();
            if (message == null) {
                composer.c0(-64879636);
                composer.q(false);
            } else {
                composer.c0(-64879635);
                long messageColor = ((vd0) composer.k(colors)).c();
                gb1.n(message, ce.D(modifier, 16.0F, 0.0F, 2), messageColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 48, 0, 262136);
                composer.q(false);
            }
            String lastExit = (String) lastExitState.getValue();
            if (lastExit == null) {
                composer.c0(-64731425);
                composer.q(false);
            } else {
                composer.c0(-64731424);
                // The last exit is stored as "address|country".
                List parts = sg4.D0(lastExit, new char[]{'|'});
                // The observed country is kept only if it is exactly two characters. Anything else
                // is shown as "??" and never produces a warning.
                String observedCountry = (String) fd0.j0(parts, 1);
                if (observedCountry == null || observedCountry.length() != 2) {
                    observedCountry = null;
                }
                ProxyEntry entry = (ProxyEntry) assignedProxyState.getValue();
                String expectedCountry = null;
                if (entry != null && entry.config != null && entry.config.country != null) {
                    // The expected code is trimmed and upper-cased with Locale.ROOT. The observed
                    // code is compared exactly as stored.
                    expectedCountry = sg4.P0(entry.config.country).toString().toUpperCase(Locale.ROOT);
                    if (expectedCountry.length() != 2) {
                        expectedCountry = null;
                    }
                }
                String warning;
                // A warning appears only when both codes are known and they differ.
                if (observedCountry != null && expectedCountry != null && !expectedCountry.equals(observedCountry)) {
                    warning = t33.m("Warning: exit is in ", observedCountry, " but you expected ", expectedCountry, ".");
                } else {
                    warning = null;
                }
                Object exitAddress = fd0.j0(parts, 0);
                String shownCountry = observedCountry == null ? "??" : observedCountry;
                String warningLine = warning != null ? "\n".concat(warning) : "";
                String lastExitText = "Last exit: " + exitAddress + " - " + shownCountry + warningLine;
                long lastExitColor = ((vd0) composer.k(colors)).i();
                gb1.n(lastExitText, ce.C(modifier, 16.0F, 4.0F), lastExitColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 48, 0, 262136);
                composer.q(false);
            }
            if ((Boolean) pickerVisible.getValue()) {
                composer.c0(-64007636);
                Object onDismiss = composer.Q();
                if (onDismiss == empty) {
                    onDismiss = new nq1(14, pickerVisible);
                    composer.l0(onDismiss);
                }
                zd1.e(true, null, "Choose a proxy", 0L, null, 0L, 0L, false, (Function0) onDismiss, 0L, 0L, false, false,
                        ce.G(-1963295612, new uw2(viewModel, enabledState, container, context, onManageProxies,
                                pickerVisible, proxiesState, assignedProxyState), composer),
                        composer, 100663686, 16122);
            } else {
                composer.c0(-86467198);
            }
            composer.q(false);
        } else {
            composer.W();
        }
        er3 scope = composer.u();
        if (scope != null) {
            scope.d = new vw2(viewModel, profileId, profileName, container, snackbarHost, onManageProxies, changed);
        }
    }


    public static final Job launchSnackbar(CoroutineScope scope, eb4 snackbarHost, String message) {
        return z10.C(scope, null, null, new ab(snackbarHost, message, null, 15), 3);
    }
}
