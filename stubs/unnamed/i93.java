// Stand-in: Compose's text classification owner; the classification step a is not known here, so it refuses to run.
package unnamed;

import android.view.textclassifier.TextClassifier;


public abstract class i93 {
    public static Object a(i93 owner, CharSequence text, long timeout, TextClassifier classifier, Object completion) {
        throw new UnsupportedOperationException("text classification is not known here");
    }
}
