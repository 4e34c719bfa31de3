package unnamed;

/**
 * An option of the location picker's map, handed by MapViewFactory to MapReadyCallback. The code
 * only passes it on; what it selects is not shown.
 */
public final class MapOption {
}
