// Stand-in: the type of Compose's Composer.Empty sentinel under the name the code gives it (EmptyMarker implements it).
package unnamed;

public interface LoadRequest {
}
