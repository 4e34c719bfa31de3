/*
 * Declares a single abstract update hook taking a float, a long and a Paint.
 */
package unnamed;

import androidx.compose.ui.graphics.Paint;

public abstract class FlingUpdater {
    public abstract void update(float velocity, long minVelocity, Paint paintHolder);
}
