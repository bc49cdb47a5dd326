/*
 * Function that, given a SupportSQLiteDatabase, writes the stored reason into stop_reason of the
 * workspec row whose id matches, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class StopReasonUpdater implements Function1 {
    public final int reason;
    public final String id;

    public StopReasonUpdater(int reason, String id) {
        this.reason = reason;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int reason = this.reason;
            String id = this.id;
            SupportSQLiteDatabase workDatabaseHandle = (SupportSQLiteDatabase) obj;
            // A null database fails here with NullPointerException.
            workDatabaseHandle.getClass();
            SupportSQLiteStatement statement = workDatabaseHandle.compileStatement("UPDATE workspec SET stop_reason=? WHERE id=?");
            long reasonValue = (long) reason;
            try {
                // Bind indexes are 1-based and follow the placeholders: reason first, then id. An
                // id with no matching row changes nothing.
                statement.bindLong(1, reasonValue);
                statement.bindString(2, id);
                statement.executeUpdateDelete();
            } finally {
                // The statement is closed even when the update throws.
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure propagates as the original throwable, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
