package unnamed;

/**
 * Has no fields or methods, so every instance behaves the same.
 */
public final class EmptyMarker implements LoadRequest, t60, EmptySentinel {
}
