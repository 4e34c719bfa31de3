package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** App composables shared by several screens. */
public final class LocationHelper {
    private LocationHelper() {
    }

    /**
     * One per-app switch row: icon, title, what it does, and the switch itself, showing the app's
     * stored setting. When a stronger setting is on, overriddenBy names it and the row says that
     * this one has no effect meanwhile. Flipping the switch stores the setting for the app.
     * profileKey is the profile the screen was opened from; the switches are the app's.
     */
    public static void ShowEffectiveStatus(String key, Object icon, String title, String description, String packageName,
            String profileKey, SettingsStore settings, CoroutineScope scope, String overriddenBy, Composer composer, int changed,
            int defaults) {
        composer.startGroup(key.hashCode());
        boolean on = (Boolean) Coroutines.collectAsState(settings.appSwitch(packageName, key), false, null, composer, 0, 0).getValue();
        LinearLayout row = composer.startViewNode(LinearLayout::new);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        ViewNodes.applyModifier(row, Modifier.EMPTY.fill(true, false).padding(16.0F, 8.0F, 16.0F, 8.0F));
        ViewNodes.icon(composer, icon instanceof VectorImage ? ((VectorImage) icon).vector : (IconVector) icon, title, null);
        LinearLayout texts = composer.startViewNode(LinearLayout::new);
        texts.setOrientation(LinearLayout.VERTICAL);
        ViewNodes.applyModifier(texts, Modifier.EMPTY.weight(1.0F).padding(16.0F, 0.0F, 16.0F, 0.0F));
        ViewNodes.text(composer, title, null);
        ViewNodes.text(composer, description, null);
        if (overriddenBy != null) {
            composer.startGroup(1);
            ViewNodes.text(composer, "No effect while \u201c" + overriddenBy + "\u201d is on", null);
            composer.endGroup();
        }
        composer.endNode();
        ViewNodes.switchToggle(composer, on, checked -> {
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (s, continuation) -> settings.setAppSwitch(packageName, key, (Boolean) checked, continuation));
            return Unit.INSTANCE;
        }, null, true);
        composer.endNode();
        composer.endGroup();
    }

    /**
     * A row that leads somewhere: its title over what is found there, the whole row a tap reaches
     * (onClick). The second and fourth arguments (left null by every caller) are not shown.
     */
    public static void ShowLabeledButton(String title, Object titleStyle, String description, Object modifier, kotlin.jvm.functions.Function0 onClick,
            Composer composer, int changed, int defaults) {
        composer.startGroup(title.hashCode());
        LinearLayout texts = composer.startViewNode(LinearLayout::new);
        texts.setOrientation(LinearLayout.VERTICAL);
        Modifier rowModifier = Modifier.EMPTY.fill(true, false).padding(16.0F, 12.0F, 16.0F, 12.0F);
        ViewNodes.applyModifier(texts, onClick != null ? rowModifier.clickable(onClick) : rowModifier);
        ViewNodes.text(composer, title, null);
        if (description != null) {
            composer.startGroup(1);
            ViewNodes.text(composer, description, null);
            composer.endGroup();
        }
        composer.endNode();
        composer.endGroup();
    }
}
