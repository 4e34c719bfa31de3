package unnamed;

import androidx.compose.runtime.RememberObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Profile screens of the nav host (ComposableSwitchLambda): a profile's details, an app's details
 * and the location picker.
 */
public final class ProfileScreens {
    private ProfileScreens() {
    }

    /**
     * A profile's details (ProfileDetailsScreen): Launch, its Play Services isolation section and
     * rows opening its identifiers (result1), network (result2), location (result3), daily activity
     * simulation (result4) and clear (result5) screens; onBack goes back. The first commit holds no
     * body for this screen, so second and result6 to result12 open nothing.
     */
    public static void profileDetails(long profileId, Function0 onBack, Function1 result1, Function1 result2,
                                      Function0 second, Function1 result3, Function1 result4, Function1 result5,
                                      Function1 result6, Function1 result7, Function1 result8,
                                      Function1 result9, Function1 result10, Function1 result11,
                                      Function1 result12, Composer composer, int changed) {
        ProfileDetailsScreen.show(profileId, onBack, result1, result2, result3, result4, result5, composer);
    }

    /** An app's details, a screen that exists nowhere else: the app and Back. */
    public static void appDetails(String appId, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1042);
        RouteScreen.show(composer, "App details", onBack, List.of(appId), null);
        composer.endRestartGroup();
    }

    /**
     * The location picker: the map picker of LocationSearchContent (variant 1: a tap on the map, a
     * saved place's chip or a place found for the search text moves the pin, Confirm hands the
     * point to onPick) and, behind "Assistant",
     * its assistant chat (variant 0, Pro gated), whose "AI Providers" is the picker's second
     * callback. A location left in this entry's saved state moves the pin, then onConsumed drops it.
     */
    public static void locationPicker(Double lat, Double lon, Function0 onBack, Function0 second, Function2 onPick,
                                      Function0 onConsumed, Composer composer, int changed) {
        composer.startRestartGroup(1043);
        PickerState state = composer.remember(() -> new PickerState(composer.getContext()));
        state.confirm.setValue(onPick);
        ComposeEffects.launchedEffectBlock(composer, new Object[] {lat, lon}, (scope, continuation) -> {
            if (lat != null && lon != null) {
                state.latitude.setDoubleValue(lat);
                state.longitude.setDoubleValue(lon);
                NavigationLambda.moveTo((org.maplibre.android.maps.MapLibreMap) state.map.getValue(), lat, lon);
                onConsumed.invoke();
            }
            return Unit.INSTANCE;
        });
        PlaceSearch.searchAsTyped(composer, state.query, state.latitude, state.longitude, state.searching, state.results, state.store);
        ComposeEffects.collectInto(composer, state.savedPlaces, null, state.saved);
        ComposeEffects.collectInto(composer, state.viewModel.getEnabledState(), null, state.assistantOn);
        ComposeEffects.collectInto(composer, state.viewModel.getMessagesState(), null, state.messages);
        ComposeEffects.collectInto(composer, state.viewModel.getLoadingState(), null, state.busy);
        ComposeEffects.collectInto(composer, state.viewModel.getSelectedIdState(), null, state.held);
        boolean chat = Boolean.TRUE.equals(state.chat.getValue());
        RouteScreen.show(composer, "Pick location", onBack, List.of(), (column, c, f) -> {
            RouteScreen.action(composer, chat ? "Map" : "Assistant", () -> {
                state.chat.setValue(!chat);
                return Unit.INSTANCE;
            });
            composer.startReplaceGroup(chat ? 1 : 2);
            LocationSearchContent content = chat
                    ? new LocationSearchContent(state.viewModel, second, state.assistantOn, state.list,
                            state.messages, item -> Unit.INSTANCE, state.busy, state.held, state.input)
                    : new LocationSearchContent(state.mapView, state.map, state.latitude, state.longitude, state.query,
                            state.searching, state.results, state.saved, state.confirm);
            // The plain screen's column takes the height of what it holds: the map area gets its own.
            ViewNodes.box(composer, Modifier.EMPTY.fill(true, false).size(Float.NaN, 480f), (box, c2, f2) -> {
                content.invoke(new ItemScope(0f), composer, 0);
                return Unit.INSTANCE;
            });
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }

    /**
     * What the picker keeps while its entry stays: the pin, the map, the search, the saved places and
     * the chat, whose view model is cleared when the picker goes.
     */
    static final class PickerState implements RememberObserver {
        final CoordinateState latitude = new CoordinateState(0.0);
        final CoordinateState longitude = new CoordinateState(0.0);
        final MutableState mapView = new MutableState(null);
        final MutableState map = new MutableState(null);
        final MutableState query = new MutableState("");
        final MutableState searching = new MutableState(false);
        final MutableState results = new MutableState(List.of());
        final MutableState saved = new MutableState(List.of());
        final MutableState confirm = new MutableState(null);
        final MutableState chat = new MutableState(false);
        final MutableState assistantOn = new MutableState(false);
        final MutableState messages = new MutableState(List.of());
        final MutableState busy = new MutableState(false);
        final MutableState held = new MutableState(null);
        final MutableState input = new MutableState("");
        final ListState list = new ListState();
        final kotlinx.coroutines.flow.Flow savedPlaces;
        final ViewModelStore viewModels = new ViewModelStore();
        final ConversationViewModel viewModel;
        final SettingsStore store;

        PickerState(android.content.Context context) {
            PrivacyKitApplication app = (PrivacyKitApplication) context.getApplicationContext();
            AppContainer container = app.getContainer();
            savedPlaces = container.locationRepository.savedLocations();
            store = container.store;
            viewModel = new ViewModelProvider(viewModels, new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) new ConversationViewModel(container.settings,
                            new AgentToolRunner(container, app, RunMode.INTERACTIVE), new AgentRepository(container.profiles));
                }
            }).get(ConversationViewModel.class);
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            viewModels.clear();
        }

        @Override
        public void onAbandoned() {
            viewModels.clear();
        }
    }
}
