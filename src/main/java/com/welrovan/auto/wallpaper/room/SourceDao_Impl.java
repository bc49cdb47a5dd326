/*
 * Implements data access for the sources table on the app's Room database. Writes go through three
 * statement adapters built once in the constructor, and each write runs inside a transaction.
 * Reads either query once on the calling thread and map rows into Source objects, or return live
 * data objects that query again whenever the table changes. Every reader uses the same
 * column-to-field layout that the insert and update adapters bind, so changing one column means
 * changing every reader and writer to match. One-shot queries are taken from Room's pool and
 * released in finally blocks; live queries keep theirs until they are collected.
 */
package com.welrovan.auto.wallpaper.room;

import android.content.ComponentName;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welrovan.auto.wallpaper.room.converter.ComponentNameTypeConverter;
import com.welrovan.auto.wallpaper.room.converter.UserCommandTypeConverter;

import java.util.ArrayList;

public final class SourceDao_Impl implements SourceDao {
    /**
     * Shared with the adapters and with the live data classes, which read it through this field to
     * run their queries.
     */
    public final MuzeiDatabase_Impl database;
    /**
     * Built once and reused for every insert; the adapter caches its compiled statement.
     */
    public final SourceDao_Impl$1 insertionAdapter;
    /**
     * Handles deletes by component name through a single-placeholder statement.
     */
    public final EntityDeletionOrUpdateAdapter deletionAdapter;
    /**
     * Handles full-row updates keyed by the entity's own component name.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public SourceDao_Impl(MuzeiDatabase_Impl database) {
        this.database = database;
        insertionAdapter = new SourceDao_Impl$1(database);
        deletionAdapter = new SourceDao_Impl$2(database);
        updateAdapter = new SourceDao_Impl$3(database);
    }

    @Override
    public final void insert(Source source) {
        RoomDatabase database = this.database;
        // The transaction makes the insert all-or-nothing. If executeInsert throws, for example
        // because OR ABORT hits a constraint violation, setTransactionSuccessful is skipped and
        // endTransaction rolls back.
        database.beginTransaction();
        try {
            SourceDao_Impl$1 entityAdapter = this.insertionAdapter;
            SupportSQLiteStatement statement = entityAdapter.acquire();
            try {
                // Bind the entity and run the insert on the acquired statement
                entityAdapter.bind(statement, source);
                // The returned row id is discarded.
                statement.executeInsert();
            } finally {
                // Releasing in finally returns the statement to the adapter even if the insert
                // throws, so the next insert can acquire it.
                entityAdapter.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteByComponentNames(ComponentName[] componentNames) {
        // The IN list is built at run time because its length varies. Three names give "IN
        // (?,?,?)". An empty array gives an empty list with nothing bound.
        StringBuilder builder = StringUtil.newStringBuilder().append("DELETE FROM sources WHERE component_name IN (");
        // One placeholder per component name
        StringUtil.appendPlaceholders(builder, componentNames.length);
        String query = builder.append(")").toString();
        RoomDatabase roomDatabase = database;
        SupportSQLiteStatement statement = roomDatabase.compileStatement(query);
        // Bind indexes start at 1. For names x and y, x goes to slot 1 and y to slot 2.
        int index = 1;
        for (ComponentName componentName : componentNames) {
            String string = ComponentNameTypeConverter.a(componentName);
            // A null converter result binds NULL, which no row's component_name matches in the IN
            // test.
            if (string == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, string);
            }
            index++;
        }
        // The statement is compiled and bound before the transaction starts, and only its
        // execution runs inside it.
        roomDatabase.beginTransaction();
        try {
            // The number of deleted rows is not returned to the caller.
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void delete(Source source) {
        RoomDatabase database = this.database;
        database.beginTransaction();
        try {
            // handle acquires the adapter's statement, binds the key, executes it and releases it.
            // A source with no matching row deletes nothing and raises no error.
            deletionAdapter.handle(source);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void update(Source source) {
        RoomDatabase database = this.database;
        database.beginTransaction();
        try {
            // If no row has the entity's component name, the update changes nothing and raises no
            // error. An exception skips setTransactionSuccessful, so the update is rolled back.
            updateAdapter.handle(source);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Source findByComponentName(ComponentName componentName) {
        // The second argument is the number of placeholders in the SQL and must match it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sources WHERE component_name = ?", 1);
        String string = ComponentNameTypeConverter.a(componentName);
        if (string == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, string);
        }
        // Runs synchronously on the calling thread, unlike the live data methods.
        Cursor cursor = database.query(query);
        try {
            int colComponentName = cursor.getColumnIndexOrThrow("component_name");
            int colSelected = cursor.getColumnIndexOrThrow("selected");
            int colLabel = cursor.getColumnIndexOrThrow("label");
            int colDefaultDescription = cursor.getColumnIndexOrThrow("defaultDescription");
            int colDescription = cursor.getColumnIndexOrThrow("description");
            int colColor = cursor.getColumnIndexOrThrow("color");
            int colTargetSdkVersion = cursor.getColumnIndexOrThrow("targetSdkVersion");
            int colSettingsActivity = cursor.getColumnIndexOrThrow("settingsActivity");
            int colSetupActivity = cursor.getColumnIndexOrThrow("setupActivity");
            int colWantsNetworkAvailable = cursor.getColumnIndexOrThrow("wantsNetworkAvailable");
            int colSupportsNextArtwork = cursor.getColumnIndexOrThrow("supportsNextArtwork");
            int colCommands = cursor.getColumnIndexOrThrow("commands");
            Source result = null;
            // At most one row is read. A name with no row returns null.
            if (cursor.moveToFirst()) {
                ComponentName name = ComponentNameTypeConverter.b(cursor.getString(colComponentName));
                Source source = new Source(name);
                source.b = cursor.getInt(colSelected) != 0;
                source.c = cursor.getString(colLabel);
                source.d = cursor.getString(colDefaultDescription);
                source.e = cursor.getString(colDescription);
                source.f = cursor.getInt(colColor);
                source.g = cursor.getInt(colTargetSdkVersion);
                source.h = ComponentNameTypeConverter.b(cursor.getString(colSettingsActivity));
                source.i = ComponentNameTypeConverter.b(cursor.getString(colSetupActivity));
                source.j = cursor.getInt(colWantsNetworkAvailable) != 0;
                source.k = cursor.getInt(colSupportsNextArtwork) != 0;
                source.l = UserCommandTypeConverter.b(cursor.getString(colCommands));
                result = source;
            }
            return result;
        } finally {
            cursor.close();
            // The query is returned to Room's pool after the cursor is closed, and must not be
            // used again.
            query.release();
        }
    }

    @Override
    public final ArrayList getAllComponentNames() {
        // Zero placeholders, since this query binds nothing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT component_name FROM sources", 0);
        Cursor cursor = database.query(query);
        try {
            ArrayList resultList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Index 0 is used directly because component_name is the only column selected. The
                // list follows the cursor's row order, and an empty table gives an empty list.
                resultList.add(ComponentNameTypeConverter.b(cursor.getString(0)));
            }
            return resultList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final LiveData getSelectedWithNetworkLiveData() {
        // The query is not released here; the returned live data's object owns it and releases it
        // in finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sources WHERE selected=1 AND wantsNetworkAvailable=1", 0);
        // The query does not run yet; compute runs on the database's query executor once the live
        // data becomes active.
        return new SourceDao_Impl$6(this, database.getQueryExecutor(), query).getLiveData();
    }

    @Override
    public final ArrayList getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sources", 0);
        Cursor cursor = database.query(query);
        try {
            int colComponentName = cursor.getColumnIndexOrThrow("component_name");
            int colSelected = cursor.getColumnIndexOrThrow("selected");
            int colLabel = cursor.getColumnIndexOrThrow("label");
            int colDefaultDescription = cursor.getColumnIndexOrThrow("defaultDescription");
            int colDescription = cursor.getColumnIndexOrThrow("description");
            int colColor = cursor.getColumnIndexOrThrow("color");
            int colTargetSdkVersion = cursor.getColumnIndexOrThrow("targetSdkVersion");
            int colSettingsActivity = cursor.getColumnIndexOrThrow("settingsActivity");
            int colSetupActivity = cursor.getColumnIndexOrThrow("setupActivity");
            int colWantsNetworkAvailable = cursor.getColumnIndexOrThrow("wantsNetworkAvailable");
            int colSupportsNextArtwork = cursor.getColumnIndexOrThrow("supportsNextArtwork");
            int colCommands = cursor.getColumnIndexOrThrow("commands");
            // Presized to the row count; an empty table returns an empty list.
            ArrayList resultList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ComponentName name = ComponentNameTypeConverter.b(cursor.getString(colComponentName));
                Source source = new Source(name);
                source.b = cursor.getInt(colSelected) != 0;
                source.c = cursor.getString(colLabel);
                source.d = cursor.getString(colDefaultDescription);
                source.e = cursor.getString(colDescription);
                source.f = cursor.getInt(colColor);
                source.g = cursor.getInt(colTargetSdkVersion);
                source.h = ComponentNameTypeConverter.b(cursor.getString(colSettingsActivity));
                source.i = ComponentNameTypeConverter.b(cursor.getString(colSetupActivity));
                source.j = cursor.getInt(colWantsNetworkAvailable) != 0;
                source.k = cursor.getInt(colSupportsNextArtwork) != 0;
                source.l = UserCommandTypeConverter.b(cursor.getString(colCommands));
                resultList.add(source);
            }
            return resultList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final Source getSelected() {
        // Ordering by component_name makes the result predictable when several rows have
        // selected=1, because the first in that order is returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sources WHERE selected=1 ORDER BY component_name", 0);
        Cursor cursor = database.query(query);
        try {
            int colComponentName = cursor.getColumnIndexOrThrow("component_name");
            int colSelected = cursor.getColumnIndexOrThrow("selected");
            int colLabel = cursor.getColumnIndexOrThrow("label");
            int colDefaultDescription = cursor.getColumnIndexOrThrow("defaultDescription");
            int colDescription = cursor.getColumnIndexOrThrow("description");
            int colColor = cursor.getColumnIndexOrThrow("color");
            int colTargetSdkVersion = cursor.getColumnIndexOrThrow("targetSdkVersion");
            int colSettingsActivity = cursor.getColumnIndexOrThrow("settingsActivity");
            int colSetupActivity = cursor.getColumnIndexOrThrow("setupActivity");
            int colWantsNetworkAvailable = cursor.getColumnIndexOrThrow("wantsNetworkAvailable");
            int colSupportsNextArtwork = cursor.getColumnIndexOrThrow("supportsNextArtwork");
            int colCommands = cursor.getColumnIndexOrThrow("commands");
            Source result = null;
            // Only the first ordered row is mapped. If no row is selected, the result is null.
            if (cursor.moveToFirst()) {
                ComponentName name = ComponentNameTypeConverter.b(cursor.getString(colComponentName));
                Source source = new Source(name);
                source.b = cursor.getInt(colSelected) != 0;
                source.c = cursor.getString(colLabel);
                source.d = cursor.getString(colDefaultDescription);
                source.e = cursor.getString(colDescription);
                source.f = cursor.getInt(colColor);
                source.g = cursor.getInt(colTargetSdkVersion);
                source.h = ComponentNameTypeConverter.b(cursor.getString(colSettingsActivity));
                source.i = ComponentNameTypeConverter.b(cursor.getString(colSetupActivity));
                source.j = cursor.getInt(colWantsNetworkAvailable) != 0;
                source.k = cursor.getInt(colSupportsNextArtwork) != 0;
                source.l = UserCommandTypeConverter.b(cursor.getString(colCommands));
                result = source;
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final LiveData getSelectedLiveData() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sources WHERE selected=1 ORDER BY component_name", 0);
        // Uses the same SQL as getSelected, so the live value matches what a direct call would
        // return at that moment. The query is handed to the live data object, which keeps it.
        return new SourceDao_Impl$5(this, database.getQueryExecutor(), query).getLiveData();
    }

    @Override
    public final LiveData getAllLiveData() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sources", 0);
        // Each call builds a new live data object with its own query and observer; calls do not
        // share one.
        return new SourceDao_Impl$4(this, database.getQueryExecutor(), query).getLiveData();
    }
}
