// Adapter: Room's TableInfo.Index under the name the code uses.
package unnamed;

import androidx.room.util.TableInfo;

import java.util.List;

public final class fk4 {
    final TableInfo.Index index;

    public fk4(String name, boolean unique, List<String> columns, List<String> orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
