// Adapter: the iterator of kotlin.io.FileTreeWalk under the name the code uses.
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class FileWalkIterator implements BaseIterator {
    private final Iterator<File> files;

    public FileWalkIterator(FileWalk walk) {
        this.files = walk.walk.iterator();
    }

    @Override
    public boolean hasNext() {
        return files.hasNext();
    }

    @Override
    public Object next() {
        return files.next();
    }
}
