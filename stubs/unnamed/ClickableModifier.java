// Stand-in for Compose's CompositionLocalProvider(value, content) under the name the code uses.
package unnamed;

import androidx.compose.runtime.ProvidedValue;

import java.util.HashMap;
import java.util.Map;

public final class ClickableModifier {
    private ClickableModifier() {
    }

    public static void provide(ProvidedValue value, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        Map<Object, Object> values = new HashMap<>();
        values.put(value.getCompositionLocal(), value.getValue());
        composer.provide(values, content);
    }
}
