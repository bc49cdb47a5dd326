/*
 * Runs fetchAdString as a two-step suspending state machine. Step 0 asks the provider for a string
 * through fetchValue and may suspend. Step 1, reached directly or on resume, parses the result.
 */
package unnamed

object LookupHelper {
    const val DEFAULT_INDEX: Int = 0

    init {
        // Reads the provider's field so that its class gets initialized.
        val token = AdInfoProvider.initToken
    }

    /**
     * Fetches a value from [source] and returns the first group of its match against the shared pattern, or null.
     */
    @JvmStatic
    fun fetchAdString(source: AdInfoProvider, continuation: ResumeFrame): Any? {
        val frame: ads_mobile_sdk.zh3
        // The frame is reused when the sign bit of c marks a resume; c is set to 1 before
        // fetchValue so that a suspended fetch continues at the parsing step.
        if (continuation is ads_mobile_sdk.zh3 && (continuation.c and Int.MIN_VALUE) != 0) {
            continuation.c -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ads_mobile_sdk.zh3(source, continuation)
        }
        var result = frame.a
        val label = frame.c
        if (label != 0) {
            if (label != 1) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            frame.c = 1
            result = source.fetchValue(frame)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        // A null string or a failed match returns null; otherwise the value at index 1 of the
        // group list is returned.
        val value = result as String?
        if (value != null) {
            val match = RegexMatcher.find(Patterns.idPattern, value)
            if (match != null) {
                return (match.groupValues() as ValueList).get(1) as String?
            }
        }
        return null
    }
}
