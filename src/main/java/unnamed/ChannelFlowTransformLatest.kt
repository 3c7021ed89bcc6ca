/*
 * Runs a transform on each upstream value while keeping only the newest one running. Each value
 * launches a child coroutine that emits into the downstream collector, and a later value cancels
 * and joins that child first. The surrounding coroutineScope keeps flowCollect from returning
 * until the last child finishes.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ChannelFlowTransformLatest<T, R>(
    @JvmField
    val transform: suspend FlowCollector<R>.(T) -> Unit,

    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : FlowOperator<T, R>(flow, context, capacity, onBufferOverflow) {

    override suspend fun flowCollect(collector: FlowCollector<R>) {
        coroutineScope {
            // Job of the transform for the latest value; null until the first value arrives.
            var previousFlow: Job? = null
            flow.collect { value ->
                // Cancel and wait for the transform of the previous value before starting the next one
                previousFlow?.apply {
                    cancel(PreviousJobCancelledException())
                    join()
                }
                // UNDISPATCHED starts the transform at once in the collecting coroutine, running
                // it up to its first suspension before the next upstream value is taken.
                previousFlow = launch(start = CoroutineStart.UNDISPATCHED) {
                    collector.transform(value)
                }
            }
        }
    }

    /**
     * Copies the operator with the same transform and upstream, changing only the channel
     * settings.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<R> =
        ChannelFlowTransformLatest(transform, flow, context, capacity, onBufferOverflow)
}
