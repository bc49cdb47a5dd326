/*
 * Serves the picture for a pick. answer() registers the provider and hands the activity a content
 * Uri made of the authority followed by the file's absolute path. When the app reads that Uri,
 * query reports the path's last segment as the display name and openFile opens the same path
 * read-only. getType always reports image/png, and the write methods change nothing.
 */
package com.torrovex.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The host's photo picker: answers a picture pick with a content address of a file of this machine, named
 * (OpenableColumns.DISPLAY_NAME) and opened as a device's picker's pictures are.
 */
public final class HostPicker extends ContentProvider {
    private static final String AUTHORITY = "com.torrovex.launcher.hostpicker";

    /** Answers the pick request with file, if request is a picture pick; whether it was. */
    public static boolean answer(Activity activity, Intent request, File file) {
        // Only the two picker actions are answered. Any other intent returns false and is left for
        // the caller.
        if (!MediaStore.ACTION_PICK_IMAGES.equals(request.getAction()) && !Intent.ACTION_OPEN_DOCUMENT.equals(request.getAction())) {
            return false;
        }
        // Registered before the result is delivered, so the activity's resolver can reach the
        // provider when it opens the picked Uri.
        Robolectric.setupContentProvider(HostPicker.class, AUTHORITY);
        // For a file /tmp/a.png, the Uri is the authority followed by /tmp/a.png, so getPath on
        // the Uri yields the file's own path again.
        Uri picked = Uri.parse("content://" + AUTHORITY + Uri.fromFile(file.getAbsoluteFile()).getPath());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
        return true;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
        // The last path segment is the file's name, such as a.png. It is the only column returned,
        // whatever projection is asked for.
        cursor.addRow(new Object[] {uri.getLastPathSegment()});
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The authority is not part of the Uri's path, so getPath is exactly the absolute file
        // path that answer() encoded.
        return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
