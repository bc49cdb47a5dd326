/*
 * An abstract Android ViewGroup that stores the last pointer event, its time and an owner state.
 * It leaves scroll handling, event re-dispatch, resumption, layout updates and node invalidation
 * to subclasses. Subclasses must implement all five of these, and they also owe ViewGroup's
 * abstract onLayout.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import kotlin.coroutines.Continuation;

/**
 * The view that owns a Compose layout tree (the copied Compose lambdas' owner): the input method and
 * the keyboard are bound to it, it re-sends the last pointer event when the layout moves under it,
 * and it learns of scroll changes of the window and of nodes that changed.
 */
public abstract class StateMachineOwner extends ViewGroup {
    /** The last pointer event this view got, and when. */
    public MotionEvent lastMotionEvent;
    public long lastEventTime;
    /** The composition state the owner's effects are scoped to. */
    public Object ownerState;

    /**
     * There is only a Context constructor, so LayoutInflater cannot build this view from layout
     * XML, which needs a constructor that also takes an AttributeSet.
     */
    public StateMachineOwner(Context context) {
        super(context);
    }

    /** A scroll somewhere in the window moved this view: its position on screen is read again. */
    public abstract void handleScrollChanged();

    /** Sends event again as the given action at the given time. */
    public abstract void dispatchSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover);

    /** Goes on with the suspended call that continuation belongs to. */
    public abstract Object resume(Object session, Continuation continuation);

    /** Measures and lays out what changed. */
    public abstract void update();

    /** node (or the whole tree, when null) has to be measured again. */
    public abstract void onNodeChanged(Object node);
}
