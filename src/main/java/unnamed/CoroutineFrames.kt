package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.ThreadContextElement

/** A continuation that resumes frame but reports context as its own, for a call run in that context. */
class StackFrameResumable<T>(
    private val frame: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {
    /**
     * Reports the wrapped frame as the caller, so stack walking passes through this wrapper to the
     * real frames.
     */
    override val callerFrame: CoroutineStackFrame? get() = frame as? CoroutineStackFrame
    override fun getStackTraceElement(): StackTraceElement? = null
    override fun resumeWith(result: Result<T>) = frame.resumeWith(result)
}

/** A continuation that is resumed through a dispatcher. */
interface DispatchedFrame<T> : Continuation<T>

/** Installs the thread-local values of a context's ThreadContextElements and puts the old ones back. */
object ThreadContextSupport {
    /** countOrElement is the one element to update, or anything else to update every element in context. */
    @JvmStatic
    fun updateContext(context: CoroutineContext, countOrElement: Any?): Any? {
        // A single element updates only that element. Anything else, including null or a count,
        // updates every ThreadContextElement in context, in fold order.
        val elements = if (countOrElement is ThreadContextElement<*>) listOf(countOrElement)
        else context.fold(ArrayList<ThreadContextElement<*>>()) { list, e -> if (e is ThreadContextElement<*>) list.add(e); list }
        @Suppress("UNCHECKED_CAST")
        return elements.map { it to (it as ThreadContextElement<Any?>).updateThreadContext(context) }
    }

    @JvmStatic
    fun restoreContext(context: CoroutineContext, oldState: Any?) {
        // oldState must be the list that updateContext returned. It is undone in reverse, so the
        // element installed last is restored first.
        @Suppress("UNCHECKED_CAST")
        for ((element, state) in (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed()) {
            element.restoreThreadContext(context, state)
        }
    }
}
