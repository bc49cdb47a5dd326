/*
 * Runs one animation toward a target as a suspend block and returns an AnimationResult. On the
 * first pass it seeds the velocity from initialVelocity through the converter, sets the target and
 * running state, and copies the current state into a snapshot. It then calls Animations.run with a
 * FrameHandler that shares that snapshot and flag. Snapshot, flag and label are saved in fields
 * before the call so that a suspended run can finish on resume. Both a normal finish and a
 * CancellationException end with ValueAnimation.endAnimation.
 */
package unnamed

import java.util.concurrent.CancellationException

class ResultCollectTask(
    @JvmField val animation: ValueAnimation,
    @JvmField val initialVelocity: Any?,
    @JvmField val targetAnimation: TargetedAnimation,
    @JvmField val startTimeNanos: Long,
    @JvmField val block: UnaryFunction?,
    completion: ResumeTarget?
) : SuspendBlock(1, completion), UnaryFunction {

    @JvmField
    var snapshot: AnimationSnapshot? = null

    @JvmField
    var flag: BooleanBox? = null

    @JvmField
    var label: Int = 0

    /**
     * Builds a fresh task with the same arguments and the new completion, so invoke never reuses
     * this instance's label, snapshot or flag.
     */
    override fun create(completion: ResumeTarget?): ResumeTarget {
        val startTimeNanos = this.startTimeNanos
        val block = this.block
        return ResultCollectTask(this.animation, this.initialVelocity, this.targetAnimation, startTimeNanos, block, completion)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as ResumeTarget?) as ResultCollectTask).invokeSuspend(UnitValue.instance)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val targetAnimation = this.targetAnimation
        val label = this.label
        val finishedReason = 1
        val animation = this.animation
        var flag: BooleanBox?
        var snapshot: AnimationSnapshot?
        if (label != 0) {
            if (label != 1) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            flag = this.flag
            snapshot = this.snapshot
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: CancellationException) {
                ValueAnimation.endAnimation(animation)
                throw e
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val outcome: Any?
            try {
                animation.state.velocity = animation.converter.toVector.invoke(initialVelocity) as AnimVector
                val target = targetAnimation.targetValue
                animation.targetState.setValue(target)
                animation.runningState.setValue(true)
                val current = animation.state
                val value = current.valueState.getValue()
                val velocity = Animations.copyVector(current.velocity)
                val lastFrameTimeNanos = current.lastFrameTimeNanos
                val running = current.running
                snapshot = AnimationSnapshot(current.converter, value, velocity, lastFrameTimeNanos, Long.MIN_VALUE, running)
                flag = BooleanBox(0)
                val startTimeNanos = this.startTimeNanos
                val handler = FrameHandler(animation, snapshot, block, flag)
                this.snapshot = snapshot
                this.flag = flag
                this.label = 1
                outcome = Animations.run(snapshot, targetAnimation, startTimeNanos, handler, this)
            } catch (e: CancellationException) {
                ValueAnimation.endAnimation(animation)
                throw e
            }
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        try {
            // The flag starts as BooleanBox(0). The end reason is 1 when flag.value is true after
            // the run and 2 otherwise, and the result carries the same snapshot object that the
            // handler was given.
            val endReason = if (!flag!!.value) 2 else finishedReason
            ValueAnimation.endAnimation(animation)
            return AnimationResult(endReason, 0, snapshot)
        } catch (e: CancellationException) {
            ValueAnimation.endAnimation(animation)
            throw e
        }
    }
}
