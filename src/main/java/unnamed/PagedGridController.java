package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Declares the operations of a paged grid of item views: page position and count, columns, items,
 * loading state and preview binding.
 */
public interface PagedGridController {
	int getPageIndex();

	int getPageCount();

	int getColumnCount();

	void reset();

	void setItems(ArrayList itemViews);

	void setLoading(boolean isLoading);

	void setPage(int pageIndex);

	View getItem(int index);

	int getItemCount();

	Point2F getPageInfo(int index);

	void bindPreview(ImageView previewView);
}
