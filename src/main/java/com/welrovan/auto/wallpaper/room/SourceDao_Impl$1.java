/*
 * Maps one Source object onto a parameterized insert into the sources table. Room compiles the
 * statement from createQuery, and the DAO's insert path acquires it, calls bind with the entity,
 * executes it and releases it.
 */
package com.welrovan.auto.wallpaper.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welrovan.auto.wallpaper.room.converter.ComponentNameTypeConverter;
import com.welrovan.auto.wallpaper.room.converter.UserCommandTypeConverter;

class SourceDao_Impl$1 extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // The columns are listed in bind order 1 to 12, and bind() must fill the placeholders in
        // exactly that order.
        return "INSERT OR ABORT INTO `sources`(`component_name`,`selected`,`label`,`defaultDescription`,`description`,`color`,`targetSdkVersion`,`settingsActivity`,`setupActivity`,`wantsNetworkAvailable`,`supportsNextArtwork`,`commands`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The cast assumes only Source instances are passed; any other object throws
        // ClassCastException before anything is bound.
        Source entity = (Source) obj;
        String flattenToString = ComponentNameTypeConverter.a(entity.a);
        // Each nullable value is checked so that a null converter result or a null field is stored
        // as SQL NULL instead of being passed to bindString.
        if (flattenToString == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, flattenToString);
        }
        // Booleans are stored as integers, with true binding 1 and false binding 0, which is the
        // form the readers turn back into booleans with a nonzero test.
        supportSQLiteStatement.bindLong(2, entity.b ? 1L : 0L);
        if (entity.c == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, entity.c);
        }
        if (entity.d == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, entity.d);
        }
        if (entity.e == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, entity.e);
        }
        // Fields f and g go straight into the color and targetSdkVersion columns as longs, so an
        // int of -1 is stored as -1.
        supportSQLiteStatement.bindLong(6, entity.f);
        supportSQLiteStatement.bindLong(7, entity.g);
        String flattenToString2 = ComponentNameTypeConverter.a(entity.h);
        if (flattenToString2 == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, flattenToString2);
        }
        String flattenToString3 = ComponentNameTypeConverter.a(entity.i);
        if (flattenToString3 == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, flattenToString3);
        }
        supportSQLiteStatement.bindLong(10, entity.j ? 1L : 0L);
        supportSQLiteStatement.bindLong(11, entity.k ? 1L : 0L);
        // The commands column gets the converter's string for field l, or NULL when that string is
        // null.
        String jsonString = UserCommandTypeConverter.a(entity.l);
        if (jsonString == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, jsonString);
        }
    }

    public SourceDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
