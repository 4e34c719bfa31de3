package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A piece of ScreenContentFactory (ScreenContentFactory.java, out of the build, holds the rest): the
 * settings rows, moved line for line: the labelled rows (1 to 6) and the rows with an icon (13, 14,
 * 16 to 19 and the default). Its other kinds, icon buttons (0, 7, 8, 10 to 12), the "Prove it works"
 * card (9) and the Developer Settings row (15, whose icon and card are in SimulationUiKt, out of the
 * build), throw IllegalStateException naming the kind.
 */
final class ScreenContentFactory implements Function3 {

    public final int index;
    /**
     * Passed unchanged as the click action. Only cases 10 and 12 check it for null; every other
     * case hands it to the row as is.
     */
    public final Function0 onNavigate;

    public ScreenContentFactory(int index, Function0 onNavigate) {
        this.index = index;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Indexes 0 to 18 have their own case and 19 goes to proxiesEntry. Any other value,
        // negative ones included, falls to default and renders AI Providers.
        switch (this.index) {
            case 1:
                sl1 composer2 = (sl1) obj2;
                int i2 = ((Integer) obj3).intValue();
                if (!composer2.T(i2 & 1, (i2 & 17) != 16)) {
                    composer2.W();
                } else {
                    // Cases 1 to 6 share one pattern: a title, a description and onNavigate. Only
                    // the flag passed before 3574 differs, 3078 or 6.
                    LocationHelper.ShowLabeledButton("Auto Refresh Sessions", null, "Keep selected apps logged in by relaunching them if unused for a while", null, this.onNavigate, composer2, 3078, 3574);
                }
                return Unit.INSTANCE;
            case 2:
                sl1 composer3 = (sl1) obj2;
                int i3 = ((Integer) obj3).intValue();
                if (!composer3.T(i3 & 1, (i3 & 17) != 16)) {
                    composer3.W();
                } else {
                    LocationHelper.ShowLabeledButton("Privacy Kit Logs", null, "Diagnostic trace from the hooked process: package-ready events, deferred/skipped hooks, and binder discovery hits. Captured only while tracking is enabled above.", null, this.onNavigate, composer3, 6, 3574);
                }
                return Unit.INSTANCE;
            case 3:
                sl1 composer4 = (sl1) obj2;
                int i4 = ((Integer) obj3).intValue();
                if (!composer4.T(i4 & 1, (i4 & 17) != 16)) {
                    composer4.W();
                } else {
                    LocationHelper.ShowLabeledButton("Setup Doctor", null, "Eight checks with one-tap fixes: LSPosed active, hook build current, scope, native module version, KPM, battery exemption, notifications, report channel.", null, this.onNavigate, composer4, 6, 3574);
                }
                return Unit.INSTANCE;
            case 4:
                sl1 composer5 = (sl1) obj2;
                int i5 = ((Integer) obj3).intValue();
                if (!composer5.T(i5 & 1, (i5 & 17) != 16)) {
                    composer5.W();
                } else {
                    LocationHelper.ShowLabeledButton("Custom Hooks", null, "JSON rules, templates, validation, and management for custom method/field hooks", null, this.onNavigate, composer5, 3078, 3574);
                }
                return Unit.INSTANCE;
            case 5:
                sl1 composer6 = (sl1) obj2;
                int i6 = ((Integer) obj3).intValue();
                if (!composer6.T(i6 & 1, (i6 & 17) != 16)) {
                    composer6.W();
                } else {
                    LocationHelper.ShowLabeledButton("Fake data", null, "Curate the contacts, message texts, and event titles handed to apps whose Contacts/Call log/SMS/Calendar rule is set to Fake. Leave empty for built-in random data.", null, this.onNavigate, composer6, 6, 3574);
                }
                return Unit.INSTANCE;
            case 6:
                sl1 composer7 = (sl1) obj2;
                int i7 = ((Integer) obj3).intValue();
                if (!composer7.T(i7 & 1, (i7 & 17) != 16)) {
                    composer7.W();
                } else {
                    LocationHelper.ShowLabeledButton("Native Spoofing (Zygisk)", null, "Master switch and per-surface toggles for the native module (system properties, /proc & /sys files incl. boot_id, Wi-Fi MAC, kernel, GPU) — the layer that closes native fingerprint reads the Xposed hooks can't reach.", null, this.onNavigate, composer7, 6, 3574);
                }
                return Unit.INSTANCE;
            case 13:
                sl1 composer14 = (sl1) obj2;
                int i14 = ((Integer) obj3).intValue();
                if (!composer14.T(i14 & 1, (i14 & 17) != 16)) {
                    composer14.W();
                } else {
                    zw1 paletteIcon = SettingsRows.paletteIcon;
                    // The field is read first and the path below runs only while it is still null.
                    // After that the stored vector is reused on every render.
                    if (paletteIcon == null) {
                        // Builds the palette icon once and caches it.
                        yw1 builder = new yw1("Filled.Palette", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = ux4.a;
                        long fillColor = ld0.b;
                        ad4 fill = new ad4(fillColor);
                        bp1 path = t33.d(12.0F, 2.0F);
                        path.h(6.49F, 2.0F, 2.0F, 6.49F, 2.0F, 12.0F);
                        path.p(4.49F, 10.0F, 10.0F, 10.0F);
                        path.i(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                        path.i(0.0F, -0.61F, -0.23F, -1.2F, -0.64F, -1.67F);
                        path.i(-0.08F, -0.1F, -0.13F, -0.21F, -0.13F, -0.33F);
                        path.i(0.0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
                        path.j(16.0F);
                        path.i(3.31F, 0.0F, 6.0F, -2.69F, 6.0F, -6.0F);
                        path.h(22.0F, 6.04F, 17.51F, 2.0F, 12.0F, 2.0F);
                        path.g();
                        path.n(17.5F, 13.0F);
                        path.i(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                        path.i(0.0F, -0.83F, 0.67F, -1.5F, 1.5F, -1.5F);
                        path.p(1.5F, 0.67F, 1.5F, 1.5F);
                        path.h(19.0F, 12.33F, 18.33F, 13.0F, 17.5F, 13.0F);
                        path.g();
                        path.n(14.5F, 9.0F);
                        path.h(13.67F, 9.0F, 13.0F, 8.33F, 13.0F, 7.5F);
                        path.h(13.0F, 6.67F, 13.67F, 6.0F, 14.5F, 6.0F);
                        path.o(16.0F, 6.67F, 16.0F, 7.5F);
                        path.h(16.0F, 8.33F, 15.33F, 9.0F, 14.5F, 9.0F);
                        path.g();
                        path.n(5.0F, 11.5F);
                        path.h(5.0F, 10.67F, 5.67F, 10.0F, 6.5F, 10.0F);
                        path.o(8.0F, 10.67F, 8.0F, 11.5F);
                        path.h(8.0F, 12.33F, 7.33F, 13.0F, 6.5F, 13.0F);
                        path.o(5.0F, 12.33F, 5.0F, 11.5F);
                        path.g();
                        path.n(11.0F, 7.5F);
                        path.h(11.0F, 8.33F, 10.33F, 9.0F, 9.5F, 9.0F);
                        path.o(8.0F, 8.33F, 8.0F, 7.5F);
                        path.h(8.0F, 6.67F, 8.67F, 6.0F, 9.5F, 6.0F);
                        path.o(11.0F, 6.67F, 11.0F, 7.5F);
                        path.g();
                        yw1.a(builder, path.a, 0, fill, 1.0F, null, 1.0F, 1.0F, 2, 1.0F);
                        paletteIcon = builder.b();
                        // The icon is stored only after b() has built it, so the field never holds
                        // a half-built icon from this code.
                        SettingsRows.paletteIcon = paletteIcon;
                    }
                    // SettingsItem takes the icon, title, subtitle and click action in that order,
                    // and the trailing 0 is passed the same way in every SettingsItemRow call.
                    SettingsRows.SettingsItemRow(new SettingsItem(paletteIcon, "Appearance", "Theme", this.onNavigate), composer14, 0);
                }
                return Unit.INSTANCE;
            case 14:
                sl1 composer15 = (sl1) obj2;
                int i15 = ((Integer) obj3).intValue();
                if (!composer15.T(i15 & 1, (i15 & 17) != 16)) {
                    composer15.W();
                } else {
                    zw1 chatIcon = ChatIcons.chatIcon;
                    // Same build-once rule, with the cache in ChatIcons.chatIcon.
                    if (chatIcon == null) {
                        // Builds the auto-mirrored chat icon once and caches it.
                        yw1 builder = new yw1("AutoMirrored.Filled.Chat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = ux4.a;
                        long fillColor = ld0.b;
                        ad4 fill = new ad4(fillColor);
                        bp1 path = new bp1(1, false);
                        path.n(20.0F, 2.0F);
                        path.l(4.0F, 2.0F);
                        path.i(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                        path.l(2.0F, 22.0F);
                        path.m(4.0F, -4.0F);
                        path.k(14.0F);
                        path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.l(22.0F, 4.0F);
                        path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.g();
                        path.n(6.0F, 9.0F);
                        path.k(12.0F);
                        path.t(2.0F);
                        path.l(6.0F, 11.0F);
                        path.l(6.0F, 9.0F);
                        path.g();
                        path.n(14.0F, 14.0F);
                        path.l(6.0F, 14.0F);
                        path.t(-2.0F);
                        path.k(8.0F);
                        path.t(2.0F);
                        path.g();
                        path.n(18.0F, 8.0F);
                        path.l(6.0F, 8.0F);
                        path.l(6.0F, 6.0F);
                        path.k(12.0F);
                        path.t(2.0F);
                        path.g();
                        yw1.a(builder, path.a, 0, fill, 1.0F, null, 1.0F, 1.0F, 2, 1.0F);
                        chatIcon = builder.b();
                        ChatIcons.chatIcon = chatIcon;
                    }
                    SettingsRows.SettingsItemRow(new SettingsItem(chatIcon, "Assistant", "Set up and check profiles by asking", this.onNavigate), composer15, 0);
                }
                return Unit.INSTANCE;
            case 16:
                sl1 composer17 = (sl1) obj2;
                int i17 = ((Integer) obj3).intValue();
                if (!composer17.T(i17 & 1, (i17 & 17) != 16)) {
                    composer17.W();
                } else {
                    zw1 premiumIcon = ProIcons.workspacePremiumIcon;
                    // Same build-once rule, but the cache lives in ProIcons.workspacePremiumIcon
                    // rather than SettingsRows.
                    if (premiumIcon == null) {
                        // Builds the workspace-premium icon once and caches it.
                        yw1 builder = new yw1("Filled.WorkspacePremium", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = ux4.a;
                        long fillColor = ld0.b;
                        ad4 fill = new ad4(fillColor);
                        bp1 path = new bp1(1, false);
                        path.n(9.68F, 13.69F);
                        path.l(12.0F, 11.93F);
                        path.m(2.31F, 1.76F);
                        path.m(-0.88F, -2.85F);
                        path.l(15.75F, 9.0F);
                        path.k(-2.84F);
                        path.l(12.0F, 6.19F);
                        path.l(11.09F, 9.0F);
                        path.j(8.25F);
                        path.m(2.31F, 1.84F);
                        path.l(9.68F, 13.69F);
                        path.g();
                        path.n(20.0F, 10.0F);
                        path.i(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                        path.p(-8.0F, 3.58F, -8.0F, 8.0F);
                        path.i(0.0F, 2.03F, 0.76F, 3.87F, 2.0F, 5.28F);
                        path.s(23.0F);
                        path.m(6.0F, -2.0F);
                        path.m(6.0F, 2.0F);
                        path.t(-7.72F);
                        path.h(19.24F, 13.87F, 20.0F, 12.03F, 20.0F, 10.0F);
                        path.g();
                        path.n(12.0F, 4.0F);
                        path.i(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                        path.p(-2.69F, 6.0F, -6.0F, 6.0F);
                        path.p(-6.0F, -2.69F, -6.0F, -6.0F);
                        path.o(8.69F, 4.0F, 12.0F, 4.0F);
                        path.g();
                        yw1.a(builder, path.a, 0, fill, 1.0F, null, 1.0F, 1.0F, 2, 1.0F);
                        premiumIcon = builder.b();
                        ProIcons.workspacePremiumIcon = premiumIcon;
                    }
                    SettingsRows.SettingsItemRow(new SettingsItem(premiumIcon, "Unlock Pro", "Trial status and license key", this.onNavigate), composer17, 0);
                }
                return Unit.INSTANCE;
            case 17:
                sl1 composer18 = (sl1) obj2;
                int i18 = ((Integer) obj3).intValue();
                if (!composer18.T(i18 & 1, (i18 & 17) != 16)) {
                    composer18.W();
                } else {
                    // The doctor icon comes from a getter as well; only the text and click action
                    // are set here.
                    SettingsRows.SettingsItemRow(new SettingsItem(CursorColumns.getDoctorIcon(), "Setup Doctor", "Check LSPosed, scope, native module and background reliability", this.onNavigate), composer18, 0);
                }
                return Unit.INSTANCE;
            case 18:
                sl1 composer19 = (sl1) obj2;
                int i19 = ((Integer) obj3).intValue();
                if (!composer19.T(i19 & 1, (i19 & 17) != 16)) {
                    composer19.W();
                } else {
                    zw1 groupsIcon = SettingsRows.groupsIcon;
                    // Same build-once rule, using SettingsRows.groupsIcon as the cache.
                    if (groupsIcon == null) {
                        // Builds the groups icon once and caches it.
                        yw1 builder = new yw1("Filled.Groups", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = ux4.a;
                        long fillColor = ld0.b;
                        ad4 fill = new ad4(fillColor);
                        bp1 path = t33.d(12.0F, 12.75F);
                        path.i(1.63F, 0.0F, 3.07F, 0.39F, 4.24F, 0.9F);
                        path.i(1.08F, 0.48F, 1.76F, 1.56F, 1.76F, 2.73F);
                        path.l(18.0F, 18.0F);
                        path.j(6.0F);
                        path.m(0.0F, -1.61F);
                        path.i(0.0F, -1.18F, 0.68F, -2.26F, 1.76F, -2.73F);
                        path.h(8.93F, 13.14F, 10.37F, 12.75F, 12.0F, 12.75F);
                        path.g();
                        path.n(4.0F, 13.0F);
                        path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.p(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.h(2.0F, 12.1F, 2.9F, 13.0F, 4.0F, 13.0F);
                        path.g();
                        path.n(5.13F, 14.1F);
                        path.h(4.76F, 14.04F, 4.39F, 14.0F, 4.0F, 14.0F);
                        path.i(-0.99F, 0.0F, -1.93F, 0.21F, -2.78F, 0.58F);
                        path.h(0.48F, 14.9F, 0.0F, 15.62F, 0.0F, 16.43F);
                        path.s(18.0F);
                        path.m(4.5F, 0.0F);
                        path.t(-1.61F);
                        path.h(4.5F, 15.56F, 4.73F, 14.78F, 5.13F, 14.1F);
                        path.g();
                        path.n(20.0F, 13.0F);
                        path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.p(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.h(18.0F, 12.1F, 18.9F, 13.0F, 20.0F, 13.0F);
                        path.g();
                        path.n(24.0F, 16.43F);
                        path.i(0.0F, -0.81F, -0.48F, -1.53F, -1.22F, -1.85F);
                        path.h(21.93F, 14.21F, 20.99F, 14.0F, 20.0F, 14.0F);
                        path.i(-0.39F, 0.0F, -0.76F, 0.04F, -1.13F, 0.1F);
                        path.i(0.4F, 0.68F, 0.63F, 1.46F, 0.63F, 2.29F);
                        path.s(18.0F);
                        path.m(4.5F, 0.0F);
                        path.s(16.43F);
                        path.g();
                        path.n(12.0F, 6.0F);
                        path.i(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
                        path.i(0.0F, 1.66F, -1.34F, 3.0F, -3.0F, 3.0F);
                        path.p(-3.0F, -1.34F, -3.0F, -3.0F);
                        path.h(9.0F, 7.34F, 10.34F, 6.0F, 12.0F, 6.0F);
                        path.g();
                        yw1.a(builder, path.a, 0, fill, 1.0F, null, 1.0F, 1.0F, 2, 1.0F);
                        groupsIcon = builder.b();
                        SettingsRows.groupsIcon = groupsIcon;
                    }
                    SettingsRows.SettingsItemRow(new SettingsItem(groupsIcon, "Community Addons", "Browse & import shared configs, hooks and app scripts (shell / HTML)", this.onNavigate), composer19, 0);
                }
                return Unit.INSTANCE;
            case 19:
                // Index 19 lives in its own method. It follows the same check, icon caching and
                // row call as the other cached-icon cases.
                return proxiesEntry(obj, obj2, obj3);
            case 0:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 15:
                throw new IllegalStateException("ScreenContentFactory kind " + this.index + " is not in the build");
            default:
                // Reached for index 20 and for any index not listed above.
                sl1 composer20 = (sl1) obj2;
                int i20 = ((Integer) obj3).intValue();
                if (!composer20.T(i20 & 1, (i20 & 17) != 16)) {
                    composer20.W();
                } else {
                    zw1 smartToyIcon = SettingsRows.smartToyIcon;
                    // Same build-once rule, using SettingsRows.smartToyIcon as the cache.
                    if (smartToyIcon == null) {
                        // Builds the smart-toy icon once and caches it.
                        yw1 builder = new yw1("Filled.SmartToy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = ux4.a;
                        long fillColor = ld0.b;
                        ad4 fill = new ad4(fillColor);
                        bp1 path = new bp1(1, false);
                        path.n(20.0F, 9.0F);
                        path.s(7.0F);
                        path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.k(-3.0F);
                        path.i(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                        path.o(9.0F, 3.34F, 9.0F, 5.0F);
                        path.j(6.0F);
                        path.h(4.9F, 5.0F, 4.0F, 5.9F, 4.0F, 7.0F);
                        path.t(2.0F);
                        path.i(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        path.i(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                        path.t(4.0F);
                        path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.k(12.0F);
                        path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.t(-4.0F);
                        path.i(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                        path.h(23.0F, 10.34F, 21.66F, 9.0F, 20.0F, 9.0F);
                        path.g();
                        path.n(7.5F, 11.5F);
                        path.h(7.5F, 10.67F, 8.17F, 10.0F, 9.0F, 10.0F);
                        path.p(1.5F, 0.67F, 1.5F, 1.5F);
                        path.o(9.83F, 13.0F, 9.0F, 13.0F);
                        path.o(7.5F, 12.33F, 7.5F, 11.5F);
                        path.g();
                        path.n(16.0F, 17.0F);
                        path.j(8.0F);
                        path.t(-2.0F);
                        path.k(8.0F);
                        path.s(17.0F);
                        path.g();
                        path.n(15.0F, 13.0F);
                        path.i(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                        path.o(14.17F, 10.0F, 15.0F, 10.0F);
                        path.p(1.5F, 0.67F, 1.5F, 1.5F);
                        path.o(15.83F, 13.0F, 15.0F, 13.0F);
                        path.g();
                        yw1.a(builder, path.a, 0, fill, 1.0F, null, 1.0F, 1.0F, 2, 1.0F);
                        smartToyIcon = builder.b();
                        SettingsRows.smartToyIcon = smartToyIcon;
                    }
                    SettingsRows.SettingsItemRow(new SettingsItem(smartToyIcon, "AI Providers", "Generate realistic device identities", this.onNavigate), composer20, 0);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * obj is unused here too. The casts and unboxing have the same requirements as in invoke.
     */
    private final Object proxiesEntry(Object obj, Object obj2, Object obj3) {
        sl1 composer = (sl1) obj2;
        int i = ((Integer) obj3).intValue();
        if (!composer.T(i & 1, (i & 17) != 16)) {
            composer.W();
        } else {
            zw1 lanIcon = zd1.b;
            // Same build-once rule as the other icons, but the cache lives in zd1.b.
            if (lanIcon == null) {
                // Builds the LAN icon once and caches it.
                yw1 builder = new yw1("Filled.Lan", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = ux4.a;
                long fillColor = ld0.b;
                ad4 fill = new ad4(fillColor);
                bp1 path = new bp1(1, false);
                // The m offsets add up to 0 across and -7 down. Read as relative steps, the
                // outline ends at 13,15 and g closes the last 7 units back to 13,22.
                path.n(13.0F, 22.0F);
                path.m(8.0F, 0.0F);
                path.m(0.0F, -7.0F);
                path.m(-3.0F, 0.0F);
                path.m(0.0F, -4.0F);
                path.m(-5.0F, 0.0F);
                path.m(0.0F, -2.0F);
                path.m(3.0F, 0.0F);
                path.m(0.0F, -7.0F);
                path.m(-8.0F, 0.0F);
                path.m(0.0F, 7.0F);
                path.m(3.0F, 0.0F);
                path.m(0.0F, 2.0F);
                path.m(-5.0F, 0.0F);
                path.m(0.0F, 4.0F);
                path.m(-3.0F, 0.0F);
                path.m(0.0F, 7.0F);
                path.m(8.0F, 0.0F);
                path.m(0.0F, -7.0F);
                path.m(-3.0F, 0.0F);
                path.m(0.0F, -2.0F);
                path.m(8.0F, 0.0F);
                path.m(0.0F, 2.0F);
                path.m(-3.0F, 0.0F);
                path.g();
                yw1.a(builder, path.a, 0, fill, 1.0F, null, 1.0F, 1.0F, 2, 1.0F);
                lanIcon = builder.b();
                zd1.b = lanIcon;
            }
            SettingsRows.SettingsItemRow(new SettingsItem(lanIcon, "Proxies", "Manage egress proxies, then assign one per profile", this.onNavigate), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
