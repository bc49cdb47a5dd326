/*
 * Backs the live list of every source. On the query executor, compute runs the held SELECT and
 * turns each row into a Source. On its first run it registers an observer on the sources table;
 * each change that observer reports invalidates this object, which runs compute again and
 * publishes a fresh list. The query object lives as long as this object and is released only in
 * finalize.
 */
package com.welrovan.auto.wallpaper.room;

import android.content.ComponentName;
import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.welrovan.auto.wallpaper.room.converter.ComponentNameTypeConverter;
import com.welrovan.auto.wallpaper.room.converter.UserCommandTypeConverter;

import java.util.ArrayList;
import java.util.concurrent.Executor;

class SourceDao_Impl$4 extends ComputableLiveData {
    /**
     * Created lazily in compute and kept here because the tracker holds it only weakly. This
     * strong reference keeps it alive for as long as the live data lives.
     */
    public InvalidationTracker.Observer observer;
    public final SourceDao_Impl sourceDao;
    /**
     * Reused by every compute call, so it must not be released after a run.
     */
    public final RoomSQLiteQuery statement;

    public SourceDao_Impl$4(SourceDao_Impl sourceDao, Executor queryExecutor, RoomSQLiteQuery statement) {
        super(queryExecutor);
        this.sourceDao = sourceDao;
        this.statement = statement;
    }

    @Override
    public final Object compute() {
        RoomDatabase db = sourceDao.database;
        // The null check makes registration happen once, on the first compute, and not on each
        // recomputation.
        if (this.observer == null) {
            this.observer = new SourceDao_Impl$4$1(this);
            db.getInvalidationTracker().addWeakObserver(this.observer);
        }
        Cursor cursor = db.query(statement);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws IllegalArgumentException.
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
            // The list is presized to the row count. An empty table yields an empty list, never
            // null.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ComponentName componentName = ComponentNameTypeConverter.b(cursor.getString(colComponentName));
                Source item = new Source(componentName);
                // Any nonzero integer reads as true, so a stored 1 or 2 both give true and only 0
                // gives false.
                item.b = cursor.getInt(colSelected) != 0;
                item.c = cursor.getString(colLabel);
                item.d = cursor.getString(colDefaultDescription);
                item.e = cursor.getString(colDescription);
                item.f = cursor.getInt(colColor);
                item.g = cursor.getInt(colTargetSdkVersion);
                item.h = ComponentNameTypeConverter.b(cursor.getString(colSettingsActivity));
                item.i = ComponentNameTypeConverter.b(cursor.getString(colSetupActivity));
                item.j = cursor.getInt(colWantsNetworkAvailable) != 0;
                item.k = cursor.getInt(colSupportsNextArtwork) != 0;
                item.l = UserCommandTypeConverter.b(cursor.getString(colCommands));
                result.add(item);
            }
            return result;
        } finally {
            // The cursor is closed even when a lookup or conversion throws, while the query stays
            // open for the next run.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool once this object is garbage collected.
        statement.release();
    }
}
