/*
 * Abstract data-binding base for a panel of four seekbar containers and a recycler view. It only
 * stores the view references that a concrete subclass passes in.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.edit.studio.views.SeekbarContainerView;

public abstract class SeekbarPanelBinding extends ViewDataBinding {
	public static final int BINDING_FLAGS;

	public final RecyclerView recyclerView;

	public final SeekbarContainerView seekbarFirst;

	public final SeekbarContainerView seekbarFourth;
	public final SeekbarContainerView seekbarSecond;

	public final SeekbarContainerView seekbarThird;

	static {
		BINDING_FLAGS = 0;
	}

	public SeekbarPanelBinding(DataBindingComponent bindingComponent, View root, SeekbarContainerView seekbarFirst, SeekbarContainerView seekbarSecond, SeekbarContainerView seekbarThird, SeekbarContainerView seekbarFourth, RecyclerView recyclerView) {
		// The 0 is the number of local observable fields, so no change listeners are registered.
		super(bindingComponent, root, 0);
		this.seekbarFirst = seekbarFirst;
		this.seekbarSecond = seekbarSecond;
		this.seekbarThird = seekbarThird;
		this.seekbarFourth = seekbarFourth;
		this.recyclerView = recyclerView;
	}

}
