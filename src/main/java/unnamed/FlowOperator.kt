package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A [ChannelFlow] that turns the values of an upstream [flow] into its own through [flowCollect]. */
abstract class FlowOperator<S, T>(
    @JvmField val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /** Collects [flow] and emits the results into [collector]. */
    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    /**
     * Each value is sent into the producer's channel. When the buffer is full, send follows the
     * overflow policy.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) = flowCollect(FlowCollector { scope.send(it) })

    override suspend fun collect(collector: FlowCollector<T>) {
        // collectContext + context equals collectContext only when context adds or changes no
        // element.
        val collectContext = currentCoroutineContext()
        // With no channel asked for and nothing to change in the context, run in the caller's coroutine.
        if (capacity == OPTIONAL_CHANNEL && collectContext + context == collectContext) {
            @Suppress("UNCHECKED_CAST")
            return CollectUndispatchedSuspend(this as FlowOperator<Any?, Any?>).invokeSuspend(collector as FlowCollector<Any?>)
        }
        // Otherwise values pass through ChannelFlow's channel and producer coroutine.
        super.collect(collector)
    }

    companion object {
        /** Capacity meaning "no channel unless another operator needs one". */
        const val OPTIONAL_CHANNEL = -3
    }
}
