/*
 * Runs as a coroutine body, and kind picks which flow it collects; kind 4 also acts as the
 * collector of its own flow through emit. create copies a template task together with the
 * launching scope. invoke goes through create and then invokeSuspend. invokeSuspend starts the
 * collection once and returns the suspended marker while the flow keeps it waiting.
 */
package unnamed;

import com.galnerel.edit.studio.MainActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The icon editor's collectors, run on the screen's lifecycle scope. kind 4 follows the loaded apps
 * (configFlow): once there are any, they are the icons the pack is drawn for (iconPackFlow) and the
 * first one is selected; it also starts kind 5, which shows each selected app in the preview
 * (IconCollector).
 */
public final class LoadIconsTask extends SuspendLambda implements Function2<Object, Object, Object>, FlowCollector {
    public final MainActivity activity;
    public final int kind;
    private CoroutineScope scope;
    private int label;

    public LoadIconsTask(MainActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        LoadIconsTask task = new LoadIconsTask(activity, completion, kind);
        task.scope = (CoroutineScope) value;
        return task;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadIconsTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A state flow's collect returns only by cancellation, which arrives here as a failure.
        if (label == 0) {
            // label becomes 1 before collecting, so a resume after the suspension returns Unit
            // instead of collecting a second time.
            label = 1;
            Object collected;
            if (kind == 4) {
                // The kind 5 task is only a template: launch builds the running copy through
                // create. Both collectors then run side by side in the same scope and are
                // cancelled with it.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadIconsTask(activity, null, 5));
                // Passing this as both the collector and the continuation sends each emitted app
                // list to emit below.
                collected = activity.configFlow.collect(this, this);
            } else {
                collected = activity.selectedLayerFlow.collect(new IconCollector(activity, 1), this);
            }
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }

    /** The apps loaded so far (kind 4). */
    @Override
    public Object emit(Object value, Continuation continuation) {
        Collection apps = (Collection) value;
        // An empty list changes nothing, so the icons and the selection stay as they were until
        // apps arrive.
        if (!apps.isEmpty()) {
            // The apps are copied into a new list, so the icon pack flow holds its own list rather
            // than the one configFlow emitted.
            activity.iconPackFlow.setValue(new ArrayList(apps));
            // A selection is set only when none exists, so later app lists leave the current
            // choice in place.
            if (activity.selectedLayerFlow.getValue() == null) {
                activity.selectedLayerFlow.setValue(apps.iterator().next());
            }
        }
        return Unit.INSTANCE;
    }
}
