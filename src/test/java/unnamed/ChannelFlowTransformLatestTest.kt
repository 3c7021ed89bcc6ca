/*
 * Tests that ChannelFlowTransformLatest cancels the transform still running for one value as soon
 * as the next value arrives.
 */
package unnamed

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Under Robolectric: kotlinx probes android.os.Build, which a plain JVM cannot initialise.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChannelFlowTransformLatestTest {
    @Test
    fun newValueCancelsPreviousTransform() = runBlocking {
        val cancelled = mutableListOf<Int>()
        // The yield after each emit lets the transform start before the next value is sent.
        val upstream = flow { for (i in 1..3) { emit(i); yield() } }
        val result = ChannelFlowTransformLatest<Int, String>({ value ->
            emit("start $value")
            if (value < 3) {
                // Values 1 and 2 block until cancelled, so only value 3 reaches its end emit; the
                // finally block records each cancellation.
                try { awaitCancellation() } finally { cancelled.add(value) }
            }
            emit("end $value")
        }, upstream).toList()
        assertEquals(listOf("start 1", "start 2", "start 3", "end 3"), result)
        assertEquals(listOf(1, 2), cancelled)
    }
}
