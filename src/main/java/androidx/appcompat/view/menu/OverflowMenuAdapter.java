/*
 * Shows the menu's non-action items in a list, leaving out the item that is currently expanded.
 * updateExpandedIndex finds where that item sits and stores the position in expandedIndex.
 * getCount and getItem then skip over that gap. notifyDataSetChanged refreshes the index before it
 * tells observers, so it has to be called whenever the menu changes. Each row is inflated through
 * the presenter's inflater and filled from getItem.
 */
package androidx.appcompat.view.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrovan.oreo.R;

import java.util.ArrayList;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

public final class OverflowMenuAdapter extends BaseAdapter {
    /**
     * Holds the expanded item's position among the non-action items. It is -1 when nothing is
     * expanded or when the expanded item is not a non-action item.
     */
    public int expandedIndex = -1;
    public final ListMenuPresenter menuPresenter;

    public OverflowMenuAdapter(ListMenuPresenter menuPresenter) {
        this.menuPresenter = menuPresenter;
        updateExpandedIndex();
    }

    /**
     * Scans the list in order and compares by identity (==), not equals, so the first match wins.
     * If nothing matches, the index is reset to -1.
     */
    public final void updateExpandedIndex() {
        ListMenuPresenter menuPresenter = this.menuPresenter;
        MenuItemImpl expandedItem = menuPresenter.mMenu.getExpandedItem();
        int i = -1;
        if (expandedItem != null) {
            ArrayList<MenuItemImpl> nonActionItems = menuPresenter.mMenu.getNonActionItems();
            int size = nonActionItems.size();
            int i2 = 0;
            while (true) {
                if (i2 >= size) {
                    break;
                }
                if (nonActionItems.get(i2) == expandedItem) {
                    i = i2;
                    break;
                }
                i2++;
            }
        }
        this.expandedIndex = i;
    }

    @Override // android.widget.Adapter
    public final MenuItemImpl getItem(int i) {
        ListMenuPresenter menuPresenter = this.menuPresenter;
        ArrayList<MenuItemImpl> nonActionItems = menuPresenter.mMenu.getNonActionItems();
        menuPresenter.getClass();
        int i2 = this.expandedIndex;
        // Steps over the hidden slot. With expandedIndex 2, positions 0 and 1 map to items 0 and
        // 1, and position 2 maps to item 3.
        if (i2 >= 0 && i >= i2) {
            i++;
        }
        return nonActionItems.get(i);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        ListMenuPresenter menuPresenter = this.menuPresenter;
        int size = menuPresenter.mMenu.getNonActionItems().size();
        menuPresenter.getClass();
        // The list shows one row fewer while an item is hidden. For example, 5 non-action items
        // with one of them expanded give 4 rows.
        if (this.expandedIndex < 0) {
            return size;
        }
        return size - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // Ids are just list positions, so the same item gets a different id when the expanded item
        // moves.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A recycled view is reused as it is. A new view is inflated without attaching it,
            // because the list adds it to the parent itself.
            view = this.menuPresenter.mInflater.inflate(R.layout.abc_list_menu_item_layout, viewGroup, false);
        }
        ((MenuView.ItemView) view).initialize(getItem(i), 0);
        return view;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // The index is updated first, so getCount and getItem already see the new gap when
        // observers call them.
        updateExpandedIndex();
        super.notifyDataSetChanged();
    }
}
