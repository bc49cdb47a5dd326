package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class StatementWrapper extends StatementBase implements StatementApi {

   public final SQLiteStatement statement;

   /**
    * Returns the new row ID, or -1 when the insert fails.
    */
   public final long insertRow() {
      return this.statement.executeInsert();
   }

   /**
    * Returns the number of rows affected.
    */
   public final int updateRows() {
      return this.statement.executeUpdateDelete();
   }

   public StatementWrapper(SQLiteStatement statement) {
      super(statement);
      this.statement = statement;
   }

}
