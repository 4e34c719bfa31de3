// Adapter: kotlin.io.FileWalkDirection under the name the code uses.
package unnamed;

import kotlin.io.FileWalkDirection;

public enum WalkOrder {
    BOTTOM_UP(FileWalkDirection.BOTTOM_UP);

    public final FileWalkDirection direction;

    WalkOrder(FileWalkDirection direction) {
        this.direction = direction;
    }
}
