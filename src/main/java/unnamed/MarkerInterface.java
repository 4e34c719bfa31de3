/*
 * Declares no members of its own; it only makes implementers TypeMarker subtypes.
 */
package unnamed;

public interface MarkerInterface extends TypeMarker {
}
