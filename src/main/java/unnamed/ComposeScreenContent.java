/*
 * Adds the items of one of three list screens to the lazy-list builder passed to invoke, and
 * returns Unit. The constructor that was used fixes variant to 0, 1 or 2, and invoke switches on
 * it. The constructors fill the same fields, but appContext, navigator, viewModel and some of the
 * MutableState fields hold different types in each variant. Each branch of invoke casts them back
 * to that variant's types. State values are read while the list is built to decide which items
 * appear, and the same holders are passed into the item lambdas.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenContent implements Function1 {
    /**
     * Set only by the constructors, to 0, 1 or 2. invoke handles 0 and 1 explicitly, and every
     * other value goes to the default branch, which is variant 2.
     */
    public final int variant;
    public final MutableState pinnedState;
    public final Context appContext;
    public final CoroutineScope callbacks;
    public final MutableState dialogState;
    public final MutableState errorState;
    public final MutableState loadingState;
    /**
     * Typed Object because its type differs by variant: HostActivity for 0 and 1, ShellExecutor
     * for 2. invoke casts it to the type for the current variant.
     */
    public final Object navigator;
    public final MutableState pageSettings;
    public final MutableState phoneState;
    public final MutableState pinStatus;
    public final MutableState scrollState;
    public final MutableState shareState;
    /**
     * Holds a VpnPermission in variant 0, a MutableState in variant 1 and a String in variant 2.
     * invoke casts it to match the variant.
     */
    public final Object viewModel;
    public final MutableState warningState;

    /**
     * Variant 0 constructor. invoke expects pinnedState to hold a value that can be passed to the
     * item lambdas, and phoneState to hold a nullable String.
     */
    public ComposeScreenContent(final MutableState pinnedState, final CoroutineScope callbacks, final PrivacyKitApplication appContext, final MutableState pinStatus, final MutableState phoneState, final MutableState pageSettings, final VpnPermission viewModel, final HostActivity navigator, final MutableState dialogState, final MutableState shareState, final MutableState loadingState, final MutableState errorState, final MutableState warningState, final MutableState scrollState) {
        this.variant = 0;
        this.pinnedState = pinnedState;
        this.callbacks = callbacks;
        this.appContext = appContext;
        this.pinStatus = pinStatus;
        this.phoneState = phoneState;
        this.pageSettings = pageSettings;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.dialogState = dialogState;
        this.shareState = shareState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.warningState = warningState;
        this.scrollState = scrollState;
    }

    /**
     * Variant 1 constructor. invoke reads pinnedState as a Boolean, pinStatus as a nullable String
     * and phoneState as a List.
     */
    public ComposeScreenContent(final MutableState pinnedState, final MutableState pinStatus, final CoroutineScope callbacks, final HostActivity navigator, final MutableState phoneState, final MutableState pageSettings, final MutableState dialogState, final MutableState shareState, final MutableState loadingState, final MutableState errorState, final MutableState warningState, final Context appContext, final MutableState scrollState, final MutableState viewModel) {
        this.variant = 1;
        this.pinnedState = pinnedState;
        this.pinStatus = pinStatus;
        this.callbacks = callbacks;
        this.navigator = navigator;
        this.phoneState = phoneState;
        this.pageSettings = pageSettings;
        this.dialogState = dialogState;
        this.shareState = shareState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.warningState = warningState;
        this.appContext = appContext;
        this.scrollState = scrollState;
        this.viewModel = viewModel;
    }

    /**
     * Variant 2 constructor. invoke reads pinnedState and phoneState as Lists and shareState as a
     * nullable String.
     */
    public ComposeScreenContent(final CoroutineScope callbacks, final MutableState pinnedState, final MutableState pinStatus, final MutableState phoneState, final MutableState pageSettings, final MutableState dialogState, final MutableState shareState, final MutableState loadingState, final MutableState errorState, final MutableState warningState, final MutableState scrollState, final ShellExecutor navigator, final Context appContext, final String viewModel) {
        this.variant = 2;
        this.pinnedState = pinnedState;
        this.pinStatus = pinStatus;
        this.phoneState = phoneState;
        this.pageSettings = pageSettings;
        this.callbacks = callbacks;
        this.appContext = appContext;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.dialogState = dialogState;
        this.shareState = shareState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.warningState = warningState;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(final Object viewModel) {
        final int variant = this.variant;
        final Unit a = Unit.INSTANCE;
        // Both fields are read once, before the switch, and each branch casts them to its own
        // variant's types. A field holding the wrong type would throw a ClassCastException here.
        final Object viewModel2 = this.viewModel;
        final Object navigator = this.navigator;
        switch (variant) {
            case 0 -> {
                final PrivacyKitApplication application = (PrivacyKitApplication) this.appContext;
                final VpnPermission vpnPermission = (VpnPermission) viewModel2;
                final HostActivity hostActivity = (HostActivity) navigator;
                final ComposeBuilder composeBuilder = (ComposeBuilder) viewModel;
                // getClass throws NullPointerException if the builder is null, so nothing is added
                // to a null builder.
                composeBuilder.getClass();
                ComposeBuilder.item(composeBuilder, null, ComposableLambdas.headerItem, 3);
                ComposeBuilder.item(composeBuilder, null, ComposableLambdas.subheaderItem, 3);
                final MutableState pinnedState = this.pinnedState;
                ComposeBuilder.item(composeBuilder, null, new Function2(-29424407, true, new PrivacyScreenLambda(2, pinnedState)), 3);
                final MutableState pinStatus = this.pinStatus;
                final MutableState phoneState = this.phoneState;
                final MutableState pageSettings = this.pageSettings;
                ComposeBuilder.item(composeBuilder, null, new Function2(871643528, true, new StatusSectionLambda(this.callbacks, application, pinStatus, pinnedState, phoneState, pageSettings, 3)), 3);
                ComposeBuilder.item(composeBuilder, null, ComposableLambdas.sectionTitleItem, 3);
                ComposeBuilder.item(composeBuilder, null, ComposableLambdas.sectionSubtitleItem, 3);
                ComposeBuilder.item(composeBuilder, null, new Function2(-720119963, true, new PromptLambda(pageSettings, phoneState, 0)), 3);
                // In this variant, phoneState holds a nullable String. The value is read once, at
                // build time, and its item is added only when it is non-null.
                final String s = (String) phoneState.getValue();
                if (s != null) {
                    ComposeBuilder.item(composeBuilder, null, new Function2(-699972031, true, new ContentLambda2(s, 3)), 3);
                }
                ComposeBuilder.item(composeBuilder, null, new Function2(180947972, true, new PermissionSectionLambda(8, vpnPermission, phoneState)), 3);
                final MutableState scrollState = this.scrollState;
                // scrollState and phoneState are passed to both this item and the next, so both
                // items read from the same holders.
                ComposeBuilder.item(composeBuilder, null, new Function2(1082015907, true, new OptionsSectionLambda(hostActivity, pageSettings, this.dialogState, this.shareState, this.loadingState, this.errorState, this.warningState, scrollState, phoneState)), 3);
                ComposeBuilder.item(composeBuilder, null, new Function2(1983083842, true, new SettingsContentLambda2(scrollState, pageSettings, phoneState, pinnedState, pinStatus, 9)), 3);
                return a;
            }
            case 1 -> {
                final HostActivity viewModel3 = (HostActivity) navigator;
                final MutableState mutableState = (MutableState) viewModel2;
                final ComposeBuilder composeBuilder = (ComposeBuilder) viewModel;
                composeBuilder.getClass();
                ComposeBuilder.item(composeBuilder, null, ComposableLambdas.listHeaderItem, 3);
                ComposeBuilder.item(composeBuilder, null, ComposableLambdas.listSubheaderItem, 3);
                // Every path through the if/else below assigns errorState. The value is read after
                // the middle section to decide whether to add the final item.
                final ReadableState mutableState2;
                // The middle section is one of four cases, checked in order. If pinnedState is
                // true, only pinnedItem is added. Otherwise, a non-null pinStatus adds a single
                // item. Otherwise, a non-empty phoneState list adds one row per element.
                // Otherwise, emptyListItem is added. For example, pinnedState false, pinStatus
                // null and a list of 3 entries gives items(3, ...).
                if (((Boolean)this.pinnedState.getValue()).booleanValue()) {
                    ComposeBuilder.item(composeBuilder, null, ComposableLambdas.pinnedItem, 3);
                    mutableState2 = this.errorState;
                }
                else {
                    final MutableState mutableState3 = this.pinStatus;
                    final String s = (String)mutableState3.getValue();
                    final CoroutineScope callbacks = this.callbacks;
                    final MutableState mutableState4 = this.phoneState;
                    if (s != null) {
                        ComposeBuilder.item(composeBuilder, null, new Function2(2011211506, true, new SettingsContentLambda2(callbacks, viewModel3, mutableState3, this.pinnedState, mutableState4, 7)), 3);
                        mutableState2 = this.errorState;
                    }
                    else if (!((List)mutableState4.getValue()).isEmpty()) {
                        // The list is read once and shared by the key factory, the content type
                        // and the row content, so all three index into the same snapshot.
                        final List list = (List)mutableState4.getValue();
                        final KeyMapper keyMapper = new KeyMapper(8);
                        final int size = list.size();
                        final LazyKeyFactory keyFactory = new LazyKeyFactory(7, keyMapper, list);
                        final LazyContentType contentType = new LazyContentType(list, 9);
                        final ListItemContent listItemContent = new ListItemContent(list, callbacks, viewModel3, this.pageSettings, this.dialogState, this.shareState, this.loadingState, this.errorState, this.warningState);
                        mutableState2 = this.errorState;
                        composeBuilder.items(size, keyFactory, contentType, new Function2(802480018, true, listItemContent));
                    }
                    else {
                        ComposeBuilder.item(composeBuilder, null, ComposableLambdas.emptyListItem, 3);
                        mutableState2 = this.errorState;
                    }
                }
                // The footer and the next item are added whichever middle case ran.
                ComposeBuilder.item(composeBuilder, null, ComposableLambdas.footerItem, 3);
                ComposeBuilder.item(composeBuilder, null, new Function2(1967939098, true, new SettingsContentLambda2(this.appContext, viewModel3, this.scrollState, mutableState, mutableState2, 8)), 3);
                // The error item is added last, and only when errorState holds a non-null String
                // at build time.
                final String s3 = (String)mutableState2.getValue();
                if (s3 != null) {
                    ComposeBuilder.item(composeBuilder, null, new Function2(-1609074436, true, new ContentLambda2(s3, 2)), 3);
                }
                return a;
            }
            default -> {
                // Variant 2: viewModel holds a String, which is passed on to the key-count rows
                // together with the ShellExecutor.
                final String s2 = (String)viewModel2;
                final ShellExecutor shellExecutor = (ShellExecutor)navigator;
                final ComposeBuilder composeBuilder = (ComposeBuilder) viewModel;
                composeBuilder.getClass();
                ComposeBuilder.item(composeBuilder, null, ComposableLambdas.keysHeaderItem, 3);
                // An empty pinnedState list adds a placeholder item. The items call below still
                // runs, with a size of 0. No key factory is given for these rows.
                if (((List)this.pinnedState.getValue()).isEmpty()) {
                    ComposeBuilder.item(composeBuilder, null, ComposableLambdas.emptyPinnedItem, 3);
                }
                final List list2 = (List)this.pinnedState.getValue();
                final int size2 = list2.size();
                final LazyContentType contentType2 = new LazyContentType(list2, 25);
                final ItemLambda itemLambda = new ItemLambda(list2, this.pinStatus, 1);
                composeBuilder.items(size2, null, contentType2, new Function2(802480018, true, itemLambda));
                ComposeBuilder.item(composeBuilder, null, new Function2(-1631731058, true, new PrivacyScreenLambda(24, this.phoneState)), 3);
                // The second list follows the same pattern as the first: a placeholder when empty,
                // then one row per element. These rows get a key factory built from a
                // SwitchFunction and the list.
                if (((List)this.phoneState.getValue()).isEmpty()) {
                    ComposeBuilder.item(composeBuilder, null, ComposableLambdas.emptyPhoneItem, 3);
                }
                final List list3 = (List)this.phoneState.getValue();
                final SwitchFunction switchFunction = new SwitchFunction(26);
                final int size3 = list3.size();
                final LazyContentType keyFactory3 = new LazyContentType(switchFunction, list3);
                final LazyContentType contentType3 = new LazyContentType(list3, 27);
                final KeyCountItemContent keyCountItemContent = new KeyCountItemContent(list3, this.pageSettings, this.callbacks, this.appContext, s2, shellExecutor, this.dialogState, this.pinStatus, this.shareState, this.loadingState, this.errorState);
                composeBuilder.items(size3, keyFactory3, contentType3, new Function2(802480018, true, keyCountItemContent));
                ComposeBuilder.item(composeBuilder, null, new Function2(1327862509, true, new PromptLambda(this.warningState, this.scrollState, 3)), 3);
                // A non-null shareState String adds a final item, which is also given
                // loadingState.
                final String s4 = (String)this.shareState.getValue();
                if (s4 != null) {
                    ComposeBuilder.item(composeBuilder, null, new Function2(-1702999483, true, new TextLambda(s4, this.loadingState, 1)), 3);
                }
                return a;
            }
        }
    }
}
