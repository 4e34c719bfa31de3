// Adapter: kotlin.io.FileTreeWalk (FilesKt.walk) under the name the code uses; the leading int is the decompiled class's kind tag.
package unnamed;

import java.io.File;

import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;

public final class FileWalk {
    public final FileTreeWalk walk;

    public FileWalk(int kind, File start, WalkOrder order) {
        this.walk = FilesKt.walk(start, order.direction);
    }
}
