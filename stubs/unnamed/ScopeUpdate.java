// Stand-in for Compose's ScopeUpdateScope: what endRestartGroup returns, taking the body that composes the scope again.
package unnamed;

public final class ScopeUpdate {
    /** The body with its arguments, called with (composer, changed flags). */
    public kotlin.jvm.functions.Function2 block;

    /** The body under the name Kotlin callers set it by (updateBlock). */
    public void setUpdateBlock(kotlin.jvm.functions.Function2 updateBlock) {
        block = updateBlock;
    }

    public kotlin.jvm.functions.Function2 getUpdateBlock() {
        return block;
    }
}
