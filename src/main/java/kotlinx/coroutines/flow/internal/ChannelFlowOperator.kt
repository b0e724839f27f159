package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext

/**
 * A [ChannelFlow] over the upstream flow [a], which is collected through [d]
 * in the [collect] function.
 */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val a: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    // Changes collecting context upstream to the specified newContext, while collecting in the original context
    private suspend fun collectWithContextUndispatched(
        collector: FlowCollector<T>,
        newContext: CoroutineContext
    ) = withContextUndispatched(newContext, withUndispatchedContextCollector(collector, coroutineContext)) {
        // d runs under newContext, but the wrapped collector switches emissions back to the
        // caller's context, so downstream never sees the upstream context.
        d(it)
    }

    // Collects the upstream flow into the given collector
    abstract suspend fun d(collector: FlowCollector<T>)

    /**
     * Used only when a real channel exists; every upstream value is sent into the producer's
     * channel.
     */
    public final override suspend fun b(scope: ProducerScope<T>) =
        d(SendingCollector(scope))

    override suspend fun collect(collector: FlowCollector<T>) {
        // Fast path when channel creation had no effect
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            // Merges this operator's context onto the caller's; the checks below decide whether
            // any switch is needed.
            val newContext = collectContext.newCoroutineContext(context) // compute resulting collect context
            // #1: If the resulting context happens to be the same as it was
            if (newContext == collectContext)
                // then we can do collect directly in this scope
                return d(collector)
            // #2: Otherwise, if only the dispatcher is changed then we can
            // still evade the construction of a separate job
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor])
                // Same interceptor means no thread hop, so upstream runs undispatched in the
                // caller's coroutine with only context elements changed.
                return collectWithContextUndispatched(collector, newContext)
        }
        // Slow path when we need to handle context change or buffering
        return super.collect(collector)
    }

    override fun toString(): String = "$a -> ${super.toString()}"
}
