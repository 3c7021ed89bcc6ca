package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/**
 * A flow whose values are produced in a coroutine of its own, in [context], and handed to the
 * collector through a channel of [capacity] that applies [onBufferOverflow] when full.
 */
abstract class ChannelFlow<T>(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow
) : Flow<T> {
    /** The same flow with another context, capacity and overflow policy. */
    protected abstract fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T>

    /** Produces the values into [scope]. */
    protected abstract suspend fun collectTo(scope: ProducerScope<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        // The producer runs in a coroutine of its own. buffer sets the channel's capacity and
        // overflow policy, and flowOn moves only the upstream part into context, so the collector
        // stays in the caller's context.
        channelFlow<T> { collectTo(this) }.buffer(capacity, onBufferOverflow).flowOn(context).collect(collector)
    }
}
