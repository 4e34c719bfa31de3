/*
 * A List type that also returns a List through getItems.
 */
package unnamed;

import java.util.List;

public interface CopyableList extends List {
    List getItems();
}
