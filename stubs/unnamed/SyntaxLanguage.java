// Adapter: androidx.activity's ActivityResultContracts.CreateDocument (create a document of a MIME type, answer its Uri) under the name the code uses.
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

public final class SyntaxLanguage extends ActivityResultContracts.CreateDocument {
    public SyntaxLanguage(String mimeType) {
        super(mimeType);
    }
}
