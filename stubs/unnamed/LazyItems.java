// Stand-in for Compose's LazyListScope: collects the items a lazy list declares, each with its key and content.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class LazyItems implements k92 {
    /** One declared block: a single item (content taking scope, composer, flags) or a run of count items (content taking scope, index, composer, flags). */
    private static final class Block {
        final int count;
        final boolean indexed;
        final Function1 key;
        final Object singleKey;
        final Object content;

        Block(int count, boolean indexed, Function1 key, Object singleKey, Object content) {
            this.count = count;
            this.indexed = indexed;
            this.key = key;
            this.singleKey = singleKey;
            this.content = content;
        }
    }

    private final List<Block> blocks = new ArrayList<>();

    public void item(Object key, Function3 content) {
        blocks.add(new Block(1, false, null, key, content));
    }

    public void items(int count, Function1 key, Function4 content) {
        blocks.add(new Block(count, true, key, null, content));
    }

    int size() {
        int size = 0;
        for (Block block : blocks) {
            size += block.count;
        }
        return size;
    }

    /** The item's own key, else its position. */
    Object keyAt(int index) {
        for (Block block : blocks) {
            if (index < block.count) {
                Object key = block.key != null ? block.key.invoke(index) : block.singleKey;
                return key != null ? key : "#" + index;
            }
            index -= block.count;
        }
        throw new IndexOutOfBoundsException();
    }

    void compose(int index, Object scope, Composer composer) {
        for (Block block : blocks) {
            if (index < block.count) {
                if (block.indexed) {
                    ((Function4) block.content).invoke(scope, index, composer, 0);
                } else {
                    ((Function3) block.content).invoke(scope, composer, 0);
                }
                return;
            }
            index -= block.count;
        }
    }
}
