/*
 * Marker interface joining SourceBase and SourceMarker without declaring members.
 */
package unnamed;

public interface StorageSource extends SourceBase, SourceMarker {
}
