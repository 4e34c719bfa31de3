// Adapter: Kotlin's File.writeText (kotlin.io.FilesKt) under the name the code uses.
package unnamed;

import java.io.File;

import kotlin.text.Charsets;

public final class FilesKt {
    private FilesKt() {
    }

    public static void writeText(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    public static String readText(File file) {
        return kotlin.io.FilesKt.readText(file, Charsets.UTF_8);
    }

    public static String extension(File file) {
        return kotlin.io.FilesKt.getExtension(file);
    }
}
