/*
 * Plain marker types that are stored in LiveData and told apart by instanceof checks in the
 * observers.
 */
package unnamed

/** States of the store's server config in ThemeViewModel.state. */
object Loading

class Loaded(val config: String)

class LoadError(val message: String)

/** States of a theme download in ThemeViewModel.themeState (besides the percent downloaded). */
object ExtractLoading

class ExtractSuccess(val path: String)

/**
 * Keeps both a message and the Throwable that caused the failure.
 */
class ExtractError(val message: String, val error: Throwable)
