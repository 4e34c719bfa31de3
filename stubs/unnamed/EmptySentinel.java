// Stand-in for the type of Compose's Composer.Empty under the name the code uses (EmptyMarker is one).
package unnamed;

public interface EmptySentinel {
}
