// Adapter: Room's TableInfo under the name the code uses.
package unnamed;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class gk4 {
    final TableInfo info;

    gk4(TableInfo info) {
        this.info = info;
    }

    public gk4(String name, Map<String, dk4> columns, Set foreignKeys, Set<fk4> indices) {
        Map<String, TableInfo.Column> realColumns = new LinkedHashMap<>();
        for (Map.Entry<String, dk4> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.Index> realIndices = new LinkedHashSet<>();
        for (fk4 index : indices) {
            realIndices.add(index.index);
        }
        this.info = new TableInfo(name, realColumns, foreignKeys, realIndices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof gk4 && info.equals(((gk4) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
