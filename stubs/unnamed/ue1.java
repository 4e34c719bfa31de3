// Adapter: Compose's currentThreadId() under the name the code uses; stand-in for Compose's Spacer.
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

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

    /** Spacer(modifier): an empty view of the modifier's size. */
    public static void l(sl1 composer, jp2 modifier) {
        ViewNodes.box(composer, modifier, (kotlin.jvm.functions.Function3) (box, c, f) -> kotlin.Unit.INSTANCE);
    }
}
