package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [operator] into the collector it is invoked with.
 */
public class CollectUndispatchedSuspend(val operator: FlowOperator<Any?, Any?>) {
    /**
     * Calls straight into operator in the caller's coroutine, with no dispatch first.
     */
    public suspend fun invokeSuspend(collector: FlowCollector<Any?>) {
        operator.flowCollect(collector)
    }
}
