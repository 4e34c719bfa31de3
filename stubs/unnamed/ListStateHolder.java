// Adapter: androidx.activity's ActivityResultContracts.GetContent (pick a file of a MIME type, answer its Uri) under the name the code uses.
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

public final class ListStateHolder extends ActivityResultContracts.GetContent {
    public ListStateHolder(int flags) {
    }
}
