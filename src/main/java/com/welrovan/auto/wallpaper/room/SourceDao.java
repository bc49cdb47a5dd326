/*
 * Declares reads and writes on sources. The plain methods return a result once, while the LiveData
 * ones hand back holders to observe.
 */
package com.welrovan.auto.wallpaper.room;

import android.content.ComponentName;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Data access for the sources table; SourceDao_Impl implements it.
 */
public interface SourceDao {
    void insert(Source source);

    /**
     * Takes an array so several sources can be removed in one call.
     */
    void deleteByComponentNames(ComponentName[] componentNames);

    void delete(Source source);

    void update(Source source);

    Source findByComponentName(ComponentName componentName);

    List<ComponentName> getAllComponentNames();

    List<Source> getAll();

    Source getSelected();

    LiveData<List<Source>> getAllLiveData();

    LiveData<Source> getSelectedLiveData();

    LiveData<List<Source>> getSelectedWithNetworkLiveData();
}
