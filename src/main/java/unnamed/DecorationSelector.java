/*
 * Reacts to a picked position in a decoration list. The position one past the last Decoration sets
 * a new default Decoration on the host, appends the host's y() result to its c list, and copies
 * decorations into the PositionAction adapter before a full rebind. Any other position selects
 * that Decoration. Both paths then call A() on the host.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.edit.studio.bean.Decoration;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DecorationSelector implements Function1 {
    public final ArrayList decorations;
    public final ColorPickerFragment host;
    public final RecyclerView recyclerView;

    public DecorationSelector(ColorPickerFragment host, RecyclerView recyclerView, ArrayList decorations) {
        this.decorations = decorations;
        this.host = host;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object obj) {
        List<Decoration> list = decorations;
        ColorPickerFragment colorPickerFragment = this.host;
        Integer num = (Integer) obj;
        // E.g. with 3 decorations, index 3 takes this branch and indices 0 to 2 take the other; a
        // larger index makes list.get throw.
        if (num.intValue() == list.size()) {
            Decoration decoration = new Decoration(false, 0.0f, null, 0.0f, null, 0.0f, 0, 0, false, null, 1023, null);
            colorPickerFragment.d = decoration;
            ArrayList arrayList = colorPickerFragment.c;
            if (arrayList != null) {
                arrayList.add(colorPickerFragment.y());
                RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
                PositionAction positionAction = (PositionAction) adapter;
                ArrayList arrayList2 = positionAction.decorations;
                arrayList2.clear();
                arrayList2.addAll(list);
                positionAction.notifyDataSetChanged();
            } else {
                // A null c ends in a thrown exception, so nothing is added and A() is not called.
                Intrinsics.throwUninitializedPropertyAccessException("decorations");
                throw null;
            }
        } else {
            Decoration decoration2 = (Decoration) list.get(num.intValue());
            colorPickerFragment.d = decoration2;
        }
        colorPickerFragment.A();
        return Unit.INSTANCE;
    }
}
