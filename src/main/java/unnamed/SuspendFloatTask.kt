/*
 * Animates the holder's animatable to target with spec as a suspend block and returns Unit once
 * animateTo completes. Label 1 marks that animateTo has started, so a resume after suspension only
 * checks the result.
 */
package unnamed

class SuspendFloatTask(
    @JvmField val holder: AnimationHolder,
    @JvmField val target: Float,
    @JvmField val spec: AnimSpec?,
    completion: ResumeTarget?
) : SuspendBlock(2, completion), BinaryFunction {
    @JvmField
    var label: Int = 0

    /**
     * The value argument is ignored; holder, target and spec are copied into a new task, so each
     * invoke starts at label 0 with its own completion.
     */
    override fun create(value: Any?, completion: ResumeTarget?): ResumeTarget {
        val target = this.target
        val spec = this.spec
        return SuspendFloatTask(this.holder, target, spec, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as ResumeTarget?) as SuspendFloatTask).invokeSuspend(UnitValue.instance)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val animation = this.holder.animatable as ValueAnimation
            this.label = 1
            val outcome = ValueAnimation.animateTo(animation, target, spec, null, this, 12)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.instance
    }
}
