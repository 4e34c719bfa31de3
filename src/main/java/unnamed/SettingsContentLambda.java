/*
 * Packs eight composable settings bodies into one Function2 so that each can be handed to the
 * composer as a lambda. Each constructor fixes caseIndex and spreads its arguments over seven
 * untyped slots. invoke(composer, changedFlags) switches on caseIndex, casts the slots back to the
 * types that constructor stored, and either emits UI or skips. Most bodies follow one remember
 * pattern: compare the captured inputs with composer.changed or changedInstance, and reuse
 * composer.rememberedValue() when nothing changed. Otherwise they build a fresh callback and store
 * it with updateRememberedValue. Because slot meaning changes per case, a constructor and its
 * switch branch must be edited together.
 */
package unnamed;

import android.content.Context;

import com.ralnetix.privacykit.data.db.ProfileEntity;

import kotlinx.coroutines.CoroutineScope;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Several composable bodies in one class; caseIndex picks the body and the meaning of the captured values. */
public final class SettingsContentLambda implements Function2 {
    /**
     * Set only by the constructors, to a value from 0 through 7; invoke sends 7, and any other
     * value, to the default branch.
     */
    public final int caseIndex;
    /**
     * The seven slots hold different types per case, so each read in invoke casts to what that
     * case's constructor stored; a mismatched slot fails with ClassCastException at composition
     * time.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    public final Object stateF;
    public final Object stateG;

    public SettingsContentLambda(ProfileEntity appProfile, CoroutineScope launchScope,
                                     PrivacyKitApplication privacyKitApplication,
                                     String label, String label2, PendingRequests pendingRequests,
                                     ReadOnlyState readOnlyState) {
        // Case 0 stores the profile in A, the application in B, the scope in C, the two strings in
        // D and E, the pending requests in F and the kill-switch state in G. Note that the scope
        // and the application go to C and B, not in parameter order.
        this.caseIndex = 0;
        this.stateA = appProfile;
        this.stateC = launchScope;
        this.stateB = privacyKitApplication;
        this.stateD = label;
        this.stateE = label2;
        this.stateF = pendingRequests;
        this.stateG = readOnlyState;
    }

    public SettingsContentLambda(String label, List list, AppNavigator appNavigator,
                                     String label2, CoroutineScope launchScope,
                                     PrivacyKitApplication privacyKitApplication, Context context) {
        // Case 1 puts the two strings in D and E, the list in A and the navigator in F, which both
        // scaffold lambdas share. The scope, application and context go to C, B and G.
        this.caseIndex = 1;
        this.stateD = label;
        this.stateA = list;
        this.stateF = appNavigator;
        this.stateE = label2;
        this.stateC = launchScope;
        this.stateB = privacyKitApplication;
        this.stateG = context;
    }

    public SettingsContentLambda(String label, Function0 actionCallback,
                                     Function1 actionCallback2,
                                     Function0 actionCallback3,
                                     Function1 actionCallback4,
                                     Function1 actionCallback5,
                                     Function0 actionCallback6, int flag) {
        // Case 2 reads the slots back in the order D, A, C, B, E, F, G, which reproduces the
        // parameter order when they are passed to the device spoof picker.
        this.caseIndex = 2;
        this.stateD = label;
        this.stateA = actionCallback;
        this.stateC = actionCallback2;
        this.stateB = actionCallback3;
        this.stateE = actionCallback4;
        this.stateF = actionCallback5;
        this.stateG = actionCallback6;
    }

    public SettingsContentLambda(Function0 actionCallback, Function0 actionCallback2,
                                     Function0 actionCallback3, Function0 actionCallback4,
                                     Function0 actionCallback5, Function0 actionCallback6,
                                     Function0 actionCallback7, int flag) {
        // Case 3 puts callbacks 1 to 7 in A, C, B, D, E, F, G; invoke reads them in that same slot
        // order, so actionRow receives them in parameter order.
        this.caseIndex = 3;
        this.stateA = actionCallback;
        this.stateC = actionCallback2;
        this.stateB = actionCallback3;
        this.stateD = actionCallback4;
        this.stateE = actionCallback5;
        this.stateF = actionCallback6;
        this.stateG = actionCallback7;
    }

    public SettingsContentLambda(Function0 actionCallback, CoroutineScope launchScope,
                                     AppContainer appContainer, MutableValue mutableValue,
                                     MutableValue mutableValue2, MutableValue mutableValue3,
                                     PendingRequests pendingRequests) {
        // Case 4 puts the third MutableValue in G and the pending requests in F; invoke passes D,
        // E, G, F to ScriptListContent, which restores the parameter order.
        this.caseIndex = 4;
        this.stateA = actionCallback;
        this.stateC = launchScope;
        this.stateB = appContainer;
        this.stateD = mutableValue;
        this.stateE = mutableValue2;
        this.stateG = mutableValue3;
        this.stateF = pendingRequests;
    }

    public SettingsContentLambda(Function0 actionCallback, LazyRef lazyRef, ProfileEntity appProfile,
                                     LazyRef lazyRef2,
                                     IdentifierImportViewModel identifierImportViewModel, List list,
                                     MutableValue mutableValue) {
        // Case 5 puts the callback in C, where it drives the section header; the profile in A and
        // the remaining values feed the section body in parameter order.
        this.caseIndex = 5;
        this.stateC = actionCallback;
        this.stateB = lazyRef;
        this.stateA = appProfile;
        this.stateD = lazyRef2;
        this.stateE = identifierImportViewModel;
        this.stateF = list;
        this.stateG = mutableValue;
    }

    public SettingsContentLambda(Function0 actionCallback, AppInfoStore appInfoStore, Context context,
                                     CoroutineScope launchScope, ProfileEntity appProfile,
                                     PendingRequests pendingRequests, MutableValue mutableValue) {
        // Case 6 puts the callback in B for the header. The body receives D, E, C, A, F, G, that
        // is store, context, scope, profile, requests and value, matching the parameter order.
        this.caseIndex = 6;
        this.stateB = actionCallback;
        this.stateD = appInfoStore;
        this.stateE = context;
        this.stateC = launchScope;
        this.stateA = appProfile;
        this.stateF = pendingRequests;
        this.stateG = mutableValue;
    }

    public SettingsContentLambda(MutableValue mutableValue, Function1 actionCallback2,
                                     CoroutineScope launchScope, AppContainer appContainer,
                                     Context context, PendingRequests pendingRequests,
                                     MutableValue mutableValue2) {
        // Case 7 is handled by the default branch. A holds the MutableValue whose value is read as
        // a CoherenceDetail, and G holds a second MutableValue passed to ScriptTask.
        this.caseIndex = 7;
        this.stateA = mutableValue;
        this.stateB = actionCallback2;
        this.stateC = launchScope;
        this.stateD = appContainer;
        this.stateE = context;
        this.stateF = pendingRequests;
        this.stateG = mutableValue2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int index = this.caseIndex;
        // Sentinel that rememberedValue returns while nothing is stored at the current slot, so
        // comparing against it forces the first build of each remembered callback.
        EmptyMarker settingsResolver = Composer.EMPTY;

                    kotlin.Unit unit = Unit.INSTANCE;
        Object valueG = this.stateG;
        Object valueF = this.stateF;
        Object valueE = this.stateE;
        Object valueD = this.stateD;
        Object valueC = this.stateC;
        Object valueB = this.stateB;
        // The slots are copied to locals once so each branch can cast them; cases 2 and 3 read the
        // fields directly, which hold the same values.
        Object valueA = this.stateA;

                    switch (index) {
            case 0:
                UiComposer composer = (UiComposer) composerObject;
                int flags = (Integer) changedObject;
                        // (flags & 3) != 2 is false only when bit 1 is set and bit 0 is clear, for
                        // example with flags 2 or 6, which lets shouldCompose decline. When it
                        // returns false, this branch calls skipToGroupEnd instead of emitting
                        // rows.
                        if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                            ProfileEntity appProfile = (ProfileEntity) valueA;
                            ToggleState persistMode = appProfile.playServicesMode;
                            // Any mode other than OFF, including PERSISTENT and MICROG, turns the
                            // master switch on and reveals the sub-rows below.
                            boolean isAnyEnabled = persistMode != ToggleState.OFF;

                            CoroutineScope launchScope = (CoroutineScope) valueC;
                            PrivacyKitApplication privacyKitApplication = (PrivacyKitApplication) valueB;
                            PendingRequests pendingRequests = (PendingRequests) valueF;
                            // The non-short-circuit | makes every comparison run on each pass. The
                            // callback is rebuilt when the scope, the application or the profile
                            // changes, while pendingRequests is captured without being compared.
                            boolean changedA = composer.changedInstance(launchScope) | composer.changedInstance(privacyKitApplication);
                            boolean changedB = composer.changed(appProfile);
                            Object nextValue = composer.rememberedValue();
                            if (changedA || changedB || nextValue == settingsResolver) {
                                // The trailing 0 to 3 tells apart the four IsolationToggle
                                // callbacks built in this branch, one per row, each remembered in
                                // its own slot.
                                nextValue = new IsolationToggle(launchScope, privacyKitApplication, appProfile, pendingRequests, 0);
                                composer.updateRememberedValue(nextValue);
                            }
                            Function1 action = (Function1) nextValue;
                            // Row arguments are the checked state, the toggle callback, the title,
                            // the description, the icon and the composer, then two fixed integers
                            // shared by every row here.
                            SettingRows.switchRow(isAnyEnabled, action, "Isolated Play Services (fresh per profile)", 
                                "Runs Google Play Services against this profile's OWN data on launch instead of the device's shared GMS. Anonymous by default: a fresh checkin (new GSF device ID), new advertising ID and no Google account, so this profile looks like a different device to Google. Swapping briefly interrupts push/location device-wide while GMS restarts. Hiding the Google account applies in every spoof mode (Standard via the Java hook, the native modes via the Zygisk companion). Hardware key attestation / the Play Integrity DEVICE verdict are still shared (TEE).", 
                                ThemeIcons.isolatedPlayServices, composer, 12583296, 16216);
                            
                            if (isAnyEnabled) {
                                // Both branches open a replace group with its own key, and the
                                // shared endGroup below closes whichever was opened. This keeps
                                // the group structure balanced whether or not the sub-rows appear.
                                composer.startReplaceGroup(-1462931569);
                                // persistMode holds a single value, so at most one of this
                                // persistent row and the microG row below is shown as on.
                                boolean isPersistent = persistMode == ToggleState.PERSISTENT;
                                boolean changedC = composer.changedInstance(launchScope) | composer.changedInstance(privacyKitApplication);
                                boolean changedD = composer.changed(appProfile);
                                Object nextValue2 = composer.rememberedValue();
                                if (changedC || changedD || nextValue2 == settingsResolver) {
                                    nextValue2 = new IsolationToggle(launchScope, privacyKitApplication, appProfile, pendingRequests, 1);
                                    composer.updateRememberedValue(nextValue2);
                                }
                                SettingRows.switchRow(isPersistent, (Function1) nextValue2, "Keep this profile's Play Services (allow Google login)", 
                                    "Off = a fresh anonymous GMS each time you switch to this profile. On = it keeps its own Play Services (stable advertising ID / checkin) and you can sign into Google. NOTE: in this version the Google account record is still stored device-wide — fully isolated login arrives with GMS Spaces.", 
                                    ThemeIcons.keepPlayServices, composer, 12583296, 16216);
                                
                                boolean isMicroG = persistMode == ToggleState.MICROG;
                                boolean changedE = composer.changedInstance(launchScope) | composer.changedInstance(privacyKitApplication);
                                boolean changedF = composer.changed(appProfile);
                                Object nextValue3 = composer.rememberedValue();
                                if (changedE || changedF || nextValue3 == settingsResolver) {
                                    nextValue3 = new IsolationToggle(launchScope, privacyKitApplication, appProfile, pendingRequests, 2);
                                    composer.updateRememberedValue(nextValue3);
                                }
                                SettingRows.switchRow(isMicroG, (Function1) nextValue3, "Use microG (fully synthetic — no real Google)", 
                                    "Requires a microG-based GMS (microG installed AS the system Play Services — e.g. a microG / BestROM ROM, not a normal Google device). The profile's Google identity is then entirely synthetic with NO real checkin at all — nothing for Google to correlate. TRADE-OFF: hardware Play Integrity / DroidGuard do NOT pass under microG, so banking / Wallet / strict-integrity apps break or drop to BASIC. Off by default; mutually exclusive with the persistent option above.", 
                                    ThemeIcons.microG, composer, 12583296, 16216);

                                // Unlike the two rows above, this row reads the separate
                                // isolatePlayStore flag, so it can be on in any enabled mode.
                                boolean storeEnabled = appProfile.isolatePlayStore;
                                boolean changedG = composer.changedInstance(launchScope) | composer.changedInstance(privacyKitApplication);
                                boolean changedH = composer.changed(appProfile);
                                Object nextValue4 = composer.rememberedValue();
                                if (changedG || changedH || nextValue4 == settingsResolver) {
                                    nextValue4 = new IsolationToggle(launchScope, privacyKitApplication, appProfile, pendingRequests, 3);
                                    composer.updateRememberedValue(nextValue4);
                                }
                                SettingRows.switchRow(storeEnabled, (Function1) nextValue4, "Also isolate the Play Store", 
                                    "Give this profile its own Play Store state too, so it registers as a fresh device in your Google account's device list.", 
                                    ThemeIcons.isolatePlayStore, composer, 12583296, 16216);
                                
                            } else {
                                composer.startReplaceGroup(-1485468197);
                            }
                            composer.endGroup(false);

                            // This row sits outside the replace group and is shown whatever the
                            // isolation mode. Its checked state is unboxed from the ReadOnlyState
                            // in slot G, so that value must be a non-null Boolean.
                            boolean killSwitch = ((Boolean) ((ReadOnlyState) valueG).getValue()).booleanValue();
                            CoroutineScope ctx = (CoroutineScope) valueC;
                            PrivacyKitApplication app = (PrivacyKitApplication) valueB;
                            String pkg = (String) valueD;
                            PendingRequests scriptManager = (PendingRequests) valueF;
                            String uid = (String) valueE;
                            
                            // The key covers the scope, the application and both strings. The
                            // PendingRequests in slot F is captured but not compared, so a new one
                            // alone does not rebuild the callback.
                            boolean changedI = composer.changedInstance(ctx) | composer.changedInstance(app) | composer.changed(pkg) | composer.changed(uid);
                            Object nextValue5 = composer.rememberedValue();
                            if (changedI || nextValue5 == settingsResolver) {
                                nextValue5 = new SwitchLambda2(ctx, app, pkg, scriptManager, uid, 1);
                                composer.updateRememberedValue(nextValue5);
                            }
                            SettingRows.switchRow(killSwitch, (Function1) nextValue5, "Break Play Services (last resort)", 
                                "Severs this app's connection to Google Play Services so it can't use GMS to track you. BREAKS Maps, push notifications, and Google sign-in in this app. Honest GMS-absence, not integrity forging.", 
                                ThemeIcons.breakPlayServices, composer, 12583296, 16216);
                            
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
            case 1:
                UiComposer composer2 = (UiComposer) composerObject;
                int flags2 = (Integer) changedObject;
                        if (composer2.shouldCompose(flags2 & 1, (flags2 & 3) != 2)) {
                            // Renders a scaffold whose two lambdas are each wrapped by
                            // ComposableLambdas.rememberLambda under a fixed key. The first is
                            // ProFeatureUpdater variant 7, built from D, A and F. The second is
                            // SettingsContentLambda2 variant 6, built from F, E, C, B and G.
                            ScreenScaffold.scaffold(null, null,
                                ComposableLambdas.rememberLambda(-1447915439,
                                    new ProFeatureUpdater((String) valueD, (List) valueA, (AppNavigator) valueF, 7), composer2),
                                null, 0, null, 0, null, null, 0L, null,
                                ComposableLambdas.rememberLambda(1181163524,
                                    new SettingsContentLambda2((AppNavigator) valueF, (String) valueE,
                                        (CoroutineScope) valueC, (PrivacyKitApplication) valueB,
                                        (Context) valueG, 6), composer2),
                                composer2, 384, 2043);
                        } else {
                            composer2.skipToGroupEnd();
                        }
                        return unit;
            case 2:
                // Cases 2 and 3 skip the shouldCompose check and delegate straight to the target
                // composable, which receives Coroutines.updateFlags(1) as its own flags;
                // changedObject is not read.
                DeviceSpoofPicker.ShowDeviceSpoofPicker(
                    (String) this.stateD,
                    (Function0) this.stateA,
                    (Function1) this.stateC,
                    (Function0) this.stateB,
                    (Function1) this.stateE,
                    (Function1) this.stateF,
                    (Function0) this.stateG,
                    (UiComposer) composerObject,
                    Coroutines.updateFlags(1));
                        return unit;
            case 3:
                ThemeIcons.actionRow(
                    (Function0) valueA,
                    (Function0) valueC,
                    (Function0) valueB,
                    (Function0) valueD,
                    (Function0) valueE,
                    (Function0) valueF,
                    (Function0) valueG,
                    (UiComposer) composerObject,
                    Coroutines.updateFlags(1));
                        return unit;
            case 4:
                UiComposer composer3 = (UiComposer) composerObject;
                int flags3 = (Integer) changedObject;
                        if (composer3.shouldCompose(flags3 & 1, (flags3 & 3) != 2)) {
                            // Emits a section titled Fake data. Its header lambda is
                            // ScreenBuilderLambda variant 5 around the callback, and its body is
                            // ScriptListContent variant 5 over the scope, the container, the three
                            // values and the pending requests.
                            FloatUtils.section("Fake data", null, 0L, 0L, null, 0L,
                                ComposableLambdas.rememberLambda(2019363167, new ScreenBuilderLambda(5, (Function0) valueA), composer3),
                                ComposableLambdas.rememberLambda(1829079752, new ScriptListContent((CoroutineScope) valueC, (AppContainer) valueB, (MutableValue) valueD, (MutableValue) valueE, (MutableValue) valueG, (PendingRequests) valueF, 5), composer3),
                                false, 0.0F, 0.0F, 0.0F, null, composer3, 14155782, 16190);
                        } else {
                            composer3.skipToGroupEnd();
                        }
                        return unit;
            case 5:
                UiComposer composer4 = (UiComposer) composerObject;
                int flags4 = (Integer) changedObject;
                        if (composer4.shouldCompose(flags4 & 1, (flags4 & 3) != 2)) {
                            // Uses the same section layout as case 4 with the title Identifiers,
                            // header variant 10 and body variant 6, built from the lazy
                            // references, profile, view model, list and value.
                            FloatUtils.section("Identifiers", null, 0L, 0L, null, 0L,
                                ComposableLambdas.rememberLambda(897941656, new ScreenBuilderLambda(10, (Function0) valueC), composer4),
                                ComposableLambdas.rememberLambda(1087018753, new ScriptListContent((LazyRef) valueB, (ProfileEntity) valueA, (LazyRef) valueD, (IdentifierImportViewModel) valueE, (List) valueF, (MutableValue) valueG, 6), composer4),
                                false, 0.0F, 0.0F, 0.0F, null, composer4, 14155782, 16190);
                        } else {
                            composer4.skipToGroupEnd();
                        }
                        return unit;
            case 6:
                UiComposer composer5 = (UiComposer) composerObject;
                int flags5 = (Integer) changedObject;
                        if (composer5.shouldCompose(flags5 & 1, (flags5 & 3) != 2)) {
                            // Uses the same section layout again, with header variant 24 around
                            // the callback in B and body variant 7 over store, context, scope,
                            // profile, requests and value.
                            FloatUtils.section("", null, 0L, 0L, null, 0L,
                                ComposableLambdas.rememberLambda(2014940692, new ScreenBuilderLambda(24, (Function0) valueB), composer5),
                                ComposableLambdas.rememberLambda(-2040403445, new ScriptListContent((AppInfoStore) valueD, (Context) valueE, (CoroutineScope) valueC, (ProfileEntity) valueA, (PendingRequests) valueF, (MutableValue) valueG, 7), composer5),
                                false, 0.0F, 0.0F, 0.0F, null, composer5, 14155782, 16190);
                        } else {
                            composer5.skipToGroupEnd();
                        }
                        return unit;
            default:
                UiComposer composer6 = (UiComposer) composerObject;
                int flags6 = (Integer) changedObject;
        if (composer6.shouldCompose(flags6 & 1, (flags6 & 3) != 2)) {
            // The value is re-read on each pass. A null detail opens an empty replace group, and a
            // non-null detail opens a group with a neighbouring key that holds the report. Both
            // paths end at the endGroup after the if.
            CoherenceDetail coherenceDetail = (CoherenceDetail) ((MutableValue) valueA).getValue();
            if (coherenceDetail == null) {
                composer6.startReplaceGroup(-736438919);
            } else {
                composer6.startReplaceGroup(-736438918);
            // The report callback is keyed only on the Function1. The MutableValue it also
            // captures is not part of the key.
            boolean changedJ = composer6.changed((Function1) valueB);
                Object nextValue6 = composer6.rememberedValue();
            if (changedJ || nextValue6 == settingsResolver) {
            // ReportLambda variant 1 pairs the Function1 with the MutableValue that holds the
            // detail.
            nextValue6 = new ReportLambda((Function1) valueB, (MutableValue) valueA, 1);
            composer6.updateRememberedValue(nextValue6);
            }

                Function1 action2 = (Function1) nextValue6;
                
                CoroutineScope scope2 = (CoroutineScope) valueC;
                AppContainer container2 = (AppContainer) valueD;
                Context context2 = (Context) valueE;
                // Rebuilt only when the scope, the container or the context changes; both
                // MutableValues and the PendingRequests are captured without comparison.
                boolean changedK = composer6.changedInstance(scope2) | composer6.changedInstance(container2) | composer6.changedInstance(context2);
                Object nextValue7 = composer6.rememberedValue();
                if (changedK || nextValue7 == settingsResolver) {
                    nextValue7 = new ScriptTask((MutableValue) valueA, scope2, container2, (PendingRequests) valueF, context2, (MutableValue) valueG);
                    composer6.updateRememberedValue(nextValue7);
                }
                Function0 action3 = (Function0) nextValue7;
                
                Object nextValue8 = composer6.rememberedValue();
            // Built once, on the first pass where the slot is empty, and reused afterwards even if
            // slot A later holds a different MutableValue.
            if (nextValue8 == settingsResolver) {
            nextValue8 = new ScriptArgFactory(23, (MutableValue) valueA);
            composer6.updateRememberedValue(nextValue8);
        }

                Function0 action4 = (Function0) nextValue8;
                // Shows the divergence report for the current detail, with the three remembered
                // callbacks passed in the order they were built above.
                DiagnosisScreenKt.DivergenceReport(coherenceDetail, action2, action3, action4, composer6, 3072);
            }
            composer6.endGroup(false);
        } else {
            composer6.skipToGroupEnd();
        }
        return unit;
                    }
    }
}
