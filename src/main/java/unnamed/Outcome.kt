package unnamed

/** A result that is either a value or an Outcome.Failure holding the exception. */
object Outcome {
    class Failure(@JvmField val exception: Throwable) {
        /**
         * Equality follows the exception's own equals, so two wrappers of one exception are equal.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }

    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = (value as? Failure)?.exception
}
