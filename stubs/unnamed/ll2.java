// Adapter: androidx.sqlite's SQLite.execSQL and kotlinx.coroutines' withContext under the names the code uses.
package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class ll2 {
    private ll2() {
    }

    public static void F(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object D(CoroutineContext context, Function2 block, Object continuation) {
        return BuildersKt.withContext(context, block, (Continuation) continuation);
    }
}
