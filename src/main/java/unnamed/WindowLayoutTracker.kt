/*
 * Turns the repository's layout-change callbacks into a cold Flow of WindowLayoutInfo. Each
 * collection registers its own consumer that feeds a channel. The consumer is unregistered in
 * finally when collection ends or is cancelled.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * An implementation of [WindowInfoTracker] that reports [WindowLayoutInfo].
 * @param[repository] The repository implementation that can report [WindowLayoutInfo].
 */
internal class WindowLayoutTracker(val repository: WindowLayoutRepository) :
    WindowInfoTracker {

    val backend: WindowBackend = WindowBackendProvider

    override fun windowLayoutInfo(activity: Activity): Flow<WindowLayoutInfo> = flow {
        // Holds up to 10 pending updates. If a slow collector lets it fill, the oldest update is
        // dropped so the newest layout is still delivered.
        val chan = Channel<WindowLayoutInfo>(
            capacity = 10,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
        val consumer = WindowLayoutConsumer(chan)
        repository.registerLayoutChangeCallback(activity, consumer)

        try {
            for (layoutInfo in chan) {
                emit(layoutInfo)
            }
        } finally {
            repository.unregisterLayoutChangeCallback(consumer)
        }
    }

}
