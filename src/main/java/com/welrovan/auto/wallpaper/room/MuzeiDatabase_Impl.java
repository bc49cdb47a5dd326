/*
 * Builds the open helper for the sources table, tracks changes to that table and creates its DAO
 * on first use. createOpenHelper wires a RoomOpenHelper delegate at schema version 1. The delegate
 * creates or drops the table and, on open, stores the database and starts the invalidation
 * tracker. The result comes from the configured SQLite helper factory.
 */
package com.welrovan.auto.wallpaper.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room's implementation of MuzeiDatabase: owns the sources table and hands out SourceDao_Impl.
 */
public final class MuzeiDatabase_Impl extends MuzeiDatabase {
    public volatile SourceDao_Impl sourceDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Column names, order and NOT NULL flags describe the fields of Source. Booleans
                // are stored as INTEGER; component names and commands are stored as TEXT, the
                // forms ComponentNameTypeConverter and UserCommandTypeConverter produce.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sources` (`component_name` TEXT NOT NULL, `selected` INTEGER NOT NULL, `label` TEXT, `defaultDescription` TEXT, `description` TEXT, `color` INTEGER NOT NULL, `targetSdkVersion` INTEGER NOT NULL, `settingsActivity` TEXT, `setupActivity` TEXT, `wantsNetworkAvailable` INTEGER NOT NULL, `supportsNextArtwork` INTEGER NOT NULL, `commands` TEXT, PRIMARY KEY(`component_name`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `sources`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored and tracking starts here, so change tracking on
                // sources begins as soon as the file is open.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "8935b34d74b4b116f2c30cc46f516c34");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only sources is observed, so observers are told of changes to that table alone.
        return new InvalidationTracker(this, "sources");
    }

    @Override
    public final void clearAllTables() {
        // Refuses the main thread. endTransaction commits the delete only if
        // setTransactionSuccessful was reached; otherwise it rolls back.
        assertNotMainThread();
        beginTransaction();
        try {
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `sources`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final SourceDao sourceDao() {
        // Double-checked locking. The volatile field lets the first check skip the lock, and the
        // second check inside it stops two threads from each building a SourceDao_Impl.
        if (sourceDao == null) {
            synchronized (this) {
                if (sourceDao == null) {
                    sourceDao = new SourceDao_Impl(this);
                }
            }
        }
        return sourceDao;
    }
}
