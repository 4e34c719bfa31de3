package unnamed;

/**
 * Exposes the current layout direction.
 */
public interface LayoutDirectionHolder extends cw0 {
    m62 getLayoutDirection();

    boolean t();
}
