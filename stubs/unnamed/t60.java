// Stand-in: the type the code gives Compose's Composer.Empty sentinel (EmptyMarker implements it).
package unnamed;

public interface t60 {
}
