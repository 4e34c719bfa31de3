// Stand-in for the DAO interface that DatabaseHolder implements, named nowhere else.
package unnamed;

public interface AppDao {
}
