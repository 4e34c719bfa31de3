// Stand-in for the adapter that DatabaseHolder builds as EntityAdapter(9), named nowhere else: only the constructor it calls.
package unnamed;

public class EntityAdapter {
    public EntityAdapter(int kind) {
    }
}
