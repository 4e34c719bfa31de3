// Stand-in: Compose's holder of a text classification session for one text element, under the name the code uses.
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

public final class TextClassifierWrapper {
    public final Context context;
    public final TextType localeProvider;
    public TextClassifier classifier;

    public TextClassifierWrapper(Context context, TextType localeProvider) {
        this.context = context;
        this.localeProvider = localeProvider;
    }
}
