/*
 * Keeps one string per path in a private preferences file named after the package plus
 * ".grid_control". update and insert write the value, query reads it back, and delete does
 * nothing.
 */
package com.torrovex.launcher;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * The launcher's grid-control provider (authority "<package>.grid_control"), through which the
 * customisation picker hands over its choices: each path (icon_shape_name, icon_stroke_name,
 * icon_back_name, icon_decorator_name, color_cfg, icon_themed, and their "_preview" twins while
 * the picker previews) keeps the one value last written to it, which a query returns in column 0.
 */
public class GridCustomizationsProvider extends ContentProvider {

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        return getContext().getSharedPreferences(getContext().getPackageName() + ".grid_control", 0);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The cursor always has the single column "value". It has one row when the path holds a
        // value and none otherwise; projection, selection and sort order are ignored.
        MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
        String value = prefs().getString(uri.getLastPathSegment(), null);
        if (value != null) {
            cursor.addRow(new Object[]{value});
        }
        return cursor;
    }

    /** Stores the first of the values (name, string_value or boolean_value); 1 row is updated. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (values == null || values.size() == 0) {
            return 0;
        }
        // ContentValues iterates in no fixed order, so when several values come in, which one is
        // kept is not fixed.
        Object value = values.valueSet().iterator().next().getValue();
        // The value is stored as text, so a boolean_value of true becomes "true". apply writes to
        // disk later, but a query sees the new value at once.
        prefs().edit().putString(uri.getLastPathSegment(), String.valueOf(value)).apply();
        // Observers of the path are told of the change so they can query again.
        getContext().getContentResolver().notifyChange(uri, null);
        return 1;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Insert writes just as update does and returns the uri it was given.
        update(uri, values, null, null);
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
