/*
 * Lists chosen_photos by file name in a multiple-choice list and keeps a position-to-id map in
 * step with it. Ticking shows or hides the delete button. Deleting collects the ticked ids, runs
 * the removal off the main thread, then reloads the list on the UI thread, which rebuilds the map
 * and hides the button.
 */
package com.welrovan.auto.wallpaper.gallery;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import unnamed.DispatchTask;

/**
 * The auto wallpaper's gallery settings: the chosen photos; ticked photos are removed with the delete
 * button (their rows and what backs them, DispatchTask kind 11).
 */
public class GallerySettingsActivity extends AppCompatActivity {
    /** Row id of each listed photo by its position. */
    public static final SparseIntArray idMap = new SparseIntArray();
    private ListView photoList;
    private View deleteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_settings_activity);
        photoList = findViewById(R.id.photo_list);
        // Multiple choice makes the ListView keep the ticked set that applyState and
        // deleteSelection read.
        photoList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        photoList.setEmptyView(findViewById(R.id.empty));
        // Every tap recounts the ticks.
        photoList.setOnItemClickListener((parent, view, position, id) -> applyState(true));
        deleteButton = findViewById(R.id.delete_selection);
        deleteButton.setOnClickListener(v -> deleteSelection());
        loadPhotos();
    }

    private void loadPhotos() {
        List<ChosenPhoto> photos = GalleryDatabase.getInstance(this).chosenPhotoDao().getChosenPhotos();
        ArrayList<String> names = new ArrayList<>();
        idMap.clear();
        for (int i = 0; i < photos.size(); i++) {
            // Position i maps to the row's id. Positions follow the query's _id order, the same
            // order the adapter gets.
            idMap.put(i, (int) photos.get(i).id);
            // Display text is the URI's last path segment, which may repeat between photos.
            names.add(photos.get(i).uri.getLastPathSegment());
        }
        // A new adapter starts with nothing ticked, so the button is re-evaluated right after.
        photoList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        applyState(false);
    }

    /** The delete button shows while photos are ticked. */
    public void applyState(boolean fromUser) {
        deleteButton.setVisibility(photoList.getCheckedItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void deleteSelection() {
        ArrayList<Long> ids = new ArrayList<>();
        for (int i = 0; i < photoList.getCount(); i++) {
            if (photoList.isItemChecked(i)) {
                // The list and idMap must come from the same loadPhotos call, or positions would
                // point at other rows.
                ids.add((long) idMap.get(i));
            }
        }
        // The removal runs on a new executor thread. The reload starts only after it returns, so
        // the rows are gone when the list is read again.
        Executors.newSingleThreadExecutor().execute(() -> {
            new DispatchTask(11, this, ids).run();
            runOnUiThread(this::loadPhotos);
        });
    }
}
