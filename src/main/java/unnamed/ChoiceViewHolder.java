/*
 * Data-binding base for a choice item that gives generated subclasses its container layout, action
 * button and radio group. Its static viewType is always 0.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

// 选择 VH
public abstract class ChoiceViewHolder extends ViewDataBinding {

    public static final int viewType;

    public final LinearLayout container;

    public final Button actionButton;

    public final RadioGroup radioGroup;

    static {
        viewType = 0;
    }

    public ChoiceViewHolder(DataBindingComponent owner, View itemView, LinearLayout container, Button actionButton, RadioGroup radioGroup) {
        // Passes 0 as the count of observable local fields, so this binding tracks none of its
        // own.
        super(owner, itemView, 0);
        this.container = container;
        this.actionButton = actionButton;
        this.radioGroup = radioGroup;
    }
}
