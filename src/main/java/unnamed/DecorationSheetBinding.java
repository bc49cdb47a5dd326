/*
 * Abstract data binding base for the decoration sheet. It only stores the views passed to its
 * constructor in final fields, where subclasses and callers read them, and defines no binding
 * logic of its own.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galnerel.edit.studio.views.SeekbarContainerView;

/**
 * Base of the decoration edit sheet's binding: the views that the sheet reads, in the order of
 * their ids.
 */
public abstract class DecorationSheetBinding extends ViewDataBinding {
    /**
     * The switches are this SwitchCompat and the SwitchMaterial fields below. Each one holds a
     * single on/off setting of the sheet.
     */
    public final SwitchCompat adapterPlace;
    public final SeekbarContainerView angle;
    public final TextView color;
    public final CheckBox colorFilter;
    /**
     * The sheet keeps two RecyclerViews, decorationRv and rv, as separate lists.
     */
    public final RecyclerView decorationRv;
    public final SeekbarContainerView offsetX;
    public final SeekbarContainerView offsetY;
    public final SeekbarContainerView opacity;
    public final SwitchMaterial overwriteBackground;
    public final SwitchMaterial overwriteLogo;
    public final SwitchMaterial randomDecoration;
    public final RecyclerView rv;
    public final SeekbarContainerView scale;
    public final AppCompatButton selectDec;

    /**
     * Every view arrives ready from the caller and is stored exactly as given. None is looked up
     * or null-checked here, so the caller must pass them in the declared order.
     */
    public DecorationSheetBinding(DataBindingComponent component, View root, SwitchCompat adapterPlace,
            SeekbarContainerView angle, TextView color, CheckBox colorFilter, RecyclerView decorationRv,
            SeekbarContainerView offsetX, SeekbarContainerView offsetY, SeekbarContainerView opacity,
            SwitchMaterial overwriteBackground, SwitchMaterial overwriteLogo, SwitchMaterial randomDecoration,
            RecyclerView rv, SeekbarContainerView scale, AppCompatButton selectDec) {
        // The third argument is ViewDataBinding's local field count; 0 means this binding observes
        // no local observable fields.
        super(component, root, 0);
        this.adapterPlace = adapterPlace;
        this.angle = angle;
        this.color = color;
        this.colorFilter = colorFilter;
        this.decorationRv = decorationRv;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.opacity = opacity;
        this.overwriteBackground = overwriteBackground;
        this.overwriteLogo = overwriteLogo;
        this.randomDecoration = randomDecoration;
        this.rv = rv;
        this.scale = scale;
        this.selectDec = selectDec;
    }
}
