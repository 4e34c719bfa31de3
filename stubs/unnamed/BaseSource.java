// Stand-in for the interface that SourceProvider extends, named nowhere else.
package unnamed;

public interface BaseSource {
}
