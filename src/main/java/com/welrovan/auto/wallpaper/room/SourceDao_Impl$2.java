package com.welrovan.auto.wallpaper.room;

import com.welrovan.auto.wallpaper.room.converter.ComponentNameTypeConverter;

import unnamed.b31;
import unnamed.gf1;
import unnamed.he3;

class SourceDao_Impl$2 extends b31 {
    @Override
    public final String b() {
        // Only the key column is bound here, so the other fields of the Source do not affect which
        // row is deleted.
        return "DELETE FROM `sources` WHERE `component_name` = ?";
    }

    @Override
    public final void f(gf1 supportSQLiteStatement, Object obj) {
        String flattenToString = ComponentNameTypeConverter.a(((Source) obj).a);
        if (flattenToString == null) {
            supportSQLiteStatement.d(1);
        } else {
            supportSQLiteStatement.z(1, flattenToString);
        }
    }

    public SourceDao_Impl$2(he3 roomDatabase) {
        super(roomDatabase, 0);
    }
}
