// Stand-in for one of the two interfaces that StorageSource extends, named nowhere else.
package unnamed;

public interface SourceBase {
}
