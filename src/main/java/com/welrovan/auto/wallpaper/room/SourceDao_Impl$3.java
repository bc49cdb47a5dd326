package com.welrovan.auto.wallpaper.room;

import com.welrovan.auto.wallpaper.room.converter.ComponentNameTypeConverter;
import com.welrovan.auto.wallpaper.room.converter.UserCommandTypeConverter;

import unnamed.b31;
import unnamed.gf1;
import unnamed.he3;

class SourceDao_Impl$3 extends b31 {
    @Override
    public final String b() {
        // Thirteen placeholders: 1 to 12 are the new values in column order, and 13 is the key
        // used in WHERE.
        return "UPDATE OR ABORT `sources` SET `component_name` = ?,`selected` = ?,`label` = ?,`defaultDescription` = ?,`description` = ?,`color` = ?,`targetSdkVersion` = ?,`settingsActivity` = ?,`setupActivity` = ?,`wantsNetworkAvailable` = ?,`supportsNextArtwork` = ?,`commands` = ? WHERE `component_name` = ?";
    }

    @Override
    public final void f(gf1 supportSQLiteStatement, Object obj) {
        Source entity = (Source) obj;
        String flattenToString = ComponentNameTypeConverter.a(entity.a);
        if (flattenToString == null) {
            supportSQLiteStatement.d(1);
        } else {
            supportSQLiteStatement.z(1, flattenToString);
        }
        // Booleans are written as 1 or 0, the same as on insert.
        supportSQLiteStatement.b(2, entity.b ? 1L : 0L);
        if (entity.c == null) {
            supportSQLiteStatement.d(3);
        } else {
            supportSQLiteStatement.z(3, entity.c);
        }
        if (entity.d == null) {
            supportSQLiteStatement.d(4);
        } else {
            supportSQLiteStatement.z(4, entity.d);
        }
        if (entity.e == null) {
            supportSQLiteStatement.d(5);
        } else {
            supportSQLiteStatement.z(5, entity.e);
        }
        supportSQLiteStatement.b(6, entity.f);
        supportSQLiteStatement.b(7, entity.g);
        String flattenToString2 = ComponentNameTypeConverter.a(entity.h);
        if (flattenToString2 == null) {
            supportSQLiteStatement.d(8);
        } else {
            supportSQLiteStatement.z(8, flattenToString2);
        }
        String flattenToString3 = ComponentNameTypeConverter.a(entity.i);
        if (flattenToString3 == null) {
            supportSQLiteStatement.d(9);
        } else {
            supportSQLiteStatement.z(9, flattenToString3);
        }
        supportSQLiteStatement.b(10, entity.j ? 1L : 0L);
        supportSQLiteStatement.b(11, entity.k ? 1L : 0L);
        String jsonString = UserCommandTypeConverter.a(entity.l);
        if (jsonString == null) {
            supportSQLiteStatement.d(12);
        } else {
            supportSQLiteStatement.z(12, jsonString);
        }
        // Update tail: write component name for WHERE clause last
        String flattenToString4 = ComponentNameTypeConverter.a(entity.a);
        if (flattenToString4 == null) {
            supportSQLiteStatement.d(13);
        } else {
            supportSQLiteStatement.z(13, flattenToString4);
        }
    }

    public SourceDao_Impl$3(he3 roomDatabase) {
        super(roomDatabase, 0);
    }
}
