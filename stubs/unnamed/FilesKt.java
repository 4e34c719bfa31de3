// Adapter: Kotlin's File.writeText (kotlin.io.FilesKt) under the name the code uses.
package unnamed;

import java.io.File;

public final class FilesKt {
    private FilesKt() {
    }

    public static void writeText(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
