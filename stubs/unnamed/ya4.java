// Stand-in: Compose's snackbar host entry: b is the snackbar shown, whose visuals a carry its duration b, and whose b(..) dismisses it (only its type).
package unnamed;

import androidx.compose.material3.SnackbarDuration;


public abstract class ya4 {
    public Data b;

    public abstract static class Data {
        public Visuals a;

        public abstract Object b(Object completion);
    }

    public abstract static class Visuals {
        public SnackbarDuration b;
    }
}
