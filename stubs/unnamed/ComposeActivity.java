// Adapter: the activity base the code names ComposeActivity is androidx.activity's ComponentActivity.
package unnamed;

import androidx.activity.ComponentActivity;

public class ComposeActivity extends ComponentActivity {
}
