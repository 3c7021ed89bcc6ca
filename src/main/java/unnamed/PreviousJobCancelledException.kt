package unnamed

import java.util.concurrent.CancellationException

/** Cancels the transform of a previous value when a newer value arrives. */
class PreviousJobCancelledException : CancellationException("Child of the scoped flow was cancelled")
