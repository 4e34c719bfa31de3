/*
 * Callback switched on kind. Kind 0 builds a ConversationViewModel from the container's database
 * and repository plus an interactive AgentToolRunner. Kind 1 and every other kind launch a
 * coroutine on the container's scope that carries the boolean argument and the context.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ViewModelCallback implements Function1 {
   public final int kind;
   public final AppContainer container;
   public final Context context;

   public ViewModelCallback(AppContainer container, Context context, int kind) {
      this.kind = kind;
      this.container = container;
      this.context = context;
   }

   @Override
   public final Object invoke(Object p1) {
      int switchingField = this.kind;
      Unit unit = Unit.INSTANCE;
      Context context = this.context;
      AppContainer container = this.container;
      switch (switchingField) {
         case 0:
            ((CreationExtrasBase) p1).getClass();
            // Kind 0 expects creation extras but only null-checks them; all dependencies come from
            // the container and the context.
            return new ConversationViewModel(container.database,
                  new AgentToolRunner(container, Objects.requireNonNull(context.getApplicationContext()), RunMode.INTERACTIVE),
                  container.repository);
         case 1:
            // The argument is unboxed here, so a null or non-Boolean argument throws before
            // anything is launched.
            boolean isConfirmed = (Boolean) p1;
            AppContainer current = this.container;
            CoroutineLauncher.launch(current.scope, null, null, new ToggleCoroutine(0, null, current, this.context, isConfirmed), 3);
            return unit;
         default:
            // Any kind other than 0 or 1 runs ProfileLaunchCoroutine with the flag.
            boolean aborted = (Boolean) p1;
            CoroutineLauncher.launch(container.scope, null, null, new ProfileLaunchCoroutine(container, aborted, context, null), 3);
            return unit;
      }
   }
}
