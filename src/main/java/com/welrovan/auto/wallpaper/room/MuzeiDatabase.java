/*
 * Room database type whose only access point is sourceDao.
 */
package com.welrovan.auto.wallpaper.room;

import androidx.room.RoomDatabase;

/**
 * The auto-wallpaper database; Room builds it as MuzeiDatabase_Impl.
 */
public abstract class MuzeiDatabase extends RoomDatabase {
    public abstract SourceDao sourceDao();
}
