/*
 * A no-argument action that writes a new value, key, kind, data and args into a StateHolder. Only
 * when the value or the key changed does it sync the holder's builder, detach it and refresh the
 * holder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetStateAction extends Lambda implements Function0 {
    public final Object[] args;
    public final Object data;
    public final StateKind kind;
    public final String key;
    public final StateHolder target;
    public final StateValue newState;

    public SetStateAction(StateHolder stateHolder, StateKind stateKind, StateValue stateValue, String str, Object obj, Object[] objArr) {
        super(0);
        this.target = stateHolder;
        this.kind = stateKind;
        this.newState = stateValue;
        this.key = str;
        this.data = obj;
        this.args = objArr;
    }

    @Override
    public final Object invoke() {
        boolean changed;
        StateHolder stateHolder = this.target;
        // The value is compared by reference, so an equal but distinct object counts as a change,
        // while the key is compared with equals.
        if (stateHolder.value != this.newState) {
            stateHolder.value = this.newState;
            changed = true;
        } else {
            changed = false;
        }
        if (!Intrinsics.areEqual(stateHolder.key, this.key)) {
            stateHolder.key = this.key;
            changed = true;
        }
        // Kind, data and args are always overwritten, but changes to them never count as a change.
        stateHolder.kind = this.kind;
        stateHolder.data = this.data;
        stateHolder.args = this.args;
        StateBuilder builder = stateHolder.builder;
        // The builder is cleared after syncing, so a second call without a new builder skips both
        // syncing and the refresh.
        if (builder != null && changed) {
            builder.syncState();
            stateHolder.builder = null;
            stateHolder.refresh();
        }
        return Unit.INSTANCE;
    }
}
