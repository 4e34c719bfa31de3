// Stand-in: the Compose node that keeps the drag interaction it started in E (only its type; nothing in the build makes one).
package unnamed;

import androidx.compose.foundation.interaction.DragInteraction;

public abstract class xc3 {
    public DragInteraction.Start E;
}
