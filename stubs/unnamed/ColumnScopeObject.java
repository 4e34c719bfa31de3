// Stand-in for Compose's ColumnScopeInstance under the name the code uses.
package unnamed;

public final class ColumnScopeObject {
    public static final ColumnScopeObject INSTANCE = new ColumnScopeObject();

    private ColumnScopeObject() {
    }
}
