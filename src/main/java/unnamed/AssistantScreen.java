package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;

/**
 * The assistant chat (the settings row "Assistant"): a top bar with Back over the chat of
 * LocationSearchContent (variant 0, Pro gated: the enable prompt while the assistant is off, then the
 * messages, the held action's card or the message input), whose "AI Providers" is onProviders. Its
 * ConversationViewModel is made from the creation extras as ViewModelCallback's kind 0 makes it: over
 * the settings, an AgentToolRunner in interactive mode and the profiles.
 */
public final class AssistantScreen {
    private AssistantScreen() {
    }

    public static void show(Function0 onBack, Function0 onProviders, Composer composer, int changed) {
        composer.startRestartGroup(-1402163725);
        PrivacyKitApplication app = (PrivacyKitApplication) composer.getContext().getApplicationContext();
        AppContainer container = app.getContainer();
        sl1 handle = (sl1) composer;
        yr0 factoryBuilder = MiscUtils.startFactoryBuilder(handle, -1607558431);
        Object creator = composer.remember(() -> (Function1) extras -> {
            ((CreationExtras) extras).getClass();
            return new ConversationViewModel(container.settings, new AgentToolRunner(container, app, RunMode.INTERACTIVE),
                    new AgentRepository(container.profiles));
        });
        my1 factory = MiscUtils.createInitializerViewModelFactory(ConversationViewModel.class, factoryBuilder, (Function1) creator, handle, false);
        ViewModelStoreOwner owner = ig2.a(handle);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ConversationViewModel viewModel = (ConversationViewModel) o05.b(Reflection.getOrCreateKotlinClass(ConversationViewModel.class), owner, null, factory, extras, handle);
        MutableState assistantOn = (MutableState) composer.remember(() -> new MutableState(false));
        MutableState messages = (MutableState) composer.remember(() -> new MutableState(List.of()));
        MutableState busy = (MutableState) composer.remember(() -> new MutableState(false));
        MutableState held = (MutableState) composer.remember(() -> new MutableState(null));
        MutableState input = (MutableState) composer.remember(() -> new MutableState(""));
        ListState list = (ListState) composer.remember(ListState::new);
        ComposeEffects.collectInto(composer, viewModel.getEnabledState(), null, assistantOn);
        ComposeEffects.collectInto(composer, viewModel.getMessagesState(), null, messages);
        ComposeEffects.collectInto(composer, viewModel.getLoadingState(), null, busy);
        ComposeEffects.collectInto(composer, viewModel.getSelectedIdState(), null, held);
        LocationSearchContent chat = new LocationSearchContent(viewModel, onProviders, assistantOn, list, messages, item -> Unit.INSTANCE,
                busy, held, input);
        RouteScreen.show(composer, "Assistant", onBack::invoke, List.of(), (column, c, f) -> {
            ViewNodes.box(composer, Modifier.EMPTY.fill(true, false).size(Float.NaN, 480f), (box, c2, f2) -> {
                chat.invoke(new ItemScope(0f), composer, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }
}
