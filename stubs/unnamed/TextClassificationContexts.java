// Adapter: android.view.textclassifier.TextClassificationContext.Builder under the name the code uses.
package unnamed;

import android.view.textclassifier.TextClassificationContext;

public final class TextClassificationContexts {
    private TextClassificationContexts() {
    }

    /** The API-level guard the compiler put before the first use of the builder: nothing to do. */
    public static void prepare() {
    }

    public static TextClassificationContext.Builder create(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
