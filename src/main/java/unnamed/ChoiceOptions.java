/*
 * Immutable holder of choice labels, a multi-select flag and a selection callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChoiceOptions {
   public final String[] options;
   public final boolean multiple;
   public final Function1 onSelect;

   public ChoiceOptions(String[] options, boolean multiple, Function1 onSelect) {
      // Dereferences options so that a null array fails here with a NullPointerException.
      options.getClass();
      this.options = options;
      this.multiple = multiple;
      this.onSelect = onSelect;
   }
}
