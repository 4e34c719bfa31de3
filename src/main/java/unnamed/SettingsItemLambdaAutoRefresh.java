package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * A piece of SettingsItemLambda (SettingsItemLambda.java, out of the build, holds the rest): its
 * constructors and kinds 14 to 16, the Auto Refresh Sessions screen's top bar (title and back
 * button), its restart body and the back button's icon, moved line for line. Any other kind throws
 * IllegalStateException naming it.
 */
final class SettingsItemLambda implements Function2 {
    public final int kind;
    public final Function0 content;

    /**
     * Kinds 0 to 28 each have their own case. Kind 29, and any other value, falls to the default
     * case.
     */
    public SettingsItemLambda(int id, Function0 actionCallback) {
        this.kind = id;
        this.content = actionCallback;
    }

    /**
     * The first argument is dropped, so this builds the same object as the two-argument form.
     */
    public SettingsItemLambda(int ignored, int id, Function0 actionCallback) {
        this.kind = id;
        this.content = actionCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.kind;
        Function0 content = this.content;
        // Shared by all cases, but each case returns, so only one case ever sets it per call.
        boolean need = false;
        Unit unit = Unit.INSTANCE;
        // Each kind is a separate composable body sharing this class.
        switch (type) {
            case 14: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    HelpOutlineIconCache.showItem("Auto Refresh Sessions", null, 0L, 0L, null, 0L,
                            ComposableLambdas.composableLambda(-1661769429, new SettingsItemLambda(16, content), composer),
                            null, false, 0.0F, 0.0F, 0.0F, null, composer, 1572870, 16318);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int ignored = ((Integer) changedArg).intValue();
                Function0 callback = content;
                int key = CoroutineUtils.createKey(1);
                SettingsSection.show(callback, composer, key);
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    Function2 icon = Icons_Warning.warning;
                    DividerHelper.show(content, null, false, false, 0L, 0.0F, 0.0F, 0.0F, icon, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                throw new IllegalStateException("SettingsItemLambda kind " + type + " is not in the build");
        }
    }
}
