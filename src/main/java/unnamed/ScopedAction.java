package unnamed;

import com.ralnetix.privacykit.data.db.ProfileEntity;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;

/**
 * Save of the name editor (kind 3): the profile being edited takes the typed name (trimmed; a blank
 * name keeps the old one), then the editor closes as Cancel closes it.
 */
public final class ScopedAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableValueState selectionState;
    public final MutableValueState editingState;
    public final MutableValueState nameState;
    public final AppContainer container;
    public final MutableValueState openState;
    public final int kind;

    public ScopedAction(CoroutineScope scope, MutableValueState selectionState, MutableValueState editingState,
            MutableValueState nameState, AppContainer container, MutableValueState openState, int kind) {
        this.scope = scope;
        this.selectionState = selectionState;
        this.editingState = editingState;
        this.nameState = nameState;
        this.container = container;
        this.openState = openState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object edited = editingState.getValue();
        String name = ((String) nameState.getValue()).trim();
        if (edited instanceof ProfileEntity && !name.isEmpty()) {
            ProfileEntity profile = (ProfileEntity) edited;
            ProfileEntity renamed = new ProfileEntity(profile.getId(), name, profile.getAppId(), profile.getDeviceTemplateId(),
                    profile.getProfileMode(), profile.getIdentifierRules(), profile.getCreatedAt(), profile.getCustomDeviceName(),
                    profile.getCustomDeviceManufacturer(), profile.getSkipLaunchConfirmation(), profile.getIdentifierValues(),
                    profile.getArchived(), profile.getTagColor(), profile.getNotes(), profile.getLocationMode(),
                    profile.getLocationLatitude(), profile.getLocationLongitude(), profile.getLocationAltitude(),
                    profile.getLocationAccuracy(), profile.getLocationBearing(), profile.getLocationSpeed(),
                    profile.getLocationTravelJson(), profile.getGmsMode(), profile.getGmsIncludePlayStore());
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, continuation) -> container.dao.upsert(renamed, (kotlin.coroutines.Continuation) continuation));
        }
        openState.setValue(false);
        selectionState.setValue(null);
        editingState.setValue(null);
        return Unit.INSTANCE;
    }
}
