// Stand-in for the DAO interface that DatabaseRepository implements, named nowhere else.
package unnamed;

public interface DatabaseGateway {
}
