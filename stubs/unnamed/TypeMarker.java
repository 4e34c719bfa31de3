// Adapter: Kotlin's collection type marker (kotlin.jvm.internal.markers.KMappedMarker) under the name the code uses.
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface TypeMarker extends KMappedMarker {
}
