/*
 * Binds each cursor row to a multiple-choice list item. The constructor looks up the label and
 * checked column indexes once from the owner's column names. newView inflates the controller's
 * multi-choice layout. bindView sets the label text and copies the row's checked flag into the
 * list view's checked state, keyed by cursor position.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.database.Cursor;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

import androidx.appcompat.app.AlertController.RecycleListView;

public final class CheckedCursorAdapter extends CursorAdapter {
   public final int checkedColumn;
   public final RecycleListView listView;
   public final AlertController.AlertParams owner;
   public final AlertController layoutProvider;
   public final int textColumn;

   public CheckedCursorAdapter(AlertController.AlertParams owner, ContextThemeWrapper wrapper, Cursor cursor, RecycleListView listView, AlertController layoutProvider) {
      super(wrapper, cursor, false);
      this.owner = owner;
      this.listView = listView;
      this.layoutProvider = layoutProvider;
      Cursor current = this.getCursor();
      // getColumnIndexOrThrow throws IllegalArgumentException when a named column is missing, so
      // construction fails instead of binding the wrong columns later.
      this.textColumn = current.getColumnIndexOrThrow(owner.mLabelColumn);
      this.checkedColumn = current.getColumnIndexOrThrow(owner.mIsCheckedColumn);
   }

   @Override
   public final void bindView(View view, Context context, Cursor cursor) {
      ((CheckedTextView)view.findViewById(android.R.id.text1)).setText(cursor.getString(this.textColumn));
      int position = cursor.getPosition();
      boolean checked;
      // Only the integer 1 counts as checked; 0, 2 or any other value leaves the item unchecked.
      if (cursor.getInt(this.checkedColumn) == 1) {
         checked = true;
      } else {
         checked = false;
      }

      // Checked state is stored in the list view by row position, not in the recycled view, so
      // each bind rewrites it for the row now shown.
      this.listView.setItemChecked(position, checked);
   }

   @Override
   public final View newView(Context context, Cursor cursor, ViewGroup parent) {
      return this.owner.mInflater.inflate(this.layoutProvider.mMultiChoiceItemLayout, parent, false);
   }
}
