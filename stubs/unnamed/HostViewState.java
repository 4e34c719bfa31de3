// Stand-in for the modifier node base class that SingletonKey and StateKeyHolder make nodes of, named only there and in files still out of the build.
package unnamed;

public class HostViewState {
}
