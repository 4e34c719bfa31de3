package unnamed;

import android.content.Context;

import com.ralnetix.privacykit.PrivacyKitApplication;
import com.ralnetix.privacykit.data.db.ProfileEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Pieces by kind: 5 the Fake data screen's top bar action, Save (its three lists into the
 * settings, then a message); the bodies of a profile's sections 6 "Identifiers" (the profile's
 * identifiers; the import and export launchers are handed on) and 7 the app section (the app it
 * belongs to and its value).
 */
public final class ScriptListContent implements Function3 {
    private final int kind;
    private final Object[] values;

    public ScriptListContent(CoroutineScope scope, AppContainer container, MutableValue first, MutableValue second, MutableValue third,
                             PendingRequests messages, int kind) {
        this.kind = kind;
        this.values = new Object[]{first, second, third, scope, container, messages};
    }

    public ScriptListContent(LazyRef importLauncher, ProfileEntity profile, LazyRef exportLauncher, IdentifierImportViewModel viewModel,
                             List identifiers, MutableValue selected, int kind) {
        this.kind = kind;
        this.values = new Object[]{identifiers, selected};
    }

    public ScriptListContent(AppInfoStore app, Context context, CoroutineScope scope, ProfileEntity profile, PendingRequests messages,
                             MutableValue value, int kind) {
        this.kind = kind;
        this.values = new Object[]{app, value};
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if (kind == 5) {
            RouteScreen.action(composer, "Save", () -> {
                List<List<?>> lists = List.of((List<?>) ((MutableValue) values[0]).getValue(), (List<?>) ((MutableValue) values[1]).getValue(),
                        (List<?>) ((MutableValue) values[2]).getValue());
                FakeDataStore.save((CoroutineScope) values[3], ((AppContainer) values[4]).settingsStore, lists, (PendingRequests) values[5]);
                return Unit.INSTANCE;
            });
        } else if (kind == 6) {
            for (Object identifier : (List) values[0]) {
                ViewNodes.text(composer, String.valueOf(identifier), Modifier.EMPTY);
            }
        } else if (kind == 7) {
            ViewNodes.text(composer, ((AppInfoStore) values[0]).value, Modifier.EMPTY);
            Object shown = ((MutableValue) values[1]).getValue();
            if (shown != null) {
                ViewNodes.text(composer, shown.toString(), Modifier.EMPTY);
            }
        } else {
            throw new IllegalStateException("ScriptListContent has no body of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
