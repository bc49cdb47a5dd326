/*
 * SupportSQLiteStatement backed by a framework SQLiteStatement. The superclass receives the same
 * statement for program operations such as binding arguments. Each execute and query method
 * forwards to that statement unchanged and returns its result.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class StatementWrapper extends FrameworkSQLiteProgram implements SupportSQLiteStatement {

   public final SQLiteStatement statement;

   public final long executeInsert() {
      return this.statement.executeInsert();
   }

   public final int executeUpdateDelete() {
      return this.statement.executeUpdateDelete();
   }

   public final void execute() {
      this.statement.execute();
   }

   public final long simpleQueryForLong() {
      return this.statement.simpleQueryForLong();
   }

   public final String simpleQueryForString() {
      return this.statement.simpleQueryForString();
   }

   public StatementWrapper(SQLiteStatement statement) {
      // The superclass and this field hold the same statement, so arguments bound through the
      // program apply to the executes here.
      super(statement);
      this.statement = statement;
   }

}
