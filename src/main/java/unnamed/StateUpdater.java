package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The kind value picks the branch. Most branches store the new value in primary and clear
 * secondary to null.
 */
public final class StateUpdater implements Function1 {
 public final int kind;
 public final MutableValue primary;
 public final MutableValue secondary;

 public StateUpdater(MutableValue primary, MutableValue secondary, int kind) {
  this.kind = kind;
  this.primary = primary;
  this.secondary = secondary;
 }

 @Override
 public final Object invoke(Object obj) {
  int kind = this.kind;
  Object unit = Unit.INSTANCE;
  MutableValue secondary = this.secondary;
  MutableValue primary = this.primary;
  switch (kind) {
   case 0:
    String str = (String) obj;
    // Calling getClass makes a null argument throw here, before any state changes.
    str.getClass();
    primary.setValue(str);
    secondary.setValue(null);
    return unit;
   case 1:
    DisplayModeEnum displayMode = (DisplayModeEnum) obj;
    displayMode.getClass();
    primary.setValue(displayMode);
    // Secondary is forced false for every mode except TRAVEL. In TRAVEL it keeps its value.
    if (displayMode != DisplayModeEnum.TRAVEL) {
     secondary.setValue(Boolean.FALSE);
    }
    return unit;
   case 2:
    String str2 = (String) obj;
    str2.getClass();
    primary.setValue(str2);
    secondary.setValue(null);
    return unit;
   case 3:
    Boolean bool = (Boolean) obj;
    bool.getClass();
    primary.setValue(bool);
    secondary.setValue(null);
    return unit;
   case 4:
    int index = ((Integer) obj).intValue();
    ArrayList items = CollectionUtils.mutableCopy((List) primary.getValue());
    // An out-of-range index leaves the list unchanged, but the copy is still stored and secondary
    // is still cleared.
    if (index >= 0 && index < items.size()) {
     items.remove(index);
    }
    primary.setValue(items);
    secondary.setValue(null);
    return unit;
   case 5:
    ValueUpdate update = (ValueUpdate) obj;
    update.getClass();
    primary.setValue(update.value());
    secondary.setValue(update.extra());
    return unit;
   case 6:
    boolean checked = ((Boolean) obj).booleanValue();
    // Primary must hold a non-null Boolean. The listener fires only on a real change, so repeating
    // the current value does nothing.
    if (((Boolean) primary.getValue()).booleanValue() != checked) {
     primary.setValue(Boolean.valueOf(checked));
     Function1 listener = (Function1) secondary.getValue();
     if (listener != null) {
      listener.invoke(Boolean.valueOf(checked));
     }
    }
    return unit;
   case 7:
    boolean checked2 = ((Boolean) obj).booleanValue();
    Function1 listener2 = (Function1) primary.getValue();
    if (listener2 != null) {
     listener2.invoke(Boolean.valueOf(checked2));
    }
    Feedback feedback = (Feedback) secondary.getValue();
    ((FeedbackImpl) feedback).perform(checked2 ? 21 : 22);
    return unit;
   case 8:
    String str3 = (String) obj;
    str3.getClass();
    primary.setValue(str3);
    secondary.setValue(null);
    return unit;
   default:
    String str4 = (String) obj;
    str4.getClass();
    primary.setValue(str4);
    secondary.setValue(null);
    return unit;
  }
 }
}
