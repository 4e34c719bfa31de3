// Adapter: the activity base the code names ComposeActivity is androidx.activity's ComponentActivity; setContent stands in for activity-compose's setContent.
package unnamed;

import androidx.activity.ComponentActivity;

public class ComposeActivity extends ComponentActivity {
    /** Shows composable content (taking the composer and the changed flags) as this activity's view. */
    public void setContent(kotlin.jvm.functions.Function2 content) {
        ComposeHostView view = new ComposeHostView(this);
        setContentView(view);
        view.setContent(content);
    }
}
