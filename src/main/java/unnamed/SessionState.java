/*
 * Mutable per-key record for a child composition session. It holds flags for forced recomposition
 * and reuse; all fields are public, with no synchronization.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SessionState {
   public Object key;
   public Function2 content;
   public ChildComposition composition;
   public boolean forceRecompose;
   public boolean forceReuse;
   public ActiveFlagState activeState;
   public NodeOwnerState ownerState;
   public boolean reused;
}
