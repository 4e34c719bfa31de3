package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import java.io.Serializable;

public final class ResultDispatcher implements Runnable {
 public final int kind;
 public final Object target;
 public final int code;
 public final Object argument;

 /**
  * The arguments come in the order code, kind, unlike the field order.
  */
 public ResultDispatcher(int code, int kind, Object target, Object argument) {
  this.kind = kind;
  this.target = target;
  this.code = code;
  this.argument = argument;
 }

 @Override
 public final void run() {
  switch (this.kind) {
   case 0:
    ComponentResultRegistry registry = (ComponentResultRegistry) this.target;
    int code = this.code;
    Serializable serializable = (Serializable) ((WorkLauncher) this.argument).data;
    String str = (String) registry.codeToKey.get(code);
    // A code with no registered key is ignored.
    if (str != null) {
     ScriptEntry entry = (ScriptEntry) registry.launchers.get(str);
     ResultCallback callback = entry == null ? null : entry.callback;
     // With no live callback, the result is stored for later delivery and any pending bundle for
     // that key is dropped.
     if (callback == null) {
      registry.pendingBundle.remove(str);
      registry.pendingResults.put(str, serializable);
     } else {
      callback.getClass();
      // Delivery happens only if the key was pending. Removing it makes a second delivery for the
      // same key do nothing.
      if (registry.pendingKeys.remove(str)) {
       ((WrappedDatabaseFactory) callback).dispatchEvent(serializable);
      }
     }
    }
    break;
   case 1:
    ComponentResultRegistry registry2 = (ComponentResultRegistry) this.target;
    int code2 = this.code;
    IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.argument;
    // A failed send is reported as a result with code 0 (cancelled), with the exception carried in
    // the extra.
    registry2.onActivityResult(code2, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
    break;
   default:
    EventRelay relay = (EventRelay) this.target;
    relay.target.deliver(this.code, this.argument);
    break;
  }
 }
}
