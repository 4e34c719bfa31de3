/*
 * A BaseSource that exposes its data through getSource.
 */
package unnamed;

public interface SourceProvider extends BaseSource {

    SourceData getSource();
}
