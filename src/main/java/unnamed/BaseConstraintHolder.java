/*
 * Base data binding class that holds three ConstraintLayout views of one layout and passes 0 to
 * ViewDataBinding as its count of observed local fields.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

abstract public class BaseConstraintHolder extends ViewDataBinding {

    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout3;

    public static final int DEFAULT_FLAG = 0;
    public BaseConstraintHolder(DataBindingComponent owner, View itemView,  ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3) {
        super(owner, itemView, 0);
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
    }
}
