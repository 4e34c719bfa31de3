// Adapter: the LocalLifecycleOwner composition local under the name the code uses.
package unnamed;

public final class bg2 {
    public static final Object a = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner();

    private bg2() {
    }
}
