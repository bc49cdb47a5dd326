/*
 * Binds a Source's component name into a one-placeholder delete, so handle removes the rows whose
 * component_name matches it.
 */
package com.welrovan.auto.wallpaper.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welrovan.auto.wallpaper.room.converter.ComponentNameTypeConverter;

class SourceDao_Impl$2 extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `sources` WHERE `component_name` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Only field a is read. A null converter result binds NULL, and because NULL = NULL is
        // never true in SQL, such a delete matches no rows.
        String flattenToString = ComponentNameTypeConverter.a(((Source) obj).a);
        if (flattenToString == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, flattenToString);
        }
    }

    public SourceDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
