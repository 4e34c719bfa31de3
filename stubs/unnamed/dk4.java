// Adapter: Room's TableInfo.Column under the name the code uses.
package unnamed;

import androidx.room.util.TableInfo;

public final class dk4 {
    final TableInfo.Column column;

    public dk4(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
