// Adapter: kotlin.collections.AbstractIterator's type, a java.util.Iterator, under the name the code uses.
package unnamed;

import java.util.Iterator;

public interface BaseIterator extends Iterator {
}
