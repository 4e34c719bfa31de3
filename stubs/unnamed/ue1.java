// Adapter: Compose's currentThreadId() under the name the code uses; stand-in for Compose's Spacer and Material's IconButton.
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;

public final class ue1 {
    private ue1() {
    }

    public static long z() {
        return Thread.currentThread().getId();
    }

    /** A flow of the query's result, run again each time one of the tables changes. */
    public static <R> Flow<R> x(RoomDatabase database, String[] tableNames, Function1<? super SQLiteConnection, ? extends R> query) {
        return FlowUtil.createFlow(database, false, tableNames, query);
    }

    /** Material's IconButton(onClick, modifier, enabled, ...) { content }; bit 4 of defaults leaves it enabled. */
    public static void c(Function0 onClick, jp2 modifier, boolean enabled, boolean a, long color, float b, float c, float d,
                         kotlin.jvm.functions.Function2 content, sl1 composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, a, color, b, c, d, content, composer, changed, defaults);
    }

    /** Spacer(modifier): an empty view of the modifier's size. */
    public static void l(sl1 composer, jp2 modifier) {
        ViewNodes.box(composer, modifier, (kotlin.jvm.functions.Function3) (box, c, f) -> kotlin.Unit.INSTANCE);
    }
}
