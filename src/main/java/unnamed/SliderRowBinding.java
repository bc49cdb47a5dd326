/*
 * Data-binding holder for three slider rows, keeping each row's seek bar and value text, and the
 * label views it is given, as final fields set once in the constructor.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

public abstract class SliderRowBinding extends ViewDataBinding {
    public static final int INITIAL_FLAGS;
    public final TextView labelOne;
    public final AppCompatSeekBar seekOne;
    public final TextView valueOne;
    public final AppCompatSeekBar seekTwo;
    public final TextView labelTwo;
    public final TextView valueTwo;
    public final AppCompatSeekBar seekThree;
    public final TextView valueThree;

    public SliderRowBinding(
            DataBindingComponent bindingComponent,
            View view,

            TextView labelOne,
            AppCompatSeekBar seekOne,
            TextView valueOne,
            AppCompatSeekBar seekTwo,

            TextView labelTwo,
            TextView valueTwo,

            AppCompatSeekBar seekThree,
            TextView valueThree) {
        // The zero tells ViewDataBinding that this binding tracks no observable local fields.
        super(bindingComponent, view, 0);

        this.labelOne = labelOne;
        this.seekOne = seekOne;
        this.valueOne = valueOne;

        this.seekTwo = seekTwo;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;

        this.seekThree = seekThree;
        this.valueThree = valueThree;

    }

    static {
        // Set in a static block; it always stays 0.
        INITIAL_FLAGS = 0;
    }
}
