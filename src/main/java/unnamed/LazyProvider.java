package unnamed;

import com.ralnetix.privacykit.xposed.PrivacyKitHook;
import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
 public final int kind;
 public final HookContext context;

 public LazyProvider(int kind, HookContext context) {
  this.kind = kind;
  this.context = context;
 }

 /**
  * Kind 0 uses resolvePrimary and any other kind uses resolveSecondary. Nothing is cached, so each
  * invoke resolves again.
  */
 @Override
 public final Object invoke() {
  int kind = this.kind;
  HookContext context = this.context;
  switch (kind) {
   case 0:
    return PrivacyKitHook.resolvePrimary(context);
   default:
    return PrivacyKitHook.resolveSecondary(context);
  }
 }
}
