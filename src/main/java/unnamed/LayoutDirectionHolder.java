package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Exposes the current layout direction.
 */
public interface LayoutDirectionHolder extends Density {
    LayoutDirection getLayoutDirection();

    boolean t();
}
